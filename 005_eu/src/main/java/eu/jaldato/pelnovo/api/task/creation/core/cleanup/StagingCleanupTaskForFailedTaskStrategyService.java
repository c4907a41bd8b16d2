package eu.jaldato.pelnovo.api.task.creation.core.cleanup;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.task.creation.core.TaskStrategyService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;

/**
 * Before a failed export is tried again, queues the removal of what the failed attempt left in
 * the staging space of its node.
 */
@ApplicationScoped
public class StagingCleanupTaskForFailedTaskStrategyService extends TaskStrategyService<ExportTask, Task> {

    @Inject
    EntityManager em;

    @Override
    public List<Task> create(ExportTask failedTask) {
        ExportTask export = em.find(ExportTask.class, failedTask.getGuid());
        if (export == null || export.getNode() == null) {
            return List.of();
        }
        return validateAndSave(List.of(taskMapper.toStagingCleanupTask(export)));
    }
}
