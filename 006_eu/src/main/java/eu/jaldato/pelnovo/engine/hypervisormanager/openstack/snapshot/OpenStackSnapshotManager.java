/*
 * Creates, finds and removes OpenStack volume snapshots for a virtual machine's disks, and pairs
 * incremental snapshots with their Ceph path. create tags every disk snapshot of one VM with a
 * shared random id; if any step fails, it calls removal by that id before rethrowing. Removing a
 * protected-entity snapshot first switches the project. Then, for each volume snapshot, it deletes
 * the associated volumes and then the snapshot itself. A volume removal failure sends a
 * notification and sets an instance flag, and the call throws only after every snapshot was tried.
 * Waiting on creation goes through the status handler. Waiting on deletion uses either the
 * snapshot remover or a polling loop, chosen per call by a toggle.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.notification.NotificationClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.notification.ServerNotificationApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackSnapshotApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.IncCephOpenStack;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.IncSnapshotOpenStack;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.core.SnapshotRemover;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.usecase.RemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.remove.OpenStackVolumeRemovalException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.OpenstackRemoveSnapshotRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.notification.NotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.openstack.storage.block.domain.CinderVolumeSnapshot;

public class OpenStackSnapshotManager {

  private static final Logger log = LogManager.getLogger(OpenStackSnapshotManager.class);
  /**
   * Poll interval of 5 seconds, used as the wait between checks and as the period passed to the
   * snapshot remover.
   */
  private static final long WAIT_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5);
  /**
   * Retry budget for the remover's wait, computed once from 5 and WAIT_PERIOD_MILLIS.
   */
  private static final long MAX_RETRIES = TimeoutUtil.countRetries(5, WAIT_PERIOD_MILLIS);
  /**
   * Code carried by the notification sent when a volume tied to a snapshot cannot be removed.
   */
  private static final SystemNotificationRequest.NotificationCodeEnum NOTIFICATION_CODE =
      SystemNotificationRequest.NotificationCodeEnum.NODE_CANNOT_REMOVE_SNAPSHOTS_VOLUME;

  /**
   * Reset at the start of each remove(ProtectedEntitySnapshot). Once a volume removal fails during
   * that call, it throws at the end.
   */
  private boolean volumeRemovalExceptionHandled = false;

  private final OpenStackVolumeApi volumeApi;
  private final OpenStackSnapshotApi snapshotApi;
  /**
   * Kept so that remove(ProtectedEntitySnapshot) can switch the active project before fetching
   * snapshots.
   */
  private final OpenStackApiFactory apiFactory;
  private final OpenStackVolumeManager volumeManager;
  private final OpenStackSnapshotCephPathGenerator cephSnapshotPathGenerator;
  private final OpenStackSnapshotStatusHandler snapshotStatusHandler;
  private final SnapshotRemover snapshotRemover;
  private final NotificationClient notificationClient;

  /**
   * Private: callers use create, which supplies a ServerNotificationApi. The path generator is
   * built here, while the other OpenStack collaborators come from apiFactory.
   */
  private OpenStackSnapshotManager(
      OpenStackApiFactory apiFactory,
      SnapshotRemover snapshotRemover,
      NotificationClient notificationClient) {
    this.volumeApi = apiFactory.createVolumeApi();
    this.snapshotApi = apiFactory.createSnapshotApi();
    this.apiFactory = apiFactory;
    this.notificationClient = notificationClient;
    this.cephSnapshotPathGenerator = new OpenStackSnapshotCephPathGenerator();
    this.volumeManager = apiFactory.createVolumeManager();
    this.snapshotStatusHandler = apiFactory.createSnapshotStatusHandler();
    this.snapshotRemover = snapshotRemover;
  }

  /**
   * Looks up by the exact name built from the volume uuid and snapshot id. A miss becomes
   * OpenStackDiskAttachmentException naming that built name.
   */
  public VolumeSnapshot findOrThrowException(String volumeUuid, String snapshotId) {
    return find(volumeUuid, snapshotId)
        .orElseThrow(
            () ->
                new OpenStackDiskAttachmentException(
                    "Cannot find snapshot with name: "
                        + OpenStackUtil.createSnapshotName(volumeUuid, snapshotId)));
  }

  /**
   * Works like findOrThrowException but uses the looser substring match of findForGeneric.
   */
  public VolumeSnapshot findByGroupOrThrowException(String volumeUuid, String snapshotName) {
    return findForGeneric(volumeUuid, snapshotName)
        .orElseThrow(
            () ->
                new OpenStackDiskAttachmentException(
                    "Cannot find snapshot with name: "
                        + OpenStackUtil.createSnapshotName(volumeUuid, snapshotName)));
  }

  /**
   * If several snapshots share the name, the first one the API returns is used.
   */
  public Optional<VolumeSnapshot> find(String volumeUuid, String snapshotId) {
    return snapshotApi.findByName(OpenStackUtil.createSnapshotName(volumeUuid, snapshotId)).stream()
        .findFirst();
  }

  /**
   * Lists every snapshot and matches by substring. The name must contain snapshotName and the
   * volume id must contain volumeUuid. Snapshots without a name are skipped by the null check.
   */
  public Optional<CinderVolumeSnapshot> findForGeneric(String volumeUuid, String snapshotName) {
    return snapshotApi.listSnapshots().stream()
        .filter(
            s -> s.getName() != null && s.getName().contains(snapshotName) && s.getVolumeId().contains((volumeUuid)))
        .findFirst();
  }

  /**
   * Fetches the previous and current snapshots of the disk, then attaches the Ceph path of the
   * current one.
   */
  public IncCephOpenStack getSnapshotDataForIncCephBackup(
      CephApi api, String vmDiskUuid, String previousSnapUuid, String currentSnapUuid) {
    final IncSnapshotOpenStack incSnapshots =
        snapshotApi.findPreviousAndCurrentSnapshot(vmDiskUuid, previousSnapUuid, currentSnapUuid);
    return createCephPath(api, incSnapshots);
  }

  private IncCephOpenStack createCephPath(CephApi api, IncSnapshotOpenStack incSnapshots) {
    return IncCephOpenStack.builder()
        .snapshots(incSnapshots)
        .currentSnapshotPath(cephSnapshotPathGenerator.generate(api, incSnapshots))
        .build();
  }

  /**
   * Every disk of the VM gets a snapshot under one new random id, which is returned. On any
   * failure, snapshotApi.removeByPelnovoSnapshotId is called with that id before the exception is
   * rethrown.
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
    // Disks marked excluded from backup get no snapshot. Snapshots are made one at a time, and
    // each is waited on before the next starts.
    volumeApi.fetchVmDisks(vm).stream()
        .filter(vmDisk -> !vmDisk.isExcludedFromBackup())
        .forEach(volumeUuid -> createSnapshotForVolume(volumeUuid.getUuid(), snapshotId));
  }

  private VolumeSnapshot createSnapshotForVolume(String volumeUuid, String snapshotId) {
    VolumeSnapshot snapshot = snapshotApi.createSnapshotForVolume(volumeUuid, snapshotId);
    log.debug(
        "Waiting for snapshot info: volumeUuid: {}, snapshotId: {}, snapshot: {}",
        volumeUuid,
        snapshotId,
        snapshot);
    // Blocks until the status handler reports AVAILABLE. An ERROR status throws from the handler,
    // which create catches to roll back.
    waitUntilSnapshotIsCreated(snapshot);
    log.debug("Created snapshot from volume | volume id: {} | snapshot info: {}", volumeUuid, snapshot);
    return snapshot;
  }

  /**
   * Each volume snapshot is processed even after a volume removal fails, so one stuck volume does
   * not stop cleanup of the rest.
   */
  public void remove(ProtectedEntitySnapshot snap) {
    log.info("Removing snapshot: {}", snap);
    // The flag is an instance field. Without this reset, a failure from an earlier call would make
    // this call throw.
    volumeRemovalExceptionHandled = false;
    // The project must be switched before fetching, so the lookup runs in the snapshot's project.
    apiFactory.switchProject(snap);
    List<? extends VolumeSnapshot> snapshots = snapshotApi.fetchSnapshots(snap);
    // An empty list only logs a warning; the method then returns normally.
    if (snapshots.isEmpty()) {
      log.warn("Cannot find snapshot to remove - {}", snap);
    }
    snapshots.forEach(
        volumeSnapshot -> removeSnapshotAndAssociatedVolumeIfExist(volumeSnapshot, snap.getUuid()));
    // Thrown only after all snapshots were tried; a notification was already sent for each failing
    // volume.
    if (volumeRemovalExceptionHandled) {
      throw new OpenStackVolumeRemovalException(
          "Cannot remove volume(s) associated with snapshot "
              + snap.getUuid()
              + ". Manual action by an OpenStack administrator is required. "
              + "Next removal attempt with check will be executed during next snapshot cleanup task");
    }
  }

  /**
   * Returns without error while the fetched snapshot is neither AVAILABLE nor ERROR. A refused
   * delete response is only logged, and the wait below still runs.
   */
  public void remove(VolumeSnapshot snapshot) {
    if (!snapshotStatusHandler.isReadyForRemove(snapshot.getId())) {
      log.warn(
          "Snapshot is not ready for remove! | snap id: {} | snap status: {}",
          snapshot.getId(),
          snapshot.getStatus());
      return;
    }
    ActionResponse removeResponse = snapshotApi.remove(snapshot);
    if (!removeResponse.isSuccess()) {
      log.warn(
          "Couldn't remove snapshot! | response code: {} | {}",
          removeResponse.getCode(),
          removeResponse.getFault());
    }
    waitUntilSnapshotIsDeleted(snapshot);
  }

  /**
   * Only OpenStackVolumeRemovalException is caught. Any other exception propagates and ends
   * remove(ProtectedEntitySnapshot) before the remaining snapshots.
   */
  public void removeSnapshotAndAssociatedVolumeIfExist(VolumeSnapshot volumeSnap, String snapUuid) {
    try {
      tryToRemoveSnapAndResources(volumeSnap);
    } catch (OpenStackVolumeRemovalException e) {
      processVolumeRemovalException(volumeSnap, e, snapUuid);
    }
  }

  private void processVolumeRemovalException(
      VolumeSnapshot volumeSnap, OpenStackVolumeRemovalException e, String snapUuid) {
    // The notification is sent first; the flag then makes the outer remove throw once all
    // snapshots are done.
    notifyAboutVolumeRemovalException(volumeSnap, e, snapUuid);
    volumeRemovalExceptionHandled = true;
    log.warn(
        "Volume {} related to the snapshot {} could not be removed automatically. "
            + "Manual action by an OpenStack administrator is required",
        volumeSnap.getVolumeId(),
        snapUuid);
  }

  private void notifyAboutVolumeRemovalException(
      VolumeSnapshot volumeSnap, OpenStackVolumeRemovalException e, String snapUuid) {
    // Map.of rejects null values, so a null volume id or snapshot uuid throws here instead of
    // sending.
    notificationClient.send(
        NotificationBuilder.create()
            .withDefault()
            .withNotificationCode(NOTIFICATION_CODE)
            .withMessageParameters(
                Map.of("volumeId", volumeSnap.getVolumeId(), "snapshotId", snapUuid))
            .build());
  }

  /**
   * Order matters: associated volumes are removed and each is waited on before the snapshot itself
   * is deleted.
   */
  private void tryToRemoveSnapAndResources(VolumeSnapshot volumeSnap) {
    List<? extends Volume> volumesToRemove =
        volumeManager.removeVolumeAssociatedWithSnapshot(volumeSnap);
    volumesToRemove.forEach(volumeManager::waitUntilVolumeIsRemoved);
    remove(volumeSnap);
  }

  /**
   * Polls the status handler by snapshot id. AVAILABLE ends the wait and ERROR throws.
   */
  public void waitUntilSnapshotIsCreated(VolumeSnapshot snapshot) {
    OpenStackUtil.waitUntilIsAvailable(
        snapshot.getId(), snapshotStatusHandler::handleWaitingForSnapshotByStatus);
  }

  public void waitUntilSnapshotIsDeleted(VolumeSnapshot snapshot) {
    log.info("Waiting for snapshot to be deleted: {}", snapshot);
    // The router is built on each call, so the toggle is read anew for every deletion.
    if (OpenstackRemoveSnapshotRouter.createProd().isEnabledByToggle()) {
      RemoveSnapshotCommand command =
          RemoveSnapshotCommand.of(snapshot.getId(), WAIT_PERIOD_MILLIS, MAX_RETRIES);
      // Delegates waiting to the snapshot remover with the 5-second period and MAX_RETRIES.
      snapshotRemover.waitForDetach(command);
    } else {
      // This path polls until fetching the snapshot by id returns null.
      OpenStackUtil.waitUntilIsAvailable(
          snapshot.getId(), id -> snapshotApi.fetch(snapshot.getId()) == null);
    }
    log.debug("Deleted snapshot: {}", snapshot);
  }

  /**
   * Public factory; the notification client is always a new ServerNotificationApi.
   */
  public static OpenStackSnapshotManager create(
      OpenStackApiFactory apiFactory, SnapshotRemover snapshotRemover) {
    return new OpenStackSnapshotManager(
        apiFactory, snapshotRemover, new ServerNotificationApi());
  }
}
