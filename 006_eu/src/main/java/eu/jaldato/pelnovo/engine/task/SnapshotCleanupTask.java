/*
 * Cleans up snapshots for the protected entity named by the task. run() starts the task, loads the
 * entity, builds an export source and always removes generic snapshot leftovers and, when backup
 * artifacts exist, Ceph disk snapshots, logging any error. It then removes old snapshots only if
 * no other non-cleanup task for the entity is queued or running and no backup is in progress.
 * Otherwise it finishes with a skip message. Both outcomes end as FINISHED, any exception ends as
 * FAILED, and the export source's connections are always closed.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.joda.time.Period;

public class SnapshotCleanupTask implements ITask {

    private final Logger log = LogManager.getLogger();

    /**
     * Not final because the failure path replaces it with the task returned by finishTask.
     */
    private Task task;
    private final RepositoryRegistry repo;

    public SnapshotCleanupTask(Task task) {
        this.task = task;
        this.repo = Registry.repo();
    }

    @Override
    public String getName() {
        return "removal of old snapshots";
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        IProtectedEntitySource<ProtectedEntity> exportSource = null;
        try {
            startTask(task);
            ProtectedEntity entity = repo.protectedEntity().get(task.getProtectedEntity());
            exportSource = ProtectedEntitySourceFactory.create(entity, task);
            // Runs before the blocking check, so leftovers are removed even when old-snapshot
            // removal is skipped. Its errors never fail the task.
            removeArtifacts(entity);
            String msg;
            if (isSnapshotRemovalIsPossible(entity)) {
                removeOldSnapshots(entity, exportSource);
                msg = generateTimeStatsMsg(startTime, entity);
            } else {
                // A skip still finishes the task as FINISHED, with this message as its result.
                msg = "Snapshot removal skipped for %s: %s - active tasks or backups in progress."
                        .formatted(entity.getType().getName(), entity.getName());
                log.info(msg);
            }
            finishTask(task, TaskState.FINISHED, msg);
        } catch (Exception ex) {
            task = finishTask(task, TaskState.FAILED, ex, "Old Snapshot Removal task failed: ");
        } finally {
            if(exportSource != null) {
                exportSource.closeConnections();
            }
        }
    }

    /**
     * Uses its own source and closes its connections itself, apart from the export source run()
     * holds. Ceph disk snapshots are removed only when backup artifacts are present, and any
     * exception is logged and swallowed.
     */
    private void removeArtifacts(ProtectedEntity entity) {
        IProtectedEntitySource<ProtectedEntity> source = ProtectedEntitySourceFactory.create(entity, task);
        try {
            source.removeGenericSnapshotsLeftover(entity);
            if (!source.backupArtifactsPresent(entity)) {
                return;
            }

            source.removeCephDisksSnapshots(entity);

        } catch (Exception e) {
            log.error(e);
        } finally {
            if (source != null) {
                source.closeConnections();
            }
        }
    }

    private void removeOldSnapshots(ProtectedEntity entity, IProtectedEntitySource<ProtectedEntity> exportSource) throws Exception {
        // Progress 10 is saved before the export source is bound to the task and removal starts.
        task.setProgress(10);
        repo.task().updateState(task);
        exportSource.setExportSourceForTask(task);

        log.info("Removing old snapshots for {}...", entity);
        exportSource.removeOldSnapshots(entity, null, true, true, false);
    }

    /**
     * Counts as blocking any other task for the entity that is QUEUED or RUNNING and not a cleanup
     * type, and any backup in INPROGRESS status. Each blocker is logged. For example, one running
     * backup task makes this return false.
     */
    private boolean isSnapshotRemovalIsPossible(ProtectedEntity entity) {
        List<Task> blockingTasks = repo.task().getProtectedEntityTask(entity.getGuid()).stream()
                .filter(t -> !t.getGuid().equals(task.getGuid()) && !t.getType().isCleanupType())
                .filter(t -> t.getState() == TaskState.QUEUED || t.getState() == TaskState.RUNNING).toList();
        List<Backup> blockingBackups = repo.backup().listProtectedEntityBackups(entity.getGuid(), BackupStatus.INPROGRESS, null);

        blockingTasks.forEach(blockingTask -> log.info("Snapshot removal blocked for entity id={} by task id={}, type={}, state={}, backupId={}",
                entity.getGuid(), blockingTask.getGuid(), blockingTask.getType(), blockingTask.getState(), blockingTask.getBackup() == null? null : blockingTask.getBackup().getGuid()));
        blockingBackups.forEach(backup -> log.info("Snapshot removal blocked for entity id={} by backup id={}, status={}, snapshotTime={}",
                entity.getGuid(), backup.getGuid(), backup.getStatus(), backup.getSnapshotTime()));
        return blockingTasks.isEmpty() && blockingBackups.isEmpty();
    }

    private String generateTimeStatsMsg(long startTime, ProtectedEntity entity) {
        long endTime = System.currentTimeMillis();
        // The duration runs from the start of run() to now, so it includes the artifact cleanup
        // and the blocking check.
        String duration = DateTimeUtil.formatDuration(new Period(startTime, endTime));

        return String.format("Snapshots of %s: %s removed in: %s.", entity.getType().getName(), entity.getName(), duration);
    }

    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }
}
