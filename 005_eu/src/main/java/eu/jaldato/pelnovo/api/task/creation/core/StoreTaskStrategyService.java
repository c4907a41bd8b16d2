package eu.jaldato.pelnovo.api.task.creation.core;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * After an export finished, queues a store task per location of its backup, on the export's node.
 * A location that already has a store task in the workflow gets none, so a replayed export
 * creates nothing twice.
 */
@ApplicationScoped
public class StoreTaskStrategyService extends TaskStrategyService<ExportTask, Task> {

    @Inject
    EntityManager em;

    @Override
    public List<Task> create(ExportTask finishedExport) {
        ExportTask export = em.find(ExportTask.class, finishedExport.getGuid());
        if (export == null || export.getBackup() == null) {
            return List.of();
        }
        List<BackupLocation> locations = em.createQuery("select l from BackupLocation l where l.backup.guid = :backup", BackupLocation.class)
                .setParameter("backup", export.getBackup().getGuid())
                .getResultList();
        Set<String> stored = em.createQuery("select t.backupLocation.guid from Task t where t.workflowExecution.guid = :workflow "
                        + "and t.type = :type and t.backupLocation is not null", String.class)
                .setParameter("workflow", export.getWorkflowExecutionGuid())
                .setParameter("type", TaskType.STORE)
                .getResultStream().collect(Collectors.toSet());
        List<Task> tasks = new ArrayList<>();
        for (BackupLocation location : locations) {
            if (!stored.contains(location.getGuid()) && !location.getStatus().isDone()) {
                tasks.add(taskMapper.toStoreTask(export, location));
            }
        }
        return validateAndSave(tasks);
    }
}
