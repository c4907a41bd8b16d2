/*
 * Sweeps OpenStack for snapshot leftovers. It first takes the given VM disks out of any volume
 * group, then deletes the group snapshots, groups and group types whose names contain the pelnoVo-
 * marker, in that order. Each deletion goes through isStatusUpdated, which repeats the delete call
 * and an existence check under the shared TimeoutPolicy but returns nothing. Each phase's result
 * comes from a final existence check on every listed resource, and the three results are combined
 * into one boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotArtifactsStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.OpenstackOldHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.RemoveGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group.GroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.groupsnapshot.GroupSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes.GroupTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Built only through of(); the final fields are shared by all phases.
 */
public class GenericSnapshotRemover implements RemoveGenericSnapshotUseCase {

  private final OpenstackOldHttpClient openstackClient;
  private final OpenstackConnectorProvider openstackConnector;
  private final TimeoutPolicy timeoutPolicy;

  private static final Logger log = LogManager.getLogger();

  /**
   * The &= operator always evaluates its right side, so a failed phase does not skip later ones.
   * For example, if snapshots fail and the rest succeed, groups and group types are still
   * attempted and the result is false.
   */
  @Override
  public boolean removeLeftoverOnOpenstack(List<String> vmDisks) {

    boolean allRemoved = true;

    log.info("Removing leftover resources from OpenStack...");
    allRemoved &= removeGenericSnapshots(vmDisks);
    allRemoved &= removeGroups();
    allRemoved &= removeGroupTypes();

    if (!allRemoved) {
      log.warn(
          "Failed to remove all leftover resources from OpenStack. Some resources may still remain. Another removal attempt will be made during the next snapshot cleanup.");
    }
    log.info("Finished removing generic snapshot leftover resources from OpenStack.");
    return allRemoved;
  }

  /**
   * Detaching disks is logged as step 1, but its outcome is not part of the returned value; only
   * the final existence check of the matched snapshots decides it. An empty match returns true.
   */
  private boolean removeGenericSnapshots(List<String> vmDisks) {
    log.info("Step 1/4: Detaching VM disks.");
    detachDisks(vmDisks);

    List<GroupSnapshotRecord> genericSnapshotRecords =
        openstackConnector.snapshot().listGroupSnapshot().stream()
            .filter(snapshot -> snapshot.name().contains("pelnoVo-"))
            .toList();

    if (!genericSnapshotRecords.isEmpty()) {
      log.info("Step 2/4: Removing generic snapshots.");
      genericSnapshotRecords.forEach(
          snapshot ->
              log.debug(
                  "Generic snapshot to be removed: {} (UUID: {})",
                  snapshot.name(),
                  snapshot.externalId()));

      removeSnapshots(genericSnapshotRecords);
      return checkIfGenericSnapshotsRemoved(genericSnapshotRecords);
    }
    log.info("Step 2/4: No generic snapshots to remove.");
    return true;
  }

  /**
   * Uses the same list, delete and verify pattern as the snapshot phase, here for groups; an empty
   * match returns true.
   */
  private boolean removeGroups() {
    List<GroupRecord> groups =
        this.openstackConnector.snapshot().listGroups().stream()
            .filter(group -> group.name().contains("pelnoVo-"))
            .toList();

    if (!groups.isEmpty()) {
      log.info("Step 3/4: Removing groups.");
      groups.forEach(
          group -> log.debug("Group to be removed: {} (UUID: {})", group.name(), group.externalId()));

      removeGroups(groups);
      return checkIfGroupsRemoved(groups);
    }
    log.info("Step 3/4: No groups to remove.");
    return true;
  }

