/*
 * Builds a group snapshot of a command's disks through an OpenStack HTTP client in four
 * create-then-wait stages: a group type, a group of that type, the disks added to the group, and a
 * snapshot of the group. Each stage records its new ID in a GenericSnapshotWrapper before its
 * wait. Every wait polls through isStatusUpdated under the shared TimeoutPolicy. Any exception in
 * these stages, including a failed wait, removes the recorded resources in reverse order before a
 * GenericSnapshotException is thrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core;

import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotArtifactsStatus.ATTACHED;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotArtifactsStatus.AVAILABLE;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotArtifactsStatus.NOT_ATTACHED;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotArtifactsStatus.NOT_FOUND;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotArtifactsStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.OpenstackOldHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.CreateGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.GenericSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GenericSnapshotCreator implements CreateGenericSnapshotUseCase {

  private OpenstackOldHttpClient openstackClient;
  private OpenstackConnectorProvider openstackConnector;

  private static final Logger log = LogManager.getLogger();

  /**
   * Name marker on each created group type, group and snapshot; GenericSnapshotRemover finds
   * leftovers by searching names for this same literal, so the two must change together.
   */
  private static final String PREFIX = "pelnoVo-";

  private TimeoutPolicy timeoutPolicy;

  /**
   * The stages run strictly in order because each needs the previous resource's ID and
   * availability. The returned value is the snapshot's bare UUID, not its OpenStack ID.
   */
  @Override
  public String createGenericSnapshot(GenericSnapshotCommand command) {
    final GenericSnapshotWrapper wrapper = new GenericSnapshotWrapper();
    // One UUID names both the group type and the group, as pelnoVo-<uuid>; the snapshot gets its
    // own UUID.
    final UUID uuid = UUID.randomUUID();

    try {
      final String groupTypeExternalId = createGroupType(uuid, wrapper);
      checkIsGroupTypeAvailable(groupTypeExternalId);

      final String groupName = PREFIX + uuid;
      final String groupExternalId = createGroup(command, groupName, groupTypeExternalId, wrapper);
      checkIsGroupAvailable(groupExternalId);

      attachDiskToGroup(command, groupExternalId, groupName, wrapper);
      checkDiskAttached(groupExternalId, wrapper.getGroupDisksExternalIds());

      createGenericSnapshot(groupExternalId, wrapper);
      checkIsSnapshotAvailable(wrapper.getGenericSnapshotExternalId());
    } catch (Exception e) {
      log.error(e.getMessage());
      removeArtifacts(wrapper, command.getDiskUuids());
      throw new GenericSnapshotException(e.getMessage());
    }

    return wrapper.getGenericSnapshotName();
  }

  /**
   * Waits for ATTACHED and throws if it never comes; the next three methods do the same for group
   * type, group and snapshot availability.
   */
  private void checkDiskAttached(String groupExternalId, List<String> groupDisksExternalIds) {
    if (!isStatusUpdated(
        () -> openstackClient.getAttachingStatus(groupExternalId, groupDisksExternalIds),
        ATTACHED,
        "Disk")) {
      throw new GenericSnapshotException("Group type not created");
    }
  }

  private void checkIsGroupTypeAvailable(String groupTypeExternalId) {
    if (!isStatusUpdated(
        () -> openstackClient.getGroupTypeStatus(groupTypeExternalId), AVAILABLE, "Group type")) {
      throw new GenericSnapshotException("Group type not created");
    }
  }

  private void checkIsGroupAvailable(String groupExternalId) {
    if (!isStatusUpdated(
        () -> openstackClient.getGroupStatus(groupExternalId), AVAILABLE, "Group")) {
      throw new GenericSnapshotException("Group type not available");
    }
  }

  private void checkIsSnapshotAvailable(String genericSnapshotExternalId) {
    if (!isStatusUpdated(
        () -> openstackClient.getGenericSnapshotStatus(genericSnapshotExternalId),
        AVAILABLE,
        "Snapshot")) {
      throw new GenericSnapshotException("Group snapshot not available");
    }
  }

  /**
   * The OpenStack name is pelnoVo-<new uuid>, but the wrapper records the bare UUID as the name,
   * so the caller gets the UUID without the prefix.
   */
  private void createGenericSnapshot(String groupExternalId, GenericSnapshotWrapper wrapper)
      throws IOException {
    final String genericSnapshotUUID = UUID.randomUUID().toString();

    final String genericSnapshotExternalId =
        openstackClient.createGenericSnapshot(groupExternalId, PREFIX + genericSnapshotUUID);

    wrapper.updateGenericSnapshot(genericSnapshotExternalId, genericSnapshotUUID);
  }

  /**
   * A false result is turned into an exception so that the outer catch cleans up; the disk list is
   * recorded only after a successful call.
   */
  private void attachDiskToGroup(
      GenericSnapshotCommand command,
      String groupExternalId,
      String groupName,
      GenericSnapshotWrapper wrapper)
      throws IOException {
    final boolean attached =
        openstackClient.attachDiskToGroup(groupExternalId, command.getDiskUuids(), groupName);

    if (!attached) {
      throw new GenericSnapshotException("Cannot attach disk to group");
    }

    wrapper.updateGroupDisks(command.getDiskUuids());
  }

  /**
   * The group is built from the command's volume type IDs and zone, and its ID is recorded before
   * any wait, so cleanup can remove it if that wait fails.
   */
  private String createGroup(
      GenericSnapshotCommand command,
      String groupName,
      String groupTypeExternalId,
      GenericSnapshotWrapper wrapper)
      throws IOException {
    final String groupExternalId =
        openstackClient.createGroup(
            groupName, groupTypeExternalId, command.getVolumeTypesExternalIds(), command.getZone());
    wrapper.updateGroup(groupExternalId);
    return groupExternalId;
  }

  private String createGroupType(UUID uuid, GenericSnapshotWrapper wrapper) throws IOException {
    final String groupTypeExternalId = openstackClient.createGroupType(PREFIX + uuid);
    wrapper.updateGroupType(groupTypeExternalId);
    return groupTypeExternalId;
  }

  /**
   * Removes resources in reverse of creation order, snapshot first and group type last. Each step
   * catches its own exceptions, so one failing removal does not stop the next.
   */
  private void removeArtifacts(GenericSnapshotWrapper wrapper, List<String> disksExternalIds) {
    removeGenericSnapshot(wrapper);
    detachVolumeFromGroup(wrapper, disksExternalIds);
    removeGroup(wrapper);
    removeGroupType(wrapper);
  }

  /**
   * Waits for NOT_FOUND but ignores the result; a timeout is only logged.
   */
  private void removeGroupType(GenericSnapshotWrapper wrapper) {
    try {
      log.info("Removing group type");
      openstackClient.removeGroupType(wrapper.getGroupTypeExternalId());

      isStatusUpdated(
          () -> openstackClient.getGroupTypeStatus(wrapper.getGroupTypeExternalId()),
          NOT_FOUND,
          "Group type");
    } catch (Exception e) {
      log.error(e.getMessage());
    }
  }

  private void removeGroup(GenericSnapshotWrapper wrapper) {
    try {
      log.info("Removing group");
      openstackClient.removeGroup(wrapper.getGroupExternalId());

      isStatusUpdated(
          () -> openstackClient.getGroupStatus(wrapper.getGroupExternalId()),
          NOT_FOUND,
          "Group");
    } catch (Exception e) {
      log.error(e.getMessage());
    }
  }

  /**
   * The disk list comes from the command, not the wrapper, so it is the same even if creation
   * stopped before the attach.
   */
  private void detachVolumeFromGroup(
      GenericSnapshotWrapper wrapper, List<String> disksExternalIds) {
    try {
      log.info("Removing volume from group");
      openstackClient.removeVolumesFromGroup(wrapper.getGroupExternalId(), disksExternalIds);

      isStatusUpdated(
          () -> openstackClient.getAttachingStatus(wrapper.getGroupExternalId(), disksExternalIds),
          NOT_ATTACHED,
          "Volume" + disksExternalIds);
    } catch (Exception e) {
      log.error(e.getMessage());
    }
  }

  /**
   * Returns at once when no snapshot was recorded, so a run that failed earlier makes no snapshot
   * calls.
   */
  private void removeGenericSnapshot(GenericSnapshotWrapper wrapper) {
    if (wrapper.getGenericSnapshotExternalId() == null) {
      return;
    }
    try {
      log.info("Removing generic snapshot");
      openstackClient.removeGenericSnapshot(wrapper.getGenericSnapshotExternalId());

      isStatusUpdated(
          () -> openstackClient.getGenericSnapshotStatus(wrapper.getGenericSnapshotExternalId()),
          NOT_FOUND,
          "Generic snapshot");
    } catch (Exception e) {
      log.error(e.getMessage());
    }
  }

  public static GenericSnapshotCreator of(
      OpenstackOldHttpClient openstackClient,
      OpenstackConnectorProvider openstackConnector,
      TimeoutPolicy timeoutPolicy) {
    return new GenericSnapshotCreator(openstackClient, openstackConnector, timeoutPolicy);
  }

  /**
   * Polls the supplier up to getNumberOfTries() times and returns true at the first exact match,
   * sleeping getWaitTimeOut() after each miss. For example, with 3 tries and a status stuck
   * elsewhere, it polls three times, waits three times and returns false. With zero tries it
   * returns false without polling.
   */
  private boolean isStatusUpdated(
      Supplier<GenericSnapshotArtifactsStatus> statusSupplier,
      GenericSnapshotArtifactsStatus expectedStatus,
      String target) {
    GenericSnapshotArtifactsStatus status = null;
    for (int i = 0; i < timeoutPolicy.getNumberOfTries(); i++) {
      status = statusSupplier.get();
      if (status == expectedStatus) {
        log.debug("Status of target: {}, successfully changed to status: {}", target, expectedStatus);
        return true;
      }
      // The interrupt flag is restored and polling continues; because the flag stays set, later
      // sleeps throw at once, so the remaining tries run back to back.
      try {
        Thread.sleep(timeoutPolicy.getWaitTimeOut());
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        log.error("Interrupted during action check");
      }
    }
    // Callers decide what false means: the check methods throw, while cleanup ignores it.
    log.error(
        "Status of target: {}, hasn't been changed after {} attempts. Expected status: {}, actual status: {}",
        target,
        timeoutPolicy.getNumberOfTries(),
        expectedStatus,
        status);
    return false;
  }

  private GenericSnapshotCreator(
      OpenstackOldHttpClient openstackClient,
      OpenstackConnectorProvider openstackConnector,
      TimeoutPolicy timeoutPolicy) {
    this.openstackClient = openstackClient;
    this.openstackConnector = openstackConnector;
    this.timeoutPolicy = timeoutPolicy;
  }

  private GenericSnapshotCreator() {}
}
