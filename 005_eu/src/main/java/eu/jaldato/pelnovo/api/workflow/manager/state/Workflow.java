/*
 * Holds an in-memory workflow execution and its tasks, built from a create request with its tasks
 * or from a database row whose task list add fills later. Task-level update requests are routed by
 * guid to the matching Task, while workflow-level updates set state, step and progress and force
 * progress to HUNDRED on finished outcomes. committedVersion, starting at -1, lets updateCommitted
 * drop updates that are not newer than the last one applied. copy produces a workflow with copied
 * tasks, and toResponse turns the whole tree into a response.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressObjectCountRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.WorkflowResponse;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.WorkflowStateUpdateRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.Accessors;
import org.jooq.Record;

import static eu.jaldato.pelnovo.api.generated.db.Tables.WORKFLOWEXECUTION;
import static eu.jaldato.pelnovo.api.kernel.jooq.RecordAssertionBuilder.assertThat;
import static eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress.clamped;

/**
 * Lombok generates fluent getters such as guid() and tasks() for every field, and a private
 * all-arguments constructor used by the factories and copy.
 */
@Getter
@Accessors(fluent = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class Workflow {
    private String guid;
    private WorkflowExecutionType type;
    private final List<Task> tasks;
    private WorkflowExecutionState state;
    private WorkflowDefinitionStepType step;
    private Progress progress;
    /**
     * Stays -1 until updateCommitted applies a version; plain update calls never change it.
     */
    private long committedVersion;

    public static Workflow of(CreateRequest request) {
        return new Workflow(
                request.guid(),
                request.type(),
                new ArrayList<>(request.tasks().stream()
                        .map(r -> Task.of(request.guid(), r))
                        .toList()),
                request.state(),
                request.step(),
                request.progress(),
                -1L
        );
    }

    public static Workflow of(Record record) {
        assertThat(record)
                .contains(WORKFLOWEXECUTION.GUID)
                .contains(WORKFLOWEXECUTION.STATE)
                .contains(WORKFLOWEXECUTION.CURRENTSTEP)
                .execute();
        Double progress = record.get(WORKFLOWEXECUTION.PROGRESS);
        return new Workflow(
                record.get(WORKFLOWEXECUTION.GUID),
                record.get(WORKFLOWEXECUTION.BUILTINTYPE),
                new LinkedList<>(),
                record.get(WORKFLOWEXECUTION.STATE),
                record.get(WORKFLOWEXECUTION.CURRENTSTEP),
                clamped(progress == null ? 0.0 : progress),
                -1L
        );
    }

    void updateCommitted(WorkflowStateUpdateRequest request, long version) {
        // Versions at or below the last applied one are ignored, so a repeated or older delivery
        // does not overwrite newer state. With committedVersion 3, version 3 is dropped and
        // version 4 is applied and recorded. The starting value of -1 lets version 0 through.
        if (version <= committedVersion) return;
        update(request);
        committedVersion = version;
    }

    /**
     * A copy with copies of the tasks, to change without touching this workflow.
     */
    Workflow copy() {
        // committedVersion is carried over, so the copy keeps rejecting the same stale versions as
        // this workflow.
        return new Workflow(guid, type, new ArrayList<>(tasks.stream().map(Task::copy).toList()), state, step, progress, committedVersion);
    }

    void update(Progress progress) {
        this.progress = progress;
    }

    public void add(Task task) {
        // Matching is by guid only, so the first registered task stays and the newer object is
        // dropped.
        if (tasks.stream().anyMatch(t -> t.guid().equals(task.guid()))) {
            return; // already registered; skip silently
        }
        tasks.add(task);
    }

    public void update(WorkflowStateUpdateRequest request) {
        this.state = request.state();
        // A finished step, with or without warnings, sets progress to HUNDRED and ignores the
        // request's progress, while any other step takes the request's progress as is.
        if (request.step() == WorkflowDefinitionStepType.FINISHED || request.step() == WorkflowDefinitionStepType.FINISHED_WITH_WARNINGS) {
            this.progress = Progress.HUNDRED;
        } else {
            this.progress = request.progress();
        }
        this.step = request.step();
    }

    WorkflowResponse toResponse() {
        return new WorkflowResponse(
                guid,
                tasks.stream()
                        .map(Task::toResponse)
                        .toList(),
                state,
                step,
                progress
        );
    }

    boolean containsTask(String taskGuid) {
        return tasks.stream().anyMatch(t -> t.guid().equals(taskGuid));
    }

    boolean disableCleanOldBackups() {
        // True if at least one task sets the flag; a workflow with no tasks gives false.
        return tasks.stream().anyMatch(Task::disableCleanOldBackups);
    }

    void update(TaskStateUpdateRequest request) {
        // Each task-level overload finds the task by guid and delegates to it, so an unknown guid
        // raises IllegalArgumentException before anything changes.
        getTaskByGuid(request.guid()).update(request);
    }

    void update(TaskStateProgressRequest request) {
        getTaskByGuid(request.guid()).update(request);
    }

    void update(TaskStateProgressUpdateRequest request) {
        getTaskByGuid(request.guid()).update(request);
    }

    void update(TaskStateProgressObjectCountRequest request) {
        getTaskByGuid(request.guid()).update(request);
    }

    private Task getTaskByGuid(String guid) {
        return tasks.stream()
                .filter(t -> t.guid().equals(guid))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No such task: " + guid));
    }

    void update(WorkflowExecutionState state) {
        this.state = state;
        // Here the check is on the execution state, not the step; other states leave progress
        // untouched.
        if (state == WorkflowExecutionState.FINISHED || state == WorkflowExecutionState.FINISHED_WITH_WARNINGS) {
            this.progress = Progress.HUNDRED;
        }
    }
}