  /**
   * Uses the same pattern for group types, which run last after the groups that used them.
   */
  private boolean removeGroupTypes() {
    List<GroupTypeRecord> groupTypes =
        this.openstackConnector.snapshot().listGroupTypes().stream()
            .filter(groupType -> groupType.name().contains("pelnoVo-"))
            .toList();

    if (!groupTypes.isEmpty()) {
      log.info("Step 4/4: Removing group types.");
      groupTypes.forEach(
          groupType ->
              log.debug(
                  "Group type to be removed: {} (UUID: {})",
                  groupType.name(),
                  groupType.externalId()));
      removeGroupTypes(groupTypes);
      return checkIfGroupTypesRemoved(groupTypes);
    }
    log.info("Step 4/4: No group types to remove.");
    return true;
  }

  /**
   * Only disks that exist and belong to a group are acted on. Each counts as done once a fresh
   * read shows no group; a volume that vanishes meanwhile never passes that check, so its tries
   * run out.
   */
  private void detachDisks(List<String> vmDisks) {
    vmDisks.forEach(
        diskUuid -> {
          VolumeRecord diskDetails = this.openstackConnector.volume().get(diskUuid);
          if (diskDetails != null && diskDetails.groupExternalId() != null) {
            // The Runnable runs again on every attempt, so the removal request may be sent several
            // times.
            Runnable action =
                () ->
                    this.openstackClient.removeVolumesFromGroup(
                        diskDetails.groupExternalId(), List.of(diskDetails.externalId()));
            isStatusUpdated(
                () -> {
                  VolumeRecord details = this.openstackConnector.volume().get(diskUuid);
                  return details != null && details.groupExternalId() == null;
                },
                action,
                diskUuid,
                "Disk");
          } else {
            log.debug("Disk: {}, is not part of any group or does not exist", diskUuid);
          }
        });
  }

  /**
   * Each snapshot is deleted and polled until its status is NOT_FOUND; the final check, not this
   * loop, decides the phase result.
   */
  private void removeSnapshots(List<GroupSnapshotRecord> snapshots) {
    snapshots.forEach(
        snapshot -> {
          Runnable action =
              () -> this.openstackClient.removeGenericSnapshot(snapshot.externalId());
          isStatusUpdated(
              () -> !doesGenericSnapshotExist(snapshot.externalId()),
              action,
              snapshot.externalId(),
              "Generic Snapshot");
        });
  }

  private void removeGroups(List<GroupRecord> groups) {
    groups.forEach(
        group -> {
          Runnable action = () -> this.openstackClient.removeGroup(group.externalId());
          isStatusUpdated(
              () -> !doesGroupExist(group.externalId()), action, group.externalId(), "Group");
        });
  }

  private void removeGroupTypes(List<GroupTypeRecord> groupTypes) {
    groupTypes.forEach(
        groupType -> {
          Runnable action =
              () -> this.openstackClient.removeGroupType(groupType.externalId());
          isStatusUpdated(
              () -> !doesGroupTypeExist(groupType.externalId()),
              action,
              groupType.externalId(),
              "Group Type");
        });
  }

  /**
   * Checks every snapshot again instead of stopping at the first survivor, so each leftover gets
   * its own log line.
   */
  private boolean checkIfGenericSnapshotsRemoved(List<GroupSnapshotRecord> snapshots) {
    boolean allRemoved = true;
    for (GroupSnapshotRecord snapshot : snapshots) {
      boolean exists = doesGenericSnapshotExist(snapshot.externalId());
      if (!exists) {
        log.debug("Successfully removed generic snapshot: {}", snapshot.externalId());
      } else {
        log.warn("Failed to remove generic snapshot: {}", snapshot.externalId());
        allRemoved = false;
      }
    }
    return allRemoved;
  }

  private boolean checkIfGroupsRemoved(List<GroupRecord> groups) {
    boolean allRemoved = true;
    for (GroupRecord group : groups) {
      boolean exists = doesGroupExist(group.externalId());
      if (!exists) {
        log.debug("Successfully removed group: {}", group.externalId());
      } else {
        log.warn("Failed to remove group: {}", group.externalId());
        allRemoved = false;
      }
    }
    return allRemoved;
  }

