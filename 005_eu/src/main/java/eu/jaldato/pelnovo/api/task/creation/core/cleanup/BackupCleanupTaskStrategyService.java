package eu.jaldato.pelnovo.api.task.creation.core.cleanup;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.task.creation.core.TaskStrategyService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;

/**
 * After a backup is stored, queues the removal of the entity's backups that the retention of its
 * policy no longer keeps; one per workflow, on any node.
 */
@ApplicationScoped
public class BackupCleanupTaskStrategyService extends TaskStrategyService<Task, Task> {

    @Inject
    EntityManager em;

    @Override
    public List<Task> create(Task storeTask) {
        if (StagingCleanupTaskStrategyService.hasTask(em, storeTask.getWorkflowExecutionGuid(), TaskType.BACKUP_CLEANUP)) {
            return List.of();
        }
        return validateAndSave(List.of(taskMapper.toBackupCleanupTask(storeTask)));
    }
}
