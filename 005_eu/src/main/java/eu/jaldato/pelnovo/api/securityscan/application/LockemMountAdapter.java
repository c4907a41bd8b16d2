/*
 * Drives one security scan through mounting a backup, timing out, unmounting and closing.
 * advance() is one transactional pass: it starts a restore-and-mount task for an ASSIGNED scan,
 * moves MOUNTING to READY or FAILED based on the mount and its task, expires overdue scans, then
 * steps the cleanup state before closing a finished scan and releasing its node slot and
 * resources. Each pass does only what the current state allows, so finishing a scan takes repeated
 * calls. recordError() marks a scan as failed in one of three ways, depending on how far it got.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemRequest;
import eu.jaldato.pelnovo.api.dto.tasks.RestoreAndMountTaskRequest;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.MountedBackupMode;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.tasks.UnmountTask;
import eu.jaldato.pelnovo.api.globalsettings.GlobalSettingsQueryUseCase;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries;
import eu.jaldato.pelnovo.api.task.creation.core.RestoreTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.UnmountTaskStrategyService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.util.List;
import java.util.Set;

@ApplicationScoped
public class LockemMountAdapter {
  @Inject
  EntityManager em;
  @Inject
  LockemStore store;
  @Inject
  RestoreTaskStrategyService restore;
  @Inject
  UnmountTaskStrategyService unmount;
  @Inject
  GlobalSettingsQueryUseCase globalSettings;

  @Transactional
  public void advance(String scanId) {
    // The scan is read once with false only to find its node, and the node is loaded before the
    // scan is read again with true.
    LockemNode node = store.node(store.scan(scanId, false).getNodeGuid());
    LockemScan scan = store.scan(scanId, true);
    // A closed scan, or one whose node guid no longer matches between the two reads, is left
    // untouched.
    if (scan.isClosed() || !node.getNodeGuid().equals(scan.getNodeGuid())) return;
    LockemConfig config = store.config(false);
    // A single timestamp serves every time check in this pass.
    long now = System.currentTimeMillis();
    scan.setLastAdvancedAt(now);
    if (scan.getState().equals("ASSIGNED")) startMount(scan, config);
    // Looked up after startMount, so a mount guid set in this pass is found and updateMount can
    // check it right away.
    MountedBackup mount = findMount(scan);
    if (scan.getState().equals("MOUNTING")) updateMount(scan, mount, config, now);
    expireScan(scan, now);
    // Runs before the PENDING check, so a cleanup put back to PENDING starts in this same pass.
    retryCleanup(scan, mount, now);
    // Stops the pass when startCleanup defers because a mount task for this mount is still queued
    // or running; the later steps wait for the next call.
    if (scan.getCleanupState().equals("PENDING") && mount != null && !startCleanup(scan, mount)) return;
    completeMissingMountCleanup(scan, mount);
    updateCleanupFailure(scan, now);
    closeFinishedScan(scan, node);
  }

  private void startMount(LockemScan scan, LockemConfig config) {
    // The backup must still exist, and the source location must belong to that backup and be
    // PRESENT; the code passed to require names which check failed.
    LockemStore.require(em.find(Backup.class, scan.getBackupGuid()) != null, "SOURCE_REMOVED");
    BackupLocation location = em.find(BackupLocation.class, scan.getSourceLocationGuid());
    LockemStore.require(location != null && location.getBackup().getGuid().equals(scan.getBackupGuid())
            && location.getStatus() == BackupLocationStatus.PRESENT, "SOURCE_LOCATION_REMOVED");
    RestoreAndMountTaskRequest request = new RestoreAndMountTaskRequest();
    request.setBackupLocation(location.getNameAndGuid());
    request.setMode(MountedBackupMode.AUTO);
    request.setNode(new NameAndGuid(scan.getNodeGuid()));
    request.setNodeConfig(em.find(Node.class, scan.getNodeGuid()).getNodeConfig().getNameAndGuid());
    // The unmount time is the smaller of the ingest timeout and the global limit, e.g. 3,600,000
    // and 7,200,000 give 3,600,000.
    request.setUnmountTime(Math.min(config.getIngestTimeoutMillis(), globalSettings.getGeneralSettingsDetails().getUnmountTimeLimit()));
    request.setMountedFileSystems(Set.of(new MountedFileSystemRequest()));
    Task task = restore.create(request);
    scan.setTaskGuid(task.getGuid());
    scan.setMountGuid(task.getMountedBackup().getGuid());
    scan.setState("MOUNTING");
  }

  private MountedBackup findMount(LockemScan scan) {
    // Null when no mount was started or when the stored guid no longer resolves to a row.
    return scan.getMountGuid() == null ? null : em.find(MountedBackup.class, scan.getMountGuid());
  }

  private void updateMount(LockemScan scan, MountedBackup mount, LockemConfig config, long now) {
    Task task = em.find(Task.class, scan.getTaskGuid());
    // READY needs a finished mount with at least one file system on the scan's node; the deadline
    // is the earlier of the unmount time and now plus the ingest timeout, e.g. unmount time
    // 10,000, now 2,000 and timeout 5,000 give 7,000.
    if (mount != null && mount.isFinishedMount() && !mount.getMountedFileSystems().isEmpty()) {
      LockemStore.require(mount.getNode() != null && mount.getNode().getGuid().equals(scan.getNodeGuid()), "WRONG_MOUNT_NODE");
      scan.setDeadline(Math.min(mount.getUnmountTime().getTime(), now + config.getIngestTimeoutMillis()));
      scan.setState("READY");
    } else if (failed(task)) {
      scan.setState("FAILED");
      scan.setOutcome("FAILED");
      scan.setFailureCode("MOUNT_FAILED");
      scan.setCleanupState("PENDING");
    }
  }

  private boolean failed(Task task) {
    return task != null && (task.getState() == TaskState.FAILED || task.getState() == TaskState.CANCELLED);
  }

  private void expireScan(LockemScan scan, long now) {
    // The comparison is strict, so a deadline equal to now has not expired; only MOUNTING, READY
    // and ANALYZING expire, and the cleanup state is left as it is.
    if (now > scan.getDeadline() && Set.of("MOUNTING", "READY", "ANALYZING").contains(scan.getState())) {
      scan.setState("OUTCOME_UNKNOWN");
      scan.setOutcome("OUTCOME_UNKNOWN");
      scan.setFailureCode("DEADLINE_EXCEEDED");
    }
  }

  private void retryCleanup(LockemScan scan, MountedBackup mount, long now) {
    // Retries only a FAILED cleanup with fewer than 3 attempts, and only once nextActionAt has
    // passed.
    if (!scan.getCleanupState().equals("FAILED") || scan.getCleanupAttempts() >= 3 || now < scan.getNextActionAt()) return;
    Task task = mount == null || scan.getCleanupTaskGuid() == null ? null : em.find(Task.class, scan.getCleanupTaskGuid());
    // With no mount there is nothing to retry, and a cleanup task that is not done yet makes the
    // retry wait; clearing unmountAttempted makes startCleanup create a new unmount task instead
    // of reattaching.
    if (mount == null || task != null && !task.getState().isDone()) return;
    mount.setUnmountAttempted(false);
    scan.setCleanupState("PENDING");
  }

  private boolean startCleanup(LockemScan scan, MountedBackup mount) {
    // Cleanup is deferred while a MOUNT task for this mount is QUEUED or RUNNING; one row is
    // enough to decide.
    if (!em.createQuery("from Task t where t.mountedBackup.guid=:mount and t.type=:type and t.state in :states", Task.class)
            .setParameter("mount", scan.getMountGuid()).setParameter("type", TaskType.MOUNT)
            .setParameter("states", Set.of(TaskState.QUEUED, TaskState.RUNNING)).setMaxResults(1).getResultList().isEmpty()) return false;
    // After an earlier unmount attempt, the newest existing UNMOUNT task is adopted and the
    // attempt count is not raised.
    if (mount.isUnmountAttempted()) attachExistingCleanup(scan);
    else {
      UnmountTask task = new UnmountTask();
      task.setMountedBackup(mount);
      scan.setCleanupTaskGuid(unmount.createLocal(task).getGuid());
      scan.setCleanupState("RUNNING");
      scan.setCleanupAttempts(scan.getCleanupAttempts() + 1);
    }
    return true;
  }

  private void attachExistingCleanup(LockemScan scan) {
    List<Task> tasks = em.createQuery("from Task t where t.mountedBackup.guid=:mount and t.type=:type order by t.creationTime desc", Task.class)
            .setParameter("mount", scan.getMountGuid()).setParameter("type", TaskType.UNMOUNT).setMaxResults(1).getResultList();
    // If no such task exists, the previous cleanup task guid is kept, but the state still becomes
    // RUNNING.
    if (!tasks.isEmpty()) scan.setCleanupTaskGuid(tasks.get(0).getGuid());
    scan.setCleanupState("RUNNING");
  }

  private void completeMissingMountCleanup(LockemScan scan, MountedBackup mount) {
    // With no mount found, cleanup counts as done when a mount guid was recorded, or when the scan
    // failed before any mount task existed.
    if (mount == null && (scan.getMountGuid() != null || scan.getTaskGuid() == null && scan.getState().equals("FAILED")))
      scan.setCleanupState("DONE");
  }

  private void updateCleanupFailure(LockemScan scan, long now) {
    if (scan.getCleanupTaskGuid() == null) return;
    Task task = em.find(Task.class, scan.getCleanupTaskGuid());
    // Any cleanup state other than FAILED or DONE becomes FAILED, and the next retry is due 30,000
    // ms later; a state already FAILED keeps its earlier retry time.
    if (failed(task) && !Set.of("FAILED", "DONE").contains(scan.getCleanupState())) {
      scan.setCleanupState("FAILED");
      scan.setNextActionAt(now + 30_000L);
    }
  }

  private void closeFinishedScan(LockemScan scan, LockemNode node) {
    // Only a scan whose cleanup is DONE and whose state is COMPLETED or FAILED is closed.
    if (!scan.getCleanupState().equals("DONE") || !Set.of("COMPLETED", "FAILED").contains(scan.getState())) return;
    LockemSeries series = store.series(scan.getSeriesGuid(), scan.getEntityGuid());
    // A failed scan with no snapshot and fewer than 3 attempts keeps the series' pending slot for
    // a retry, e.g. attempt 2 keeps it, while attempt 3 clears it and records the failure code as
    // the series gap reason.
    boolean retrying = scan.getState().equals("FAILED") && scan.getSnapshotId() == null && scan.getAttemptNo() < 3;
    if (!retrying && scan.getGuid().equals(series.getPendingScanGuid())) series.setPendingScanGuid(null);
    // Releases one node slot, and refuses to let the count drop below zero.
    LockemStore.require(node.getActiveScans() > 0, "NODE_CAPACITY_INCONSISTENT");
    node.setActiveScans(node.getActiveScans() - 1);
    // A bulk update frees every resource held by this scan and bypasses entities already loaded in
    // the persistence context.
    em.createQuery("update LockemResource r set r.holder=null where r.holder.guid=:id").setParameter("id", scan.getGuid()).executeUpdate();
    scan.setClosed(true);
    if (scan.getState().equals("FAILED") && scan.getAttemptNo() >= 3) series.setGapReason(scan.getFailureCode());
  }

  @Transactional
  public void recordError(String scanId) {
    LockemScan scan = store.scan(scanId, true);
    scan.setLastAdvancedAt(System.currentTimeMillis());
    // With a receipt or result payload present, the scan state is kept and only cleanup is marked
    // failed, counted as an attempt and retried after 30,000 ms; with no mount task the scan fails
    // with nothing to clean up; otherwise the outcome becomes unknown.
    if (scan.getReceiptPayload() != null || scan.getResultPayload() != null) {
      scan.setFailureCode("CLEANUP_ORCHESTRATION_FAILED");
      scan.setCleanupState("FAILED");
      scan.setCleanupAttempts(scan.getCleanupAttempts() + 1);
      scan.setNextActionAt(System.currentTimeMillis() + 30_000L);
    } else if (scan.getTaskGuid() == null) {
      scan.setState("FAILED");
      scan.setOutcome("FAILED");
      scan.setCleanupState("DONE");
      scan.setFailureCode("MOUNT_PREPARATION_FAILED");
    } else {
      scan.setFailureCode("ORCHESTRATION_FAILED");
      scan.setState("OUTCOME_UNKNOWN");
      scan.setOutcome("OUTCOME_UNKNOWN");
    }
  }
}
