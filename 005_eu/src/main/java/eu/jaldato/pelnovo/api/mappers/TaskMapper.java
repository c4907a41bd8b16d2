package eu.jaldato.pelnovo.api.mappers;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask;
import eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask;
import eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;

import jakarta.enterprise.context.ApplicationScoped;

import java.sql.Timestamp;
import java.util.UUID;

/**
 * Builds the follow-up tasks of a task: same workflow, entity, backup and policy, a guid of their
 * own, queued.
 */
@ApplicationScoped
public class TaskMapper {

    public SnapshotCleanupTask toSnapshotCleanupTask(ExportTask task) {
        return followUp(task, new SnapshotCleanupTask());
    }

    public SnapshotCleanupTask toSnapshotCleanupTask(StoreTask task) {
        return followUp(task, new SnapshotCleanupTask());
    }

    public SnapshotCleanupTask toSnapshotCleanupTask(SnapshotTask task) {
        return followUp(task, new SnapshotCleanupTask());
    }

    /**
     * The store runs on the export's node, where the exported data lies in the staging space.
     */
    public StoreTask toStoreTask(ExportTask task, BackupLocation location) {
        StoreTask store = followUp(task, new StoreTask());
        store.setBackupLocation(location);
        return store;
    }

    public StagingCleanupTask toStagingCleanupTask(ExportTask task) {
        return followUp(task, new StagingCleanupTask());
    }

    /**
     * Old backups may be removed on any node that reaches the destination.
     */
    public BackupCleanupTask toBackupCleanupTask(Task task) {
        BackupCleanupTask cleanup = followUp(task, new BackupCleanupTask());
        cleanup.setNode(null);
        cleanup.setBackupLocation(task.getBackupLocation());
        return cleanup;
    }

    /**
     * A new attempt of a failed export, with one retry less.
     */
    public ExportTask toRetryExportTask(ExportTask task) {
        ExportTask retry = followUp(task, new ExportTask());
        retry.setNode(null);
        retry.setPreferredNode(task.getNode());
        retry.setBackupLocation(task.getBackupLocation());
        retry.setRetryCount(Math.max(0, task.getRetryCount() - 1));
        retry.setExpirationTime(task.getExpirationTime());
        return retry;
    }

    private static <T extends Task> T followUp(Task source, T task) {
        task.setGuid(UUID.randomUUID().toString());
        task.setState(TaskState.QUEUED);
        task.setProgress(0d);
        task.setCreationTime(new Timestamp(System.currentTimeMillis()));
        task.setWorkflowExecution(source.getWorkflowExecution());
        task.setProtectedEntity(source.getProtectedEntity());
        task.setProtectedEntityType(source.getProtectedEntityType());
        task.setBackup(source.getBackup());
        task.setPolicy(source.getPolicy());
        task.setNode(source.getNode());
        task.setNodeConfig(source.getNodeConfig());
        return task;
    }
}
