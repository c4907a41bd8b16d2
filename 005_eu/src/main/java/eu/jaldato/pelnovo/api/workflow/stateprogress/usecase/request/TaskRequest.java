/*
 * Carries one task's type, state and progress, plus an optional policy or explicit cleanup flag,
 * into state and progress resolution. of(Task) maps an entity onto a store, restore or export
 * subclass, or onto the base class through the builder. The is* queries test the runtime subclass
 * to read details that only those subclasses hold. Requests built directly with a type, as by
 * storeTask(TaskState), are base instances, so those queries return false for them. Equality looks
 * only at class, type and state.
 */
package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.Policy;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class TaskRequest {

    private final TaskType type;
    private final TaskState state;
    private final double progress;
    private final Policy policy;
    /**
     * Null means not set, so backupCleanupDisabled falls back to the policy.
     */
    private final Boolean cleanupDisabled;


    public TaskRequest(TaskType type, TaskState state) {
        // Progress starts at 0, with no policy and no cleanup flag.
        this(type, state, 0d, null, null);
    }

    public TaskRequest(TaskType type, TaskState state, double progress) {
        this(type, state, progress, null, null);
    }

    public TaskRequest(TaskType type, TaskState state, double progress, Policy policy) {
        this(type, state, progress, policy, null);
    }

    /**
     * Builds a request with an explicit {@code cleanupDisabled} flag, which takes precedence over the value derived
     * from a backup policy.
     */
    public TaskRequest(TaskType type, TaskState state, double progress, boolean cleanupDisabled) {
        // The boolean is boxed, so this request always carries a non-null flag and a null policy.
        this(type, state, progress, null, cleanupDisabled);
    }

    private TaskRequest(TaskType type, TaskState state, double progress, Policy policy, Boolean cleanupDisabled) {
        this.type = type;
        this.state = state;
        this.progress = progress;
        this.policy = policy;
        this.cleanupDisabled = cleanupDisabled;
    }

    public static TaskRequest exportTask(TaskState taskState) {
        return new TaskRequest(TaskType.EXPORT, taskState);
    }

    public static TaskRequest exportTask(boolean exportOnlyNoStore, TaskState taskState) {
        // The subclass keeps the export-only flag that isExportOnlyNoStore reads.
        return new ExportTaskStateProgressRequest(exportOnlyNoStore, taskState);
    }

    public static TaskRequest exportTask(TaskState taskState, double progress) {
        return new TaskRequest(TaskType.EXPORT, taskState, progress);
    }

    public static TaskRequest storeTask(TaskState taskState) {
        return new TaskRequest(TaskType.STORE, taskState);
    }

    public static TaskRequest storeTaskPrimary(TaskState taskState) {
        return storeTask(BackupDestinationRole.PRIMARY, taskState);
    }

    public static TaskRequest storeTaskPrimary(TaskState taskState, double progress) {
        return storeTask(BackupDestinationRole.PRIMARY, taskState, progress);
    }

    public static TaskRequest storeTask(BackupDestinationRole role, TaskState taskState, double progress) {
        return new StoreTaskRequest(role, taskState, progress);
    }

    /**
     * StoreTaskRequest keeps the destination role, which isSecondaryStore needs.
     */
    public static TaskRequest storeTask(BackupDestinationRole role, TaskState taskState) {
        return new StoreTaskRequest(role, taskState);
    }

    public static TaskRequest storeTask(TaskState taskState, double progress) {
        // Unlike the role-taking overloads, this builds a base request, so isSecondaryStore is
        // false for it.
        return new TaskRequest(TaskType.STORE, taskState, progress);
    }

    public TaskType type() {
        return type;
    }

    public TaskState state() {
        return state;
    }

    public double progress() {
        return progress;
    }

    public Policy policy() {
        return policy;
    }

    /**
     * Checks the explicit flag first, then the backup policy's setting. Otherwise it returns null,
     * which also happens when the policy is of another Policy type.
     */
    public Boolean backupCleanupDisabled() {
        if (cleanupDisabled != null) {
            return cleanupDisabled;
        }
        return (policy instanceof BackupPolicy backupPolicy) ? backupPolicy.isDisableCleanOldBackups() : null;
    }

    public boolean isExportOnlyNoStore() {
        // False for a base request even when its type is EXPORT, since only the export subclass
        // records export-only.
        return this instanceof ExportTaskStateProgressRequest exportTaskSPRequest && exportTaskSPRequest.isExportOnly();
    }

    public boolean isSecondaryStore() {
        return this instanceof StoreTaskRequest storeTaskSPRequest && storeTaskSPRequest.getRole().equals(BackupDestinationRole.SECONDARY);
    }

    public boolean isRestoreForImport() {
        return this instanceof RestoreTaskStateProgressRequest restoreTaskSPRequest && restoreTaskSPRequest.getType() == RestoreType.RESTORE_AND_IMPORT;
    }

    public boolean isLiveMigration() {
        return this instanceof RestoreTaskStateProgressRequest restoreTaskSPRequest && restoreTaskSPRequest.isMigrateAfterInstantRestore();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Comparing classes keeps a StoreTaskRequest from equalling a base request with the same
        // type and state.
        if (obj == null || obj.getClass() != this.getClass()) return false;
        var that = (TaskRequest) obj;
        // Progress, policy and flag are ignored: two RUNNING export requests at 10 and 80 percent
        // are equal.
        return Objects.equals(this.type, that.type) &&
                Objects.equals(this.state, that.state);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(type, state);
    }

    @Override
    public String toString() {
        return "TaskRequest[" +
                "type=" + type + ", " +
                "state=" + state + ", " +
                "progress=" + progress + "]";
    }

    public static TaskRequest of(Task task) {
        // A store task needs a backup location, whose role goes into the request.
        if (task.getType().in(TaskType.STORE)) {
            return new StoreTaskRequest(task.getBackupLocation().getRoleType(), task.getState(), task.getProgress());
        }
        if (task.getType().in(TaskType.RESTORE)) {
            return new RestoreTaskStateProgressRequest(task.getRestoreType(), task.isMigrateAfterInstantRestore(), task.getState(), task.getProgress());
        }
        if (task.getType().in(TaskType.EXPORT)) {
            // The request is export-only only when an exec config exists and turns off data
            // export. A null config gives a normal export.
            if (task.getAppCmdExecConfig() != null && !task.getAppCmdExecConfig().isExportData()) {
                return new ExportTaskStateProgressRequest(true, task.getState(), task.getProgress());
            } else {
                return new ExportTaskStateProgressRequest(false, task.getState(), task.getProgress());
            }
        }
        // Only this branch keeps the task's policy, so backupCleanupDisabled can read it for the
        // remaining types.
        return builder()
                .type(task.getType())
                .state(task.getState())
                .progress(task.getProgress())
                .policy(task.getPolicy())
                .build();
    }

    public static List<TaskRequest> of(Set<Task> tasks) {
        // Result order follows the set's iteration order. Since equality ignores progress, the
        // list may hold requests that are equal.
        return tasks.stream().map(TaskRequest::of).collect(Collectors.toList());
    }

    public static TaskRequest of(TaskType type, RestoreType restoreType, TaskState taskState, double progress) {
        // restoreType is used only for RESTORE. Other types get a base request, and the restore
        // type is dropped.
        if (type == TaskType.RESTORE) {
            return new RestoreTaskStateProgressRequest(restoreType, taskState, progress);
        }
        return new TaskRequest(type, taskState, progress);
    }

    public static TaskRequestBuilder builder() {
        return new TaskRequestBuilder();
    }

    /**
     * Has no cleanup-flag setter, so a built request always takes that value from its policy.
     */
    public static class TaskRequestBuilder {
        private TaskType type;
        private TaskState state;
        private double progress;
        private Policy policy;

        TaskRequestBuilder() {
        }

        public TaskRequestBuilder type(TaskType type) {
            this.type = type;
            return this;
        }

        public TaskRequestBuilder state(TaskState state) {
            this.state = state;
            return this;
        }

        public TaskRequestBuilder progress(double progress) {
            this.progress = progress;
            return this;
        }

        public TaskRequestBuilder policy(Policy policy) {
            this.policy = policy;
            return this;
        }

        public TaskRequest build() {
            return new TaskRequest(this.type, this.state, this.progress, this.policy);
        }

        public String toString() {
            return "TaskRequest.TaskRequestBuilder(type=" + this.type + ", state=" + this.state + ", progress=" + this.progress + ", policy=" + this.policy + ")";
        }
    }
}
