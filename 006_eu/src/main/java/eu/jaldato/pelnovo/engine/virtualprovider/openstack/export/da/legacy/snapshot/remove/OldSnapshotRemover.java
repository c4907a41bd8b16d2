/*
 * Deletes a virtual machine's stored snapshots from OpenStack and from the repository, sparing
 * those that its last stored assignments keep. For each snapshot to remove, it finds the provider
 * snapshots whose names contain the snapshot UUID. It then detaches and deletes the volumes
 * created from them, waits for those volumes to disappear, deletes the provider snapshot, and
 * updates or deletes the repository record. A failure on one snapshot is recorded as a warning and
 * does not stop the rest. Afterwards every allocated resource of the machine is detached and its
 * record deleted.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.remove;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

/**
 * OldSnapshotRemover is responsible for removing old snapshots from openstack.
 * It removes all snapshots of the protected entity except those kept by its last stored snapshot assignments
 * for the given backup.
 */
public class OldSnapshotRemover implements RemoveSnapshotUseCase {
    private final RepositoryRegistry repository;
    private final static Logger LOGGER = LogManager.getLogger();
    private final static long WAIT_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5);
    /**
     * Retry limit for waitForCondition, derived by TimeoutUtil.countRetries from 5 and the
     * five-second wait period; the loop checks its condition MAX_RETRIES + 1 times.
     */
    private final static long MAX_RETRIES = TimeoutUtil.countRetries(5, WAIT_PERIOD_MILLIS);
    protected final VirtualMachine virtualMachine;
    protected final Backup backup;
    protected final SnapshotClient client;

    private OldSnapshotRemover(VirtualMachine virtualMachine, Backup backup, SnapshotClient client) {
        this.virtualMachine = virtualMachine;
        this.backup = backup;
        this.client = client;
        repository = Registry.repo();
    }

    /**
     * The argument order, backup before virtualMachine, differs from the constructor's. Backup may
     * be null; then shouldKeepSnapshot keeps every assignment and no notifications are sent.
     */
    public static OldSnapshotRemover of(Backup backup, VirtualMachine virtualMachine, SnapshotClient snapshotRemoverClient) {
        return new OldSnapshotRemover(virtualMachine, backup, snapshotRemoverClient);
    }

    @Override
    public void removeSnapshots(ProtectedEntitySnapshot currentSnapshot) {
        // Guids to spare are those of assignments whose backup rule differs from this backup's, or
        // where either rule is missing. Example: assignments A on rule R1 and B on rule R2, with
        // the backup on R1, keep only B; with stored snapshots A, B and C, both A and C are
        // removed.
        List<String> excludedSnapshots = virtualMachine.getLastStoredSnapshotAssignments()
                .stream()
                .filter(assignment -> shouldKeepSnapshot(assignment, backup, false))
                .map(assignment -> assignment.getProtectedEntitySnapshot().getGuid())
                .toList();

        List<ProtectedEntitySnapshot> snapshotsToRemove = getSnapshotsToRemove(excludedSnapshots);

        logSnapshotRemoval(snapshotsToRemove.size());
        removeSnapshotsAndResources(snapshotsToRemove);
    }

    /**
     * Returns true to keep. With keepIncSnapshot false, only an assignment whose rule guid equals
     * the backup's rule guid is released for removal. With true, the last clause keeps matching
     * rules as well, so every assignment is kept.
     */
    private boolean shouldKeepSnapshot(ProtectedEntitySnapshotAssignment assignment, Backup backup, boolean keepIncSnapshot) {
        return backup == null || backup.getBackupRule() == null || assignment.getBackupRule() == null || !Objects.equals(assignment.getBackupRule().getGuid(), backup.getBackupRule().getGuid()) ||
                (keepIncSnapshot && Objects.equals(assignment.getBackupRule().getGuid(), backup.getBackupRule().getGuid()));
    }

    /**
     * Lists every snapshot the repository holds for the machine guid and drops those whose guid is
     * excluded; snapshots with no assignment at all are therefore removed too.
     */
    private List<ProtectedEntitySnapshot> getSnapshotsToRemove(List<String> excludedSnapshotGuids) {
        List<ProtectedEntitySnapshot> allSnapshots = repository.protectedEntitySnapshot().list(virtualMachine.getGuid());
        return allSnapshots.stream()
                .filter(snap -> !excludedSnapshotGuids.contains(snap.getGuid()))
                .toList();
    }

    /**
     * Allocated resources are cleared only after every snapshot has been tried, and outside the
     * per-snapshot catch, so an exception there escapes removeSnapshots.
     */
    private void removeSnapshotsAndResources(List<ProtectedEntitySnapshot> snapshotsToRemove) {
        snapshotsToRemove.forEach(this::safeRemoveSnapshot);
        removeAllocatedResources();
    }

    /**
     * Catches every exception so one failed snapshot does not stop the loop. The record is touched
     * only if provider removal returned without throwing. Non-success client responses are only
     * logged further down, so they still count as removed here.
     */
    private void safeRemoveSnapshot(ProtectedEntitySnapshot snapshot) {
        try {
            removeSnapshotOnProvider(snapshot);
            updateSnapshotStatus(snapshot);
        } catch (Exception ex) {
            handleSnapshotRemovalFailure(snapshot, ex);
        }
    }

    /**
     * Stand-alone snapshots keep their record, marked REMOVED; other snapshots lose their record
     * entirely.
     */
    private void updateSnapshotStatus(ProtectedEntitySnapshot snapshot) {
        if (snapshot.isStandAlone()) {
            repository.protectedEntitySnapshot().updateSnapshotStatus(snapshot.getGuid(), SnapshotStatus.REMOVED);
        } else {
            repository.protectedEntitySnapshot().delete(snapshot.getGuid());
        }
    }

    /**
     * Logs the warning and stores it on the snapshot record; when a backup is present it also
     * sends a backup notification and adds the same warning to the backup.
     */
    private void handleSnapshotRemovalFailure(ProtectedEntitySnapshot snapshot, Exception ex) {
        String warning = String.format("Snapshot (UUID: %s) was not removed: %s",
                snapshot.getUuid(), ex.getMessage());
        LOGGER.warn(warning);
        repository.protectedEntitySnapshot().addWarning(snapshot.getGuid(), warning);

        if (backup != null) {
            // Map.of rejects null values, so the reason falls back to ex.toString() when the
            // exception has no message.
            repository.systemNotification().sendNotification(
                    BackupSystemNotificationBuilder.builder()
                            .backupGuid(backup.getGuid())
                            .level(SystemNotificationRequest.LevelEnum.WARNING)
                            .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SNAPSHOT_NOT_REMOVED_FROM_HV)
                            .notificationCodeVersion(1)
                            .messageParameters(Map.of("uuid", snapshot.getUuid(), "reason", Objects.toString(ex.getMessage(), ex.toString())))
                            .build()
            );
            repository.backup().addWarning(backup.getGuid(), warning);
        }
    }

    /**
     * switchProject is called with the snapshot before listing, so the lookup and the removals run
     * in whatever context it sets. An empty match only logs a warning, so the caller still updates
     * the record.
     */
    private void removeSnapshotOnProvider(ProtectedEntitySnapshot snap) {
        LOGGER.info("Removing snapshot: {}", snap);
        client.switchProject(snap);

        List<? extends VolumeSnapshot> snapshots = fetchSnapshots(snap);
        if (snapshots.isEmpty()) {
            LOGGER.warn("Cannot find snapshot to remove - {}", snap);
        }

        snapshots.forEach(this::removeSnapshotAndAssociatedVolumeIfExist);
    }

    /**
     * Matches by substring: every provider snapshot whose name contains the UUID is taken, so one
     * repository snapshot can map to several provider snapshots; unnamed ones are skipped.
     */
    private List<? extends VolumeSnapshot> fetchSnapshots(ProtectedEntitySnapshot snap) {
        return client.snapshotList().stream()
                .filter(volumeSnap -> volumeSnap.getName() != null && volumeSnap.getName().contains(snap.getUuid()))
                .collect(Collectors.toList());
    }

    /**
     * Every volume created from the snapshot is sent for detach and removal before any wait
     * starts. Then each is awaited until gone, and only after that is the snapshot itself removed.
     * A timeout here throws out to safeRemoveSnapshot.
     */
    private void removeSnapshotAndAssociatedVolumeIfExist(VolumeSnapshot volumeSnap) {
        List<String> associatedVolumes = client.listVolumeBasedOnSnapshot(volumeSnap.getId());

        associatedVolumes.forEach(this::detachAndRemove);
        associatedVolumes.forEach(this::waitUntilVolumeIsRemoved);

        remove(volumeSnap);
    }

    /**
     * A null fetch result counts as removed.
     */
    private void waitUntilVolumeIsRemoved(String volumeExternalId) {
        waitForCondition(() -> client.fetchVolume(volumeExternalId) == null,
                String.format("Timed out waiting for volume %s to be removed.", volumeExternalId));
    }

    @SneakyThrows
    private void waitForCondition(BooleanSupplier condition, String timeoutMessage) {
        // Each pass checks, then sleeps WAIT_PERIOD_MILLIS; on the last pass it throws
        // TimeoutException after that sleep. Example: with MAX_RETRIES of 2 it checks three times
        // and sleeps three times before throwing. @SneakyThrows lets TimeoutException and
        // InterruptedException escape undeclared.
        for (int retryCount = 0; retryCount <= MAX_RETRIES; retryCount++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(WAIT_PERIOD_MILLIS);
            if (retryCount == MAX_RETRIES) {
                throw new TimeoutException(timeoutMessage);
            }
        }
    }

    /**
     * A missing volume is skipped. A DELETING volume is left alone, but the caller still waits for
     * it to vanish.
     */
    public void detachAndRemove(String volumeId) {
        Volume volumeToRemove = client.fetchVolume(volumeId);
        if (volumeToRemove == null) {
            LOGGER.warn("Cannot find volume with id {}", volumeId);
            return;
        }

        if (volumeToRemove.getStatus().equals(Volume.Status.DELETING)) {
            LOGGER.info("Volume is already deleting | Volume status: {} | Volume id: {}", volumeToRemove.getStatus(), volumeToRemove.getId());
            return;
        }

        detachVolumeAndWaitForDoneOfDetach(volumeToRemove);
        removeVolume(volumeToRemove);
    }

    /**
     * Re-fetches because the detach may have changed the status. A volume skipped here as not
     * ready is still awaited by waitUntilVolumeIsRemoved, which times out unless the volume
     * disappears on its own. A failed delete response is only logged.
     */
    private void removeVolume(Volume volume) {
        Volume refreshedVolume = client.fetchVolume(volume.getId());

        if (!isReadyForRemove(refreshedVolume)) {
            LOGGER.warn("Volume is not ready for remove | volume id: {} | volume status: {}", refreshedVolume.getId(), refreshedVolume.getStatus());
            return;
        }

        LOGGER.info("Removing volume with id: {} | volume name: {} | volume status: {}", refreshedVolume.getId(), refreshedVolume.getName(), refreshedVolume.getStatus());
        final ActionResponse deleteResponse = client.removeVolume(refreshedVolume);
        if (!deleteResponse.isSuccess()) {
            LOGGER.warn("Delete of volume failed | response code: {} | fault: {}", deleteResponse.getCode(), deleteResponse.getFault());
        }
    }

    /** Of the volume statuses in {@link org.openstack4j.model.storage.block.Volume.Status},
     * only AVAILABLE, IN_USE, ERROR and ERROR_RESTORING are suitable for removal */
    public boolean isReadyForRemove(Volume volume) {
        switch (volume.getStatus()) {
            case AVAILABLE:
            case IN_USE:
            case ERROR:
            case ERROR_RESTORING:
                return true;
        }
        return false;
    }


    /**
     * Only an IN_USE volume with attachments is detached; otherwise it returns without touching
     * its allocated-resource record. A successful detach waits for AVAILABLE, a failed response
     * logs and returns, and a null response skips the wait. In the success and null cases the
     * allocated-resource record keyed by the volume id is deleted. After a failed detach the
     * volume stays IN_USE, which isReadyForRemove accepts, so deletion is still attempted.
     */
    private void detachVolumeAndWaitForDoneOfDetach(Volume volume) {
        if (!isReadyForDetach(volume)) {
            LOGGER.warn("Volume is not ready for detach | Volume status: {} | Volume attachments size: {}", volume.getStatus(), volume.getAttachments().size());
            return;
        }

        LOGGER.info("Detaching volume with id: {} | volume name: {} | volume status: {}", volume.getId(), volume.getName(), volume.getStatus());
        ActionResponse actionResponse = client.detachVolume(volume.getId());
        if (actionResponse != null && actionResponse.isSuccess()) {
            waitForDoneOfDetach(volume);
        } else if (actionResponse != null) {
            LOGGER.error("Detaching volume with id: {} | volume name: {} | detaching message: {}", volume.getId(), volume.getName(), actionResponse.getFault());
            return;
        }

        repository.allocatedResource().deleteOrThrowException(volume.getId());
    }

    /**
     * Polls a fresh fetch of the volume until its status is AVAILABLE, which marks the detach as
     * finished.
     */
    private void waitForDoneOfDetach(Volume volume) {
        waitForCondition(() -> client.fetchVolume(volume.getId()).getStatus().equals(Volume.Status.AVAILABLE),
                String.format("Timed out waiting for volume %s to become available.", volume.getId()));
    }

    /** true when volume is attached and its in use status */
    private boolean isReadyForDetach(Volume volume) {
        return !volume.getAttachments().isEmpty() && volume.getStatus().equals(Volume.Status.IN_USE);
    }

    /**
     * Readiness is judged on a fresh fetch by id, while the warning logs the status of the listed
     * object. A failed delete response is only logged, so no exception reaches the caller.
     */
    private void remove(VolumeSnapshot snapshot) {
        if (!isReadyForRemove(snapshot.getId())) {
            LOGGER.warn("Snapshot is not ready for remove! | snap id: {} | snap status: {}", snapshot.getId(), snapshot.getStatus());
            return;
        }

        final ActionResponse removeResponse = client.removeSnapshot(snapshot.getId());
        if (!removeResponse.isSuccess()) {
            LOGGER.warn("Couldn't remove snapshot! | response code: {} | {}", removeResponse.getCode(), removeResponse.getFault());
        }
    }

    /**
     * Receives the snapshot id and passes it to fetchVolumeSnapshot.
     */
    public boolean isReadyForRemove(String volumeId) {
        return statusCheck(client.fetchVolumeSnapshot(volumeId));
    }

    /** Of the snapshot statuses in {@link org.openstack4j.model.storage.block.VolumeSnapshot.Status},
     * only AVAILABLE and ERROR are suitable for removal */
    public boolean statusCheck(VolumeSnapshot snapshot) {
        switch (snapshot.getStatus()) {
            case AVAILABLE:
            case ERROR:
                return true;
        }
        return false;
    }

    /**
     * Runs for every allocated resource of the machine, whether or not its snapshots were removed;
     * an exception stops the remaining resources.
     */
    private void removeAllocatedResources() {
        List<AllocatedResource> allocatedResourcesToRemove = getAllocatedResourcesToRemove();
        allocatedResourcesToRemove.forEach(this::detachDiskAndDeleteAllocatedResource);
    }

    private List<AllocatedResource> getAllocatedResourcesToRemove() {
        return repository.allocatedResource().getAllByProtectedEntityGuid(virtualMachine.getGuid());
    }

    /**
     * The resource string serves as the volume id for both the detach and the record deletion; the
     * proxy VM uuid appears only in the error log.
     */
    private void detachDiskAndDeleteAllocatedResource(AllocatedResource allocatedResource) {
        String volumeUuid = allocatedResource.getResource();
        String proxyVmUuid = repository.node().getSelfInfo().getProxyVmUuid();
        detachVolumeDisk(proxyVmUuid, volumeUuid);

        repository.allocatedResource().deleteOrThrowException(volumeUuid);
    }

    @SneakyThrows
    private void detachVolumeDisk(String proxyVmUuid, String diskUuid) {
        LOGGER.info("Detaching volume {}", diskUuid);

        // A fault in the response is logged but does not stop the flow. The SCSI check runs
        // regardless, and any checked exception it raises escapes through @SneakyThrows.
        ActionResponse response = client.detachVolume(diskUuid);
        if (response != null && response.getFault() != null) {
            LOGGER.error("Couldn't detach volume {} from instance {}. Fault: {}", diskUuid, proxyVmUuid, response.getFault());
        }
        Registry.scsi().verifyScsiOperationSuccess(diskUuid, DiskOperation.DETACH);

        LOGGER.info("Detached volume {}", diskUuid);
    }

    /**
     * Logs only the count, at debug level.
     */
    private void logSnapshotRemoval(int snapshotCount) {
        LOGGER.debug("{} snapshots will be removed: {}",
                snapshotCount, "based on exclusion rules");
    }
}
