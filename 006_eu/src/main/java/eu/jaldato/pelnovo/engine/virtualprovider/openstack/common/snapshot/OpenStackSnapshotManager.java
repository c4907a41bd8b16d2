/*
 * Creates, finds and removes the Cinder snapshots that make up one backup snapshot of a virtual
 * machine, and supplies the snapshot pairs used for incremental backups. Creation gives every disk
 * not excluded from backup a snapshot tagged with one random id and waits for each, and it calls
 * removal for that id on failure. Removal deletes the volumes made from each snapshot, then the
 * snapshot, waiting after each step. Volume removal failures go into a shared flag so they are
 * reported once, after all snapshots are handled. A feature toggle decides whether disks go
 * through the parallel export executor or run one after another.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackSnapshotApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSystemNotification;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.IncSnapshotOpenStack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackVolumeRemovalException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.name.SnapshotNameCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.core.SnapshotRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.usecase.RemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenstackParallelExportExecutor;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.openstack.storage.block.domain.CinderVolumeSnapshot;

public class OpenStackSnapshotManager {

    private static final Logger log = LogManager.getLogger(OpenStackSnapshotManager.class);
    private static final long WAIT_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5L);
    /**
     * Five hours divided by the 5 second period: 18,000,000 / 5,000 = 3,600 retries, so the
     * toggled remove waiter gives up after roughly five hours.
     */
    private static final long MAX_RETRIES = TimeUnit.HOURS.toMillis(5L) / WAIT_PERIOD_MILLIS;
    private static final SystemNotificationRequest.NotificationCodeEnum NOTIFICATION_CODE = SystemNotificationRequest.NotificationCodeEnum.NODE_CANNOT_REMOVE_SNAPSHOTS_VOLUME;
    /**
     * Set by any failed volume removal; cleared at the start of each snapshot removal.
     */
    private boolean volumeRemovalExceptionHandled = false;

    private final OpenStackVolumeApi volumeApi;
    private final OpenStackSnapshotApi snapshotApi;
    private final OpenStackApiFactory apiFactory;
    private final OpenStackVolumeManager volumeManager;
    private final OpenStackSnapshotStatusHandler snapshotStatusHandler;
    private final SnapshotRemover snapshotRemover;
    private final OpenstackSystemNotificationRepository systemNotificationRepository;
    private final ResourceWaiter resourceWaiter;
    private final ToggleClient toggleClient;

    /**
     * Every client except the remover, the notification repository and the toggle client is
     * obtained from the factory once, here.
     */
    private OpenStackSnapshotManager(OpenStackApiFactory apiFactory, SnapshotRemover snapshotRemover, OpenstackSystemNotificationRepository systemNotificationRepository, ToggleClient toggleClient) {
        this.volumeApi = apiFactory.createVolumeApi();
        this.snapshotApi = apiFactory.createSnapshotApi();
        this.apiFactory = apiFactory;
        this.systemNotificationRepository = systemNotificationRepository;
        this.volumeManager = apiFactory.createVolumeManager();
        this.snapshotStatusHandler = apiFactory.createSnapshotStatusHandler();
        this.snapshotRemover = snapshotRemover;
        this.resourceWaiter = apiFactory.createResourceWaiter();
        this.toggleClient = toggleClient;
    }

    /**
     * Looks the snapshot up by the exact name built from the volume and snapshot id. Throws
     * OpenStackDiskAttachmentException, quoting that built name, when nothing matches.
     */
    public VolumeSnapshot findOrThrowException(String volumeUuid, String snapshotId) {
        return find(volumeUuid, snapshotId).orElseThrow(() -> new OpenStackDiskAttachmentException(
                "Cannot find snapshot with name: " + SnapshotNameCreator.createSnapshotName(volumeUuid, snapshotId)));
    }

    /**
     * Uses the looser contains-based match of findForGeneric, but the error message still shows
     * the name built by SnapshotNameCreator.
     */
    public VolumeSnapshot findByGroupOrThrowException(String volumeUuid, String snapshotName) {
        return findForGeneric(volumeUuid, snapshotName).orElseThrow(() -> new OpenStackDiskAttachmentException(
                "Cannot find snapshot with name: " + SnapshotNameCreator.createSnapshotName(volumeUuid, snapshotName)));
    }

    /**
     * When several snapshots share the built name, the first one the API returns is used.
     */
    public Optional<VolumeSnapshot> find(String volumeUuid, String snapshotId) {
        return snapshotApi.findByName(SnapshotNameCreator.createSnapshotName(volumeUuid, snapshotId))
                .stream()
                .findFirst();
    }

    /**
     * Scans every snapshot the API lists. A snapshot matches when its name contains snapshotName
     * and its volume id contains volumeUuid, so partial values can match several snapshots, and
     * the first one listed wins. Snapshots without a name are skipped.
     */
    public Optional<CinderVolumeSnapshot> findForGeneric(String volumeUuid, String snapshotName) {
        return snapshotApi.listSnapshots()
                .stream()
                .filter(s -> s.getName() != null && s.getName().contains(snapshotName) && s.getVolumeId().contains(volumeUuid))
                .findFirst();
    }

    /**
     * Looks up the disk's previous and current snapshots, then resolves the current snapshot's
     * Ceph path and both snapshot names through the Ceph API.
     */
    public CephIncrementalSnapshots getSnapshotDataForIncCephBackup(OpenStackCephApi api, String vmDiskUuid, String previousSnapUuid, String currentSnapUuid) {
        IncSnapshotOpenStack incSnapshots = snapshotApi.findPreviousAndCurrentSnapshot(vmDiskUuid, previousSnapUuid, currentSnapUuid);
        return resolveCephSnapshots(api, incSnapshots);
    }

    public IncSnapshotOpenStack getSnapshotDataForIncrementalBackup(String vmDiskUuid, String previousSnapUuid, String currentSnapUuid) {
        return snapshotApi.findPreviousAndCurrentSnapshot(vmDiskUuid, previousSnapUuid, currentSnapUuid);
    }

    private CephIncrementalSnapshots resolveCephSnapshots(OpenStackCephApi api, IncSnapshotOpenStack incSnapshots) {
        String currentSnapshotPath = OpenStackSnapshotCephPathGenerator.generate(api, incSnapshots);
        // Both names come from the Cinder ids. For example, ids p and c give snapshot-p and
        // snapshot-c, matching the suffix the path generator appends.
        return CephIncrementalSnapshots.fromCephPath(currentSnapshotPath, incSnapshots.getPreviousSnapshot().getId(), incSnapshots.getCurrentSnapshot().getId());
    }

    /**
     * The random id ties together the snapshots of all disks. If any disk fails,
     * removeByPelnovoSnapshotId is called with that id before the exception is rethrown.
     */
    public String create(VirtualMachine vm) {
        String snapshotId = UUID.randomUUID().toString();
        try {
            createSnapshotsForVolumesOfVM(vm, snapshotId);
            return snapshotId;
        } catch (Exception exception) {
            snapshotApi.removeByPelnovoSnapshotId(snapshotId);
            throw exception;
        }
    }

    private void createSnapshotsForVolumesOfVM(VirtualMachine vm, String snapshotId) {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER)) {
            createSnapshotParallel(vm, snapshotId);
        } else {
            createSnapshotSequentially(vm, snapshotId);
        }
    }

    /**
     * Each remaining disk is snapshotted and waited for before the next one starts, so the first
     * failure stops the rest.
     */
    private void createSnapshotSequentially(VirtualMachine vm, String snapshotId) {
        volumeApi.fetchVmDisks(vm.getUuid(), vm.getGuid())
                .stream()
                .filter(vmDisk -> !vmDisk.isExcludedFromBackup())
                .forEach(volumeUuid -> createSnapshotForVolume(volumeUuid.getUuid(), snapshotId));
    }

    private void createSnapshotParallel(VirtualMachine vm, String snapshotId) {
        List<OpenstackVirtualMachineDisk> disks = volumeApi.fetchVmDisks(vm.getUuid(), vm.getGuid())
                .stream()
                .filter(vmDisk -> !vmDisk.isExcludedFromBackup())
                .toList();
        // Selects disks the same way as the sequential path, but each disk's snapshot creation and
        // wait runs through the parallel export executor.
        OpenstackParallelExportExecutor.forEach(disks, apiFactory, toggleClient, disk -> createSnapshotForVolume(disk.getUuid(), snapshotId));
    }

    private void createSnapshotForVolume(String volumeUuid, String snapshotId) {
        VolumeSnapshot snapshot = snapshotApi.createSnapshotForVolume(volumeUuid, snapshotId);
        log.debug("Waiting for snapshot info: volumeUuid: {}, snapshotId: {}, snapshot: {}", volumeUuid, snapshotId, snapshot);
        // Returns only once the status handler accepts the snapshot through the resource waiter. A
        // failure here propagates up to create and triggers its cleanup.
        waitUntilSnapshotIsCreated(snapshot);
        log.debug("Created snapshot from volume | volume id: {} | snapshot info: {}", volumeUuid, snapshot);
    }

    public void remove(ProtectedEntitySnapshot snap) {
        log.info("Removing snapshot: {}", snap);
        volumeRemovalExceptionHandled = false;
        // Switches the factory to the project of the backup snapshot before any lookup, so the
        // fetch and removals below run against that project.
        apiFactory.switchProject(snap);
        List<? extends VolumeSnapshot> snapshots = snapshotApi.fetchSnapshots(snap.getUuid());
        // An empty result is only logged. The loops below then do nothing, and the method returns
        // without error.
        if (snapshots.isEmpty()) {
            log.warn("Cannot find snapshot to remove - {}", snap);
        }
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER)) {
            OpenstackParallelExportExecutor.forEach(snapshots, apiFactory, toggleClient, volumeSnapshot -> removeSnapshotAndAssociatedVolumeIfExist(volumeSnapshot, snap.getUuid()));
        } else {
            // Volume removal failures are caught per snapshot, so the remaining snapshots are
            // still processed. Any other exception stops the loop.
            snapshots.forEach(volumeSnapshot -> removeSnapshotAndAssociatedVolumeIfExist(volumeSnapshot, snap.getUuid()));
        }
        // This check covers failures from this call only.
        if (volumeRemovalExceptionHandled) {
            throw new OpenStackVolumeRemovalException("Cannot remove volume(s) associated with snapshot " + snap.getUuid() + ". Manual action by an OpenStack administrator is required. Next removal attempt with check will be executed during next snapshot cleanup task");
        }
    }

    /**
     * Returns without error for a snapshot the status handler does not consider removable. A
     * failed delete response is only logged, and the method still waits for the snapshot to
     * disappear, so it can block until the waiter's limit.
     */
    public void remove(VolumeSnapshot snapshot) {
        if (!snapshotStatusHandler.isReadyForRemove(snapshot.getId())) {
            log.warn("Snapshot is not ready for remove! | snap id: {} | snap status: {}", snapshot.getId(), snapshot.getStatus());
            return;
        }

        ActionResponse removeResponse = snapshotApi.remove(snapshot);
        if (!removeResponse.isSuccess()) {
            log.warn("Couldn't remove snapshot! | response code: {} | {}", removeResponse.getCode(), removeResponse.getFault());
        }

        waitUntilSnapshotIsDeleted(snapshot);
    }

    /**
     * Only OpenStackVolumeRemovalException becomes a notification and sets the flag. When it comes
     * from the volume steps, the snapshot deletion that follows them is skipped. Other exceptions
     * propagate.
     */
    public void removeSnapshotAndAssociatedVolumeIfExist(VolumeSnapshot volumeSnap, String snapUuid) {
        try {
            tryToRemoveSnapAndResources(volumeSnap);
        } catch (OpenStackVolumeRemovalException e) {
            processVolumeRemovalException(volumeSnap, e, snapUuid);
        }

    }

    /**
     * Sends a warning and sets the flag that makes remove(ProtectedEntitySnapshot) throw once all
     * snapshots have been handled.
     */
    private void processVolumeRemovalException(VolumeSnapshot volumeSnap, OpenStackVolumeRemovalException e, String snapUuid) {
        notifyAboutVolumeRemovalException(volumeSnap, e, snapUuid);
        volumeRemovalExceptionHandled = true;
        log.warn("Volume {} related to the snapshot {} could not be removed automatically. Manual action by an OpenStack administrator is required", volumeSnap.getVolumeId(), snapUuid);
    }

    private void notifyAboutVolumeRemovalException(VolumeSnapshot volumeSnap, OpenStackVolumeRemovalException e, String snapUuid) {
        systemNotificationRepository.sendNotification(
                volumeRemovalNotification(volumeSnap.getVolumeId(), snapUuid));
    }

    /**
     * The notification carries code version 1, WARNING level, and the volume and backup snapshot
     * ids as parameters. Map.of throws NullPointerException if either id is null.
     */
    private static OpenstackSystemNotification volumeRemovalNotification(String volumeId, String snapshotId) {
        return OpenstackSystemNotification.builder()
                .notificationCodeVersion(1)
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCode(NOTIFICATION_CODE)
                .messageParameters(Map.of("volumeId", volumeId, "snapshotId", snapshotId))
                .build();
    }

    /**
     * Volumes made from the snapshot are removed, and each is waited for, before the snapshot is
     * deleted. The snapshot delete therefore starts only after its dependent volumes are gone.
     */
    private void tryToRemoveSnapAndResources(VolumeSnapshot volumeSnap) {
        List<? extends Volume> volumesToRemove = volumeManager.removeVolumeAssociatedWithSnapshot(volumeSnap);
        volumesToRemove.forEach(volumeManager::waitUntilVolumeIsRemoved);
        remove(volumeSnap);
    }

    public void waitUntilSnapshotIsCreated(VolumeSnapshot snapshot) {
        // Polls the snapshot id through the resource waiter, and the status handler judges each
        // observed status.
        resourceWaiter.waitForStatus(snapshot.getId(), snapshotStatusHandler::handleWaitingForSnapshotByStatus);
    }

    /**
     * With the remove waiter toggle on, the remover polls every 5 seconds up to 3,600 times.
     * Otherwise the resource waiter polls until fetching the id returns null, which is taken to
     * mean the snapshot is gone.
     */
    public void waitUntilSnapshotIsDeleted(VolumeSnapshot snapshot) {
        log.info("Waiting for snapshot to be deleted: {}", snapshot);
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_SNAPSHOT_REMOVE_WAITER)) {
            RemoveSnapshotCommand command = RemoveSnapshotCommand.of(snapshot.getId(), WAIT_PERIOD_MILLIS, MAX_RETRIES);
            snapshotRemover.waitForDetach(command);
        } else {
            resourceWaiter.waitForStatus(snapshot.getId(), id -> snapshotApi.fetch(snapshot.getId()) == null);
        }
        log.debug("Deleted snapshot: {}", snapshot);
    }

    private String getRequiredSnapshotMetadataValue(VolumeSnapshot snapshot, String metadataKey) {
        if (snapshot != null && snapshot.getMetaData() != null) {
            String value = snapshot.getMetaData().get(metadataKey);
            if (StringUtils.isBlank(value)) {
                throw new ExternalAPIException("Missing OpenStack snapshot metadata '" + metadataKey + "'. Snapshot id: " + snapshot.getId());
            } else {
                return value;
            }
        } else {
            throw new ExternalAPIException("Cannot find OpenStack snapshot metadata. Key: " + metadataKey);
        }
    }

    /**
     * This is the only way to build an instance. The constructor pulls its clients from the
     * factory, so the factory must be ready when this is called.
     */
    public static OpenStackSnapshotManager create(OpenStackApiFactory apiFactory, SnapshotRemover snapshotRemover, OpenstackSystemNotificationRepository systemNotificationRepository, ToggleClient toggleClient) {
        return new OpenStackSnapshotManager(apiFactory, snapshotRemover, systemNotificationRepository, toggleClient);
    }
}
