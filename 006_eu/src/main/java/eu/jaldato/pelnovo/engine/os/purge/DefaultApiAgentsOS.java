/*
 * Drives the OS server's task and purge endpoints through the registry's repository. It creates a
 * backup cleanup task linked to the running task, later marks it completed, and dumps the stored
 * paths under that cleanup task. The repository is fetched once, at construction.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.osserver.client.model.TaskStateRequest;
import eu.jaldato.osserver.client.model.TaskStateType;
import eu.jaldato.osserver.client.model.TaskType;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.nio.file.Path;

class DefaultApiAgentsOS implements ApiAgents {

    private final RepositoryRegistry repository;

    public DefaultApiAgentsOS() {

        this.repository = Registry.repo();
    }

    @Override
    public String createBackupCleanupTask(ProtectedEntity protectedEntity, Task task, String stagingContainerPath) {

        // The cleanup task is linked to the calling task's guid and to the staging path that will
        // be used.
        CreateTaskRequest ctr = new CreateTaskRequest();

        ctr.setTaskType(TaskType.BACKUP_CLEANUP);
        ctr.setSbrTaskGuid(task.getGuid());
        ctr.setStagingPath(stagingContainerPath);
        ctr.setProtectedEntityGuid(protectedEntity.getGuid());
        // The agent guid is set from the protected entity's own guid, so the entity is expected to
        // be the agent itself.
        ctr.setAgentGuid(protectedEntity.getGuid());

        // Returns the guid of the created task, which the finish and dump calls take.
        return repository.os().task().createTask(ctr);
    }

    @Override
    public void finishBackupCleanupTask(String backupCleanupTaskGuid) {

        TaskStateRequest ts = new TaskStateRequest();
        ts.setType(TaskStateType.COMPLETED);

        repository.os().task().updateTaskState(backupCleanupTaskGuid, ts);
    }

    @Override
    public void dumpAllStoredPaths(ProtectedEntity protectedEntity, String backupCleanupTaskGuid, String backupDestinationGuid, String stagingContainerPath, Path dumpFile) {

        // Only the cleanup task and destination guids reach the server; the entity and the staging
        // path are not sent.
        repository.os().purge().dumpAllStoredPaths(backupCleanupTaskGuid, backupDestinationGuid, dumpFile);
    }
}