  private boolean checkIfGroupTypesRemoved(List<GroupTypeRecord> groupTypes) {
    boolean allRemoved = true;
    for (GroupTypeRecord groupType : groupTypes) {
      boolean exists = doesGroupTypeExist(groupType.externalId());
      if (!exists) {
        log.debug("Successfully removed group type: {}", groupType.externalId());
      } else {
        log.warn("Failed to remove group type: {}", groupType.externalId());
        allRemoved = false;
      }
    }
    return allRemoved;
  }

  /**
   * Each attempt sends the action, then tests the check, and returns at the first success; a miss
   * or an exception from either call is logged and followed by a getWaitTimeOut() wait. For
   * example, with 3 tries: delete, check false, wait; delete throws, wait; delete, check true,
   * return. Nothing is returned, so callers verify on their own.
   */
  private void isStatusUpdated(
      Supplier<Boolean> statusCheck, Runnable action, String resourceId, String resourceType) {
    for (int attempt = 1; attempt <= timeoutPolicy.getNumberOfTries(); attempt++) {
      try {
        action.run();
        if (statusCheck.get()) {
          log.debug("{}: {}, has been successfully updated", resourceType, resourceId);
          return;
        }
        Thread.sleep(timeoutPolicy.getWaitTimeOut());
      } catch (Exception e) {
        log.warn(
            "Attempt {} failed for {} {}: {}",
            attempt,
            resourceType.toLowerCase(),
            resourceId,
            e.getMessage());
        // An interruption restores the flag and stops the retries; the exhaustion error below is
        // still logged.
        if (e instanceof InterruptedException) {
          Thread.currentThread().interrupt();
          log.error(
              "Interrupted during action check for {} {}", resourceType.toLowerCase(), resourceId);
          break;
        }
        try {
          Thread.sleep(timeoutPolicy.getWaitTimeOut());
        } catch (InterruptedException ie) {
          Thread.currentThread().interrupt();
          log.error(
              "Interrupted during retry wait for {} {}", resourceType.toLowerCase(), resourceId);
          break;
        }
      }
    }
    log.error(
        "{}: {}, hasn't been updated after {} attempts",
        resourceType,
        resourceId,
        timeoutPolicy.getNumberOfTries());
  }

  /**
   * Any status other than NOT_FOUND, including error states, counts as still existing; the two
   * methods below follow the same rule.
   */
  private boolean doesGenericSnapshotExist(String snapshotId) {
    GenericSnapshotArtifactsStatus snapshot =
        this.openstackClient.getGenericSnapshotStatus(snapshotId);
    return snapshot != GenericSnapshotArtifactsStatus.NOT_FOUND;
  }

  private boolean doesGroupExist(String groupId) {
    GenericSnapshotArtifactsStatus group = this.openstackClient.getGroupStatus(groupId);
    return group != GenericSnapshotArtifactsStatus.NOT_FOUND;
  }

  private boolean doesGroupTypeExist(String groupTypeId) {
    GenericSnapshotArtifactsStatus groupType =
        this.openstackClient.getGroupTypeStatus(groupTypeId);
    return groupType != GenericSnapshotArtifactsStatus.NOT_FOUND;
  }

  public static GenericSnapshotRemover of(
      OpenstackOldHttpClient openstackClient,
      OpenstackConnectorProvider openstackConnector,
      TimeoutPolicy timeoutPolicy) {
    return new GenericSnapshotRemover(openstackClient, openstackConnector, timeoutPolicy);
  }

  private GenericSnapshotRemover(
      OpenstackOldHttpClient openstackClient,
      OpenstackConnectorProvider openstackConnector,
      TimeoutPolicy timeoutPolicy) {
    this.openstackClient = openstackClient;
    this.openstackConnector = openstackConnector;
    this.timeoutPolicy = timeoutPolicy;
  }
}
