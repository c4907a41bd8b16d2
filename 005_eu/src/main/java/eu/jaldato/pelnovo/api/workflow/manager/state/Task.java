/*
 * Holds the mutable state of one task inside a workflow execution, built either from a create
 * request or from a database record. The workflow guid, task guid and backup clean-up flag are
 * fixed at construction. Progress, state, info and object counts are replaced by the update
 * overloads, each of which overwrites only its own subset of fields. Callers read the result
 * through toResponse or toStateProgressRequest, and copy gives a separate Task that can change
 * without affecting this one.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskResponse;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressObjectCountRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.core.math.NonNegativeInteger;
import org.jooq.Record;

import static eu.jaldato.pelnovo.api.generated.db.Tables.TASK;
import static eu.jaldato.pelnovo.api.kernel.jooq.RecordAssertionBuilder.assertThat;
import static eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress.HUNDRED;
import static eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress.clamped;

class Task {
    private final String workflowGuid;
    private final String guid;
    private TaskType type;
    private Progress progress;
    private TaskState state;
    private String info;
    private NonNegativeInteger processedObjectCount;
    private NonNegativeInteger totalObjectCount;
    private RestoreType restoreType;
    private final boolean disableCleanOldBackups;

    private Task(String workflowGuid,
                 String guid,
                 TaskType type,
                 Progress progress,
                 TaskState state,
                 String info,
                 NonNegativeInteger processedObjectCount,
                 NonNegativeInteger totalObjectCount) {
        // Delegates with restoreType left null and disableCleanOldBackups set to false.
        this(workflowGuid, guid, type, progress, state, info, processedObjectCount, totalObjectCount, null, false);
    }

    private Task(String workflowGuid,
                 String guid,
                 TaskType type,
                 Progress progress,
                 TaskState state,
                 String info,
                 NonNegativeInteger processedObjectCount,
                 NonNegativeInteger totalObjectCount,
                 RestoreType restoreType,
                 boolean disableCleanOldBackups) {
        this.workflowGuid = workflowGuid;
        this.guid = guid;
        this.type = type;
        this.progress = progress;
        this.state = state;
        this.info = info;
        this.processedObjectCount = processedObjectCount;
        this.totalObjectCount = totalObjectCount;
        this.restoreType = restoreType;
        this.disableCleanOldBackups = disableCleanOldBackups;
    }

    /**
     * A new task starts with no info text and both object counts at zero, while progress, state
     * and restore type come straight from the request.
     */
    public static Task of(String workflowGuid, CreateRequest.TaskRequest request) {
        return new Task(
                workflowGuid,
                request.guid(),
                request.type(),
                request.progress(),
                request.state(),
                null,
                NonNegativeInteger.ZERO,
                NonNegativeInteger.ZERO,
                request.restoreType(),
                request.disableCleanOldBackups()
        );
    }

    public static Task of(Record record) {
        // Only these four columns are checked before building; type, status info, the counts and
        // the restore type are not checked and are handled field by field below.
        assertThat(record)
                .contains(TASK.WORKFLOWEXECUTION_GUID)
                .contains(TASK.GUID)
                .contains(TASK.PROGRESS)
                .contains(TASK.STATE)
                .execute();

        return new Task(
                record.get(TASK.WORKFLOWEXECUTION_GUID),
                record.get(TASK.GUID),
                record.get(TASK.TYPE),
                clamped(record.get(TASK.PROGRESS)),
                record.get(TASK.STATE),
                record.get(TASK.STATUSINFO),
                NonNegativeInteger.ofNullable(record.get(TASK.PROCESSEDOBJECTCOUNT)),
                NonNegativeInteger.ofNullable(record.get(TASK.TOTALOBJECTCOUNT)),
                resolveRestoreType(record),
                Boolean.TRUE.equals(record.get(DatabaseRepository.DISABLE_CLEAN_OLD_BACKUPS))
        );
    }

    /**
     * Builds a new Task from the current field values; the Progress and count objects are shared
     * with this task, not duplicated.
     */
    Task copy() {
        return new Task(workflowGuid, guid, type, progress, state, info, processedObjectCount, totalObjectCount, restoreType, disableCleanOldBackups);
    }

    public String guid() {
        return guid;
    }

    public String workflowGuid() {
        return workflowGuid;
    }

    boolean disableCleanOldBackups() {
        return disableCleanOldBackups;
    }

    public void update(Progress progress) {
        this.progress = progress;
    }

    public void update(TaskState state) {
        this.state = state;
    }

    public void update(Progress progress, TaskState state) {
        this.progress = progress;
        this.state = state;
    }

    TaskResponse toResponse() {
        return new TaskResponse(workflowGuid, guid, type, progress, processedObjectCount, totalObjectCount, state, info, restoreType);
    }

    /**
     * Replaces progress, state and info together; unlike the state-only update, a FINISHED state
     * here does not force progress to HUNDRED.
     */
    void update(TaskStateProgressUpdateRequest request) {
        this.progress = request.progress();
        this.state = request.taskState();
        this.info = request.info();
    }

    void update(TaskStateUpdateRequest request) {
        this.state = request.taskState();
        // Reaching FINISHED forces progress to HUNDRED whatever it was, and other states leave
        // progress unchanged.
        if (this.state == TaskState.FINISHED) {
            this.progress = HUNDRED;
        }
        // Info is overwritten in every case, so a request with null info clears the previous text.
        this.info = request.info();
    }

    void update(TaskStateProgressRequest request) {
        this.progress = request.progress();
    }

    void update(TaskStateProgressObjectCountRequest request) {
        this.progress = request.progress();
        this.processedObjectCount = request.processedObjectCount();
        this.totalObjectCount = request.totalObjectCount();
    }

    public TaskRequest toStateProgressRequest() {
        // A task with null progress reports 0.0; otherwise the Progress value is converted with
        // doubleValue, so a stored 42.5 is sent as 42.5.
        return TaskRequest.of(type, restoreType, state, progress == null ? 0.0 : progress.value().doubleValue());
    }

    /**
     * Accepts either the numeric code or the enum name as stored text, so "1" and
     * "RESTORE_AND_IMPORT" both yield RESTORE_AND_IMPORT. Matching is case-sensitive, and null,
     * blank or any other text gives null rather than an exception.
     */
    private static RestoreType resolveRestoreType(Record record) {
        String rt = record.get(TASK.RESTORETYPE);
        if (rt == null || rt.isBlank()) {
            return null;
        }
        return switch (rt) {
            case "0", "RESTORE" -> RestoreType.RESTORE;
            case "1", "RESTORE_AND_IMPORT" -> RestoreType.RESTORE_AND_IMPORT;
            case "2", "RESTORE_AND_MOUNT" -> RestoreType.RESTORE_AND_MOUNT;
            default -> null;
        };
    }
}
