/*
 * Creates a snapshot of a protected entity through its platform-specific source. The entity is
 * loaded by the task's reference and a source is built for it. Preconditions are checked before
 * the source is bound to the task and asked for a snapshot under the task's snapshot management
 * rule. Progress goes to 50 and the task finishes with a duration message. Any Throwable,
 * including the precondition exceptions, fails the task, and a non-null source has its connections
 * closed in every case.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.joda.time.Period;

public class SnapshotTask implements ITask {

    private final Logger log = LogManager.getLogger();
    private Task task;
    private RepositoryRegistry repo;

    public SnapshotTask(Task task) {
        this.task = task;
        this.repo = Registry.repo();
    }

    @Override
    public void run() {
        // Taken before startTask, so the duration includes task startup.
        long startTime = System.currentTimeMillis();
        IProtectedEntitySource<ProtectedEntity> exportSource = null;
        try {
            startTask(task);
            ProtectedEntity entity = repo.protectedEntity().get(task.getProtectedEntity());
            exportSource = ProtectedEntitySourceFactory.create(entity, task);
            // Validation runs before setExportSourceForTask, so an unsupported entity or platform
            // fails before the source is bound to the task.
            checkIfSnapshotIsPossible(entity, exportSource);
            log.info("Creating snapshot for {} ...", entity);
            exportSource.setExportSourceForTask(task);
            // Last cancellation or failure check before the snapshot is requested.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            createSnapshot(entity, exportSource);

            // Progress is persisted right after a successful creation.
            task.setProgress(50);
            repo.task().updateState(task);

            log.info("Removing old snapshots for {}...", entity);

            String msg = generateTimeStatsMsg(startTime, entity);
            finishTask(task, TaskState.FINISHED, msg);
        } catch (Throwable e) {
            task = finishTask(task, TaskState.FAILED, e, "Snapshot task failed: ");
        } finally {
            if (exportSource != null) {
                exportSource.closeConnections();
            }
        }
    }

    /**
     * Asks the source for a snapshot under the task's management rule, with null as the third
     * argument; a null result becomes an ExternalAPIException naming the entity type and guid,
     * which run reports as a failure.
     */
    public void createSnapshot(ProtectedEntity entity, IProtectedEntitySource<ProtectedEntity> exportSource) throws InsufficientSpaceException, IOException {
        ProtectedEntitySnapshot snapshot = exportSource.createSnapshot(entity, task.getSnapshotMgmtRule(), null, task);
        if (snapshot == null) {
            throw new ExternalAPIException(String.format("Failed to create snapshot of %s %s", entity.getType().getName(), entity.getGuid()));
        }

    }

    /**
     * Checks in order: entity type snapshotable, management rule present, source non-null,
     * platform support. The first failing check throws and the rest are skipped; the null check is
     * needed because run passes the factory result unchecked.
     */
    private void checkIfSnapshotIsPossible(ProtectedEntity protectedEntity, IProtectedEntitySource<ProtectedEntity> source) throws NotSupportedException {
        if (!protectedEntity.getType().isSnapshotable()) {
            throw new ExternalAPIException(String.format("It is not allowed to create snapshot of %s", protectedEntity.getType().getName()));
        }
        if (task.getSnapshotMgmtRule() == null) {
            throw new ExternalAPIException(String.format("Snapshot management rule is not set for %s %s", protectedEntity.getType().getName(), protectedEntity.getGuid()));
        }
        if (source == null) {
            throw new IllegalArgumentException(String.format("Task has no information about %s source", protectedEntity.getType().getName()));
        }
        if (!source.isSnapshotMgmtSupported()) {
            throw new NotSupportedException("Snapshot management is not supported for given platform");
        }

    }

    /**
     * The result reads "Snapshot of <type name>: <entity name> performed in: <formatted
     * duration>."
     */
    private String generateTimeStatsMsg(long startTime, ProtectedEntity entity) {
        long endTime = System.currentTimeMillis();
        String duration = DateTimeUtil.formatDuration(new Period(startTime, endTime));
        return String.format("Snapshot of %s: %s performed in: %s.", entity.getType().getName(), entity.getName(), duration);
    }

    @Override
    public String getName() {
        return "create snapshot";
    }

    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }
}
