/*
 * Creates in-memory restore Task objects for OS agents and cloud entities. Each overload sets the
 * RESTORE type, backup location and protected entity reference, plus its own extras, then attaches
 * a WorkflowExecution. The OS overloads seed that execution with the agent and pass no cloud
 * provider. The cloud overload seeds it with the entity and its provider.
 */
package eu.jaldato.pelnovo.engine.os.ostask.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;

import io.swagger.client.model.CloudTaskOptions;
import io.swagger.client.model.OSTaskOptions;

public class OsRestoreTaskFactory {

    public static OsRestoreTaskFactory createProd() {
        return new OsRestoreTaskFactory();
    }

    /**
     * OS restore to an optional output path, with no backup destination or task options set.
     */
    public Task create(ProtectedEntity protectedEntity, BackupLocation backupLocation, OSAgent osAgent, String optionalOutputPath) {
        Task restoreTask = new Task();

        restoreTask.setType(TaskType.RESTORE);
        restoreTask.setBackupLocation(backupLocation);
        restoreTask.setOSAgent(osAgent);
        // The task stores only the name, GUID and type of the entity, not the entity itself.
        restoreTask.setProtectedEntity(protectedEntity.getNameGuidAndType());
        restoreTask.setWorkflowExecution(createWorkflowExecution(osAgent, null));
        restoreTask.setRestorePath(optionalOutputPath);

        return restoreTask;
    }

    /**
     * OS restore with an explicit backup destination and OS options. The options later drive mode,
     * path and destination agent when the request is built.
     */
    public Task create(ProtectedEntity protectedEntity, BackupLocation backupLocation, OSAgent osAgent, NameAndGuid backupDestinationNameAndGuid, OSTaskOptions osTaskOptions) {
        Task restoreTask = new Task();

        restoreTask.setType(TaskType.RESTORE);
        restoreTask.setBackupLocation(backupLocation);
        restoreTask.setOSAgent(osAgent);
        restoreTask.setProtectedEntity(protectedEntity.getNameGuidAndType());
        restoreTask.setBackupDestination(backupDestinationNameAndGuid);
        restoreTask.setOsTaskOptions(osTaskOptions);
        restoreTask.setWorkflowExecution(createWorkflowExecution(osAgent, null));

        return restoreTask;
    }

    /**
     * Cloud restore: no OS agent is set, and the workflow execution receives the entity and its
     * provider.
     */
    public Task create(ProtectedEntity protectedEntity, CloudServiceProvider cloudServiceProvider, BackupLocation backupLocation, NameAndGuid backupDestinationNameAndGuid, CloudTaskOptions cloudTaskOptions) {
        Task restoreTask = new Task();

        restoreTask.setType(TaskType.RESTORE);
        restoreTask.setBackupLocation(backupLocation);
        restoreTask.setProtectedEntity(protectedEntity.getNameGuidAndType());
        restoreTask.setBackupDestination(backupDestinationNameAndGuid);
        restoreTask.setCloudTaskOptions(cloudTaskOptions);
        restoreTask.setWorkflowExecution(createWorkflowExecution(protectedEntity, cloudServiceProvider));

        return restoreTask;
    }

    /**
     * With a null entity it returns an empty execution. An OS-typed entity must really be an
     * OSAgent, or the cast throws ClassCastException. A cloud entity is stored in the
     * common-context slot for its type. Any other type throws UnsupportedOperationException.
     */
    private WorkflowExecution createWorkflowExecution(ProtectedEntity protectedEntity, CloudServiceProvider cloudServiceProvider){
        WorkflowExecution workflowExecution = new WorkflowExecution();
        if (protectedEntity == null)
            return workflowExecution;
        if (protectedEntity.getType().isOS()) {
            OSAgent osAgent = (OSAgent) protectedEntity;
            // The same agent goes into both the common and the OS context.
            workflowExecution.getCommonContext().setOsAgent(osAgent);
            workflowExecution.getOsContext().setOsAgent(osAgent);
        } else if (protectedEntity.getType().isCloud()) {
            switch (protectedEntity.getType()) {
                case CLOUD_USER:
                    workflowExecution.getCommonContext().setCloudUser((CloudUser)protectedEntity);
                    break;
                case CLOUD_SITE:
                    workflowExecution.getCommonContext().setCloudSite((CloudSite)protectedEntity);
                    break;
                case CLOUD_GROUP:
                    workflowExecution.getCommonContext().setCloudGroup((CloudGroup)protectedEntity);
                    break;
                // Teams entities are cast to CloudGroup and stored in their own context slot.
                case CLOUD_TEAMS:
                    workflowExecution.getCommonContext().setCloudTeams((CloudGroup)protectedEntity);
                    break;
                default:
                    // Reached by a cloud type outside the four handled here.
                    throw new UnsupportedOperationException("Unsupported type " + protectedEntity.getType());
            }
            // Set only for cloud entities; the OS branch ignores the provider argument.
            workflowExecution.getCloudContext().setCloudServiceProvider(cloudServiceProvider);
        } else {
            throw new UnsupportedOperationException("Unsupported type " + protectedEntity.getType());
        }
        return workflowExecution;
    }
}
