/*
 * Holds the data needed to create a workflow execution: its guid, optional progress, a required
 * execution type, optional state and step, and a list of per-task requests. Both the outer request
 * and TaskRequest check their required arguments in the constructor, so neither ever holds a null
 * guid or type. The outer request also never holds a null task list. TaskRequest.of builds a
 * request from a persisted Task, passing its progress through Progress.clamped and resolving the
 * clean-old-backups flag.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state.dto;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
public class CreateRequest
{

    private final String guid;

    private final Progress progress;

    private final WorkflowExecutionType type;

    private final WorkflowExecutionState state;
    private final WorkflowDefinitionStepType step;
    /**
     * Holds the caller's list itself rather than a copy; an empty list is accepted, and only null
     * is rejected.
     */
    private final List<TaskRequest> tasks;

    public CreateRequest(String guid, Progress progress, WorkflowExecutionType type,
                         WorkflowExecutionState state, WorkflowDefinitionStepType step, List<TaskRequest> tasks)
    {
        // Only guid, tasks and type are required; progress, state and step may be null.
        if (guid == null)
        {
            throw new IllegalArgumentException("guid cannot be null");
        }
        if (tasks == null)
        {
            throw new IllegalArgumentException("tasks cannot be null");
        }
        if (type == null)
        {
            throw new IllegalArgumentException("type cannot be null");
        }
        this.type = type;
        this.guid = guid;
        this.progress = progress;
        this.state = state;
        this.step = step;
        this.tasks = tasks;
    }

    /**
     * One task to create inside the execution; guid, type and state are required, while progress
     * and restoreType may be null.
     */
    @Getter
    @Accessors(fluent = true)
    public static class TaskRequest
    {

        private final String guid;

        private final TaskType type;

        private final Progress progress;

        private final TaskState state;

        /**
         * Null unless the RestoreType constructor or of() supplies a value.
         */
        private RestoreType restoreType;

        /**
         * False unless passed explicitly or resolved from a backup policy in of().
         */
        private final boolean disableCleanOldBackups;

        /**
         * Each public constructor delegates to the private one, filling the option it lacks with
         * null or false.
         */
        public TaskRequest(String guid, TaskType type, Progress progress, TaskState state)
        {
            this(guid, type, progress, state, null, false);
        }

        public TaskRequest(String guid, TaskType type, Progress progress, TaskState state, boolean disableCleanOldBackups)
        {
            this(guid, type, progress, state, null, disableCleanOldBackups);
        }

        public TaskRequest(String guid, TaskType type, Progress progress, TaskState state, RestoreType restoreType)
        {
            this(guid, type, progress, state, restoreType, false);
        }

        private TaskRequest(String guid, TaskType type, Progress progress, TaskState state, RestoreType restoreType, boolean disableCleanOldBackups)
        {
            // These checks throw NullPointerException, unlike the IllegalArgumentException thrown
            // by the outer constructor.
            Objects.requireNonNull(guid);
            Objects.requireNonNull(type);
            Objects.requireNonNull(state);

            this.type = type;
            this.guid = guid;
            this.progress = progress;
            this.state = state;
            this.restoreType = restoreType;
            this.disableCleanOldBackups = disableCleanOldBackups;
        }

        /**
         * The task must be non-null and carry a guid, type and state, or the private constructor
         * throws. For example, a task whose policy is not a BackupPolicy and whose backup is null
         * gets false. If the backup's rule has a BackupPolicy with the flag set, the task gets
         * true.
         */
        public static TaskRequest of(Task task)
        {
            // The task's own backup policy wins; otherwise fall back to the policy of the backup's rule
            boolean disableCleanOldBackups = task.getPolicy() instanceof BackupPolicy policy ? policy.isDisableCleanOldBackups() :
                    Optional.ofNullable(task.getBackup()).map(Backup::getBackupRule).map(BackupRule::getPolicy).map(BackupPolicy::isDisableCleanOldBackups)
                            .orElse(false);
            // The task's raw progress passes through Progress.clamped before it is stored.
            return new TaskRequest(
                    task.getGuid(),
                    task.getType(),
                    Progress.clamped(task.getProgress()),
                    task.getState(),
                    task.getRestoreType(),
                    disableCleanOldBackups
            );
        }

    }

}
