package eu.jaldato.pelnovo.api.task.creation.core.cleanup;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.task.creation.core.TaskStrategyService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;

/**
 * Once an export's data is stored (or cannot be), queues the removal of the exported files from
 * the staging space of the export's node; one per workflow.
 */
@ApplicationScoped
public class StagingCleanupTaskStrategyService extends TaskStrategyService<ExportTask, Task> {

    @Inject
    EntityManager em;

    @Override
    public List<Task> create(ExportTask exportTask) {
        ExportTask export = em.find(ExportTask.class, exportTask.getGuid());
        if (export == null || hasTask(em, export.getWorkflowExecutionGuid(), TaskType.STAGING_CLEANUP)) {
            return List.of();
        }
        return validateAndSave(List.of(taskMapper.toStagingCleanupTask(export)));
    }

    static boolean hasTask(EntityManager em, String workflowGuid, TaskType type) {
        return !em.createQuery("select t.guid from Task t where t.workflowExecution.guid = :workflow and t.type = :type", String.class)
                .setParameter("workflow", workflowGuid)
                .setParameter("type", type)
                .setMaxResults(1)
                .getResultList().isEmpty();
    }
}
