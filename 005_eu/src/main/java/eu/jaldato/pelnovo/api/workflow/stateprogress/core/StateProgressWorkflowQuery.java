/*
 * Sends a workflow execution's task list to a resolver chosen by execution type, which computes
 * the workflow's state and progress. resolve first rejects an empty task list, then switches on
 * the type. Backup executions whose export task is marked export-only go to the single-task
 * resolver. Other backups go to BackupWorkflow, with the consistency flag read from the supplier
 * on each such call. Types without a branch raise WorkflowExecutionTypeNotRecognizedException.
 */
package eu.jaldato.pelnovo.api.workflow.stateprogress.core;

import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception.WorkflowExecutionTypeNotRecognizedException;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.commons.lang3.NotImplementedException;

public class StateProgressWorkflowQuery implements WorkflowStateProgressQueryUseCase {
    /**
     * Read once per backup resolution rather than at construction, so a supplier whose answer
     * changes takes effect on the next call. It switches BackupWorkflow between its legacy and
     * consistency rules.
     */
    private final BooleanSupplier backupWorkflowFinalizationConsistency;

    /**
     * The supplier always answers false, so backups are resolved under the legacy rules.
     */
    public StateProgressWorkflowQuery() {
        this(() -> false);
    }

    public StateProgressWorkflowQuery(BooleanSupplier backupWorkflowFinalizationConsistency) {
        this.backupWorkflowFinalizationConsistency = backupWorkflowFinalizationConsistency;
    }

    @Override
    public WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request) {
        WorkflowExecutionType type = request.workflowExecutionType();
        // Runs before the switch, so an empty list fails here for every type, including
        // unrecognized ones.
        checkForEmptyWorkflowExecution(request.taskRequestList());
        return switch (type) {
            // One export-only EXPORT task sends the whole backup to OneTaskWorkflow. For example,
            // [EXPORT(export-only), STAGING_CLEANUP] goes there, while [EXPORT, STORE] goes to a
            // BackupWorkflow built fresh for this call.
            case BACKUP ->
                request.taskRequestList().stream().filter(task -> task.type().in(TaskType.EXPORT)).anyMatch(TaskRequest::isExportOnlyNoStore)
                    ? new OneTaskWorkflow().resolve(request)
                    : new BackupWorkflow(backupWorkflowFinalizationConsistency.getAsBoolean()).resolve(request);
            case RESTORE -> new RestoreWorkflow().resolve(request);
            case INSTANT_RESTORE -> new InstantRestoreWorkflow().resolve(request);
            case MOUNT -> new MountWorkflow().resolve(request);
            case SNAPSHOT -> new SnapshotWorkflow().resolve(request);
            case IMPORT_CLOUD -> new ImportOsAgentOrCloudWorkflow().resolve(request);
            case IMPORT_OS -> new ImportOsAgentOrCloudWorkflow().resolve(request);
            case UNMOUNT -> new OneTaskWorkflow().resolve(request);
            case IMPORT -> throw new NotImplementedException();
            case INVENTORY_SYNCHRONIZATION -> new OneTaskWorkflow().resolve(request);
            case SCOPED_INVENTORY_SYNC -> new OneTaskWorkflow().resolve(request);
            case TAPE_MANAGER_INVENTORY_SYNCHRONIZATION -> new OneTaskWorkflow().resolve(request);
            case BACKUP_DESTINATION_SYNCHRONIZATION -> new OneTaskWorkflow().resolve(request);
            case BACKUP_DESTINATION_INITIALIZATION -> new OneTaskWorkflow().resolve(request);
            case DELETION -> new OneTaskWorkflow().resolve(request);
            case UPLOAD -> new OneTaskWorkflow().resolve(request);
            case CONNECTIVITY_TEST -> new OneTaskWorkflow().resolve(request);
            case SNAPSHOT_REVERSION -> new OneTaskWorkflow().resolve(request);
            case CLEANUP -> new OneTaskWorkflow().resolve(request);
            case LIVE_MIGRATION -> new OneTaskWorkflow().resolve(request);
            case EJECT_TAPE -> new OneTaskWorkflow().resolve(request);
            case IMPORT_TAPE -> new OneTaskWorkflow().resolve(request);
            // Reached for any enum constant without its own case above.
            default -> throw new WorkflowExecutionTypeNotRecognizedException(type);
        };
    }


    /**
     * A null list throws NullPointerException from isEmpty, not the RuntimeException.
     */
    private void checkForEmptyWorkflowExecution(List<TaskRequest> taskRequest) {
        if (taskRequest.isEmpty()) {
            throw new RuntimeException("No tasks found in WorkflowExecution");
        }
    }
}
