package eu.jaldato.pelnovo.api.task.creation.core;

import eu.jaldato.pelnovo.api.entity.ArchivedTask;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Keeps the lasting record of a task (under the task's guid) from its creation on.
 */
@ApplicationScoped
public class ArchivedTaskStrategyService {

    public ArchivedTask create(Task task) {
        ArchivedTask archived = new ArchivedTask();
        archived.setGuid(task.getGuid());
        archived.setType(task.getType());
        archived.setState(task.getState());
        archived.setStatusInfo(task.getStatusInfo());
        archived.setBackupGuid(task.getBackup() == null ? null : task.getBackup().getGuid());
        archived.setWorkflowExecutionGuid(task.getWorkflowExecutionGuid());
        archived.setProtectedEntityGuid(task.getProtectedEntity() == null ? null : task.getProtectedEntity().getGuid());
        archived.setArchivedBackup(task.getBackup() == null ? null : task.getBackup().getArchivedBackup());
        archived.setCreationTime(task.getCreationTime() == null ? new java.sql.Timestamp(System.currentTimeMillis()) : task.getCreationTime());
        Registry.repositories().archivedTask().save(archived);
        return archived;
    }
}
