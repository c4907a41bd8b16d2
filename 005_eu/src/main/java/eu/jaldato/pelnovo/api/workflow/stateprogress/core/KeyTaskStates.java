package eu.jaldato.pelnovo.api.workflow.stateprogress.core;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception.TaskTypeRequiredException;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.List;
import java.util.Set;

/**
 * The rule the workflows other than backup share: the key tasks (retries of one another) decide
 * the state; while one is queued or running the workflow is too, a finished retry finishes it, a
 * cancelled one cancels it, otherwise it failed. A failed or cancelled side task (a cleanup) turns
 * a finish into a partial one. Progress is the best key task's, 100 once finished.
 */
final class KeyTaskStates {

    private KeyTaskStates() {
    }

    static WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request, Set<TaskType> keyTypes, TaskType required) {
        List<TaskRequest> all = request.taskRequestList();
        List<TaskRequest> key = keyTypes.isEmpty() ? all : all.stream().filter(task -> keyTypes.contains(task.type())).toList();
        if (key.isEmpty()) {
            throw new TaskTypeRequiredException(request.workflowExecutionType(), required);
        }
        WorkflowExecutionState state = state(key);
        if (state.isDone() && all.stream().anyMatch(task -> task.state().active())) {
            // side tasks still at work keep the workflow running
            state = WorkflowExecutionState.RUNNING;
        } else if (state == WorkflowExecutionState.FINISHED && all.stream()
                .anyMatch(task -> !key.contains(task) && task.state().in(TaskState.FAILED, TaskState.CANCELLED))) {
            state = WorkflowExecutionState.PARTIALLY_FINISHED;
        }
        double progress = switch (state) {
            case FINISHED, PARTIALLY_FINISHED -> 100d;
            case QUEUED -> 0d;
            default -> key.stream().mapToDouble(TaskRequest::progress).max().orElse(0d);
        };
        return new WorkflowStateProgressResponse(state, progress);
    }

    private static WorkflowExecutionState state(List<TaskRequest> key) {
        if (key.stream().allMatch(task -> task.state() == TaskState.QUEUED)) {
            return WorkflowExecutionState.QUEUED;
        }
        if (key.stream().anyMatch(task -> task.state().active())) {
            return WorkflowExecutionState.RUNNING;
        }
        if (key.stream().anyMatch(task -> task.state() == TaskState.FINISHED)) {
            return WorkflowExecutionState.FINISHED;
        }
        if (key.stream().anyMatch(task -> task.state() == TaskState.CANCELLED)) {
            return WorkflowExecutionState.CANCELLED;
        }
        return WorkflowExecutionState.FAILED;
    }
}
