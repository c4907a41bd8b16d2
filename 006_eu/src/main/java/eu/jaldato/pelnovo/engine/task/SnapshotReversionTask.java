/*
 * Reverts a protected entity to one of its stored snapshots through the platform-specific source
 * built for that entity. When the source reports that reverting removes snapshots on the platform,
 * the matching repository records are updated too. Progress is stored at 80 after the revert, and
 * the task finishes with a duration message. Any Throwable marks the task failed, and a source
 * that was created has its connections closed in every case.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.joda.time.Period;

public class SnapshotReversionTask implements ITask {

    private final Logger log = LogManager.getLogger();
    private Task task;
    private final RepositoryRegistry repo;

    public SnapshotReversionTask(Task task) {
        this.task = task;
        this.repo = Registry.repo();
    }

    @Override
    public void run() {
        // Taken before startTask, so the duration includes task startup.
        long startTime = System.currentTimeMillis();
        // Declared outside the try so the finally block can close it; it stays null if the lookups
        // or the factory fail.
        IProtectedEntitySource<ProtectedEntity> exportSource = null;
        try {
            startTask(task);
            String snapshotGuid = task.getProtectedEntitySnapshot().getGuid();
            ProtectedEntitySnapshot snapshot = repo.protectedEntitySnapshot().get(snapshotGuid);
            ProtectedEntity entity = repo.protectedEntity().get(snapshot.getProtectedEntity());
            exportSource = ProtectedEntitySourceFactory.create(entity, task);
            log.info("Reverting snapshot {} ...", snapshot);
            exportSource.setExportSourceForTask(task);
            // Cancellation or failure is checked after source setup and before the revert is
            // issued.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            exportSource.revertSnapshot(snapshot);

            task.setProgress(80);
            repo.task().updateState(task);

            // Only sources that remove snapshots while reverting need the records adjusted.
            if(exportSource.areSnapshotsRemovedAfterRevert())
                removeSnapshotsAfterRevert(entity, snapshot);

            String msg = generateTimeStatsMsg(startTime, snapshot);
            finishTask(task, TaskState.FINISHED, msg);
        } catch (Throwable e) {
            task = finishTask(task, TaskState.FAILED, e, "Snapshot Reversion task failed: ");
        } finally {
            if (exportSource != null) {
                exportSource.closeConnections();
            }
        }
    }

    /**
     * Lists the entity's PRESENT snapshot records, filtered by the reverted snapshot's time in
     * epoch milliseconds; stand-alone records are kept but marked REMOVED, and all others are
     * deleted.
     */
    private void removeSnapshotsAfterRevert(ProtectedEntity entity, ProtectedEntitySnapshot reverted) {
        Long revertedSnapshotTime = reverted.getSnapshotTime().toInstant().toEpochMilli();
        ProtectedEntitySnapshotRepository peSnapshotRepo = repo.protectedEntitySnapshot();
        List<ProtectedEntitySnapshot> snapshots = peSnapshotRepo.list(entity.getGuid(), revertedSnapshotTime, SnapshotStatus.PRESENT);
        log.info("Removing {} snapshots as they will be removed from HV/HVM", snapshots.size());
        for (ProtectedEntitySnapshot snap : snapshots) {
            if (snap.isStandAlone()) {
                peSnapshotRepo.updateSnapshotStatus(snap.getGuid(), SnapshotStatus.REMOVED);
            } else {
                peSnapshotRepo.delete(snap.getGuid());
            }
        }
    }

    /**
     * Duration is a Joda Period from start to now; the result reads "Snapshot <guid>: <snapshot
     * time> reverted in: <formatted duration>."
     */
    private String generateTimeStatsMsg(long startTime, ProtectedEntitySnapshot snapshot) {
        long endTime = System.currentTimeMillis();
        String duration = DateTimeUtil.formatDuration(new Period(startTime, endTime));
        return String.format("Snapshot %s: %s reverted in: %s.", snapshot.getGuid(), snapshot.getSnapshotTime(), duration);
    }

    @Override
    public String getName() {
        return "revert snapshot";
    }

    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }
}
