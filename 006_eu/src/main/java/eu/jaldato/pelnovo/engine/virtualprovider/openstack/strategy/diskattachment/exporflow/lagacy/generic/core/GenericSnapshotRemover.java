/*
 * Cleans up OpenStack artifacts left by a group-snapshot flow. It detaches the given disks from
 * their groups, then deletes matching group snapshots, groups and group types. Each phase lists
 * resources once through the connector and sends deletions through the older HTTP client, using
 * the shared retry loop in isStatusUpdated. It then probes each resource's status again to decide
 * whether that phase succeeded. The public method returns nothing; the combined phase flag only
 * decides whether a warning is logged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.group.GroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.groupsnapshot.GroupSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GenericSnapshotArtifactsStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.OpenstackOldHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase.RemoveGenericSnapshotUseCase;

import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Removes leftover OpenStack resources whose names contain "pelnoVo-". Disks are detached first,
 * then group snapshots, groups and group types are removed, each before the resource it
 * references.
 */
public class GenericSnapshotRemover implements RemoveGenericSnapshotUseCase {

    /**
     * Sends every removal and every status probe, across all phases.
     */
    private final OpenstackOldHttpClient openstackClient;
    /**
     * Lists group snapshots, groups and group types, and looks up volumes by UUID.
     */
    private final OpenstackConnectorProvider openstackConnector;
    /**
     * Gives isStatusUpdated its number of attempts and the pause between them.
     */
    private final TimeoutPolicy timeoutPolicy;

    private static final Logger log = LogManager.getLogger();

    @Override
    public void removeLeftoverOnOpenstack(final List<String> vmDisks) {
        boolean allRemoved = true;
        log.info("Removing leftover resources from OpenStack...");
        // Uses &= rather than && so every phase still runs after an earlier phase reports
        // leftovers.
        allRemoved &= removeGenericSnapshots(vmDisks);
        allRemoved &= removeGroups();
        allRemoved &= removeGroupTypes();
        if (!allRemoved) log.warn("Failed to remove all leftover resources from OpenStack. Some resources may still remain. Another removal attempt will be made during the next snapshot cleanup.");
        log.info("Finished removing generic snapshot leftover resources from OpenStack.");
    }

    /**
     * Returns true when no snapshot matched or every matched snapshot is confirmed gone. The
     * detach outcome does not feed into the result, because isStatusUpdated returns nothing.
     */
    private boolean removeGenericSnapshots(final List<String> vmDisks) {
        log.info("Step 1/4: Detaching VM disks.");
        detachDisks(vmDisks);
        // Listed once, after detaching, so snapshots created later in this run are not seen.
        // contains is case-sensitive and matches the marker anywhere in the name.
        final List<GroupSnapshotRecord> genericSnapshotRecords = openstackConnector.snapshot().listGroupSnapshot().stream()
                .filter(snapshot -> snapshot.name().contains("pelnoVo-"))
                .toList();
        if (!genericSnapshotRecords.isEmpty()) {
            log.info("Step 2/4: Removing generic snapshots.");
            genericSnapshotRecords.forEach(snapshot ->
                    log.debug("Generic snapshot to be removed: {} (UUID: {})", snapshot.name(), snapshot.externalId()));
            removeSnapshots(genericSnapshotRecords);
            return checkIfGenericSnapshotsRemoved(genericSnapshotRecords);
        } else {
            log.info("Step 2/4: No generic snapshots to remove.");
        }
        return true;
    }

    /**
     * Follows the same pattern as the snapshot phase: list once, delete each, then probe each
     * again.
     */
    private boolean removeGroups() {
        final List<GroupRecord> groups = openstackConnector.snapshot().listGroups().stream()
                .filter(group -> group.name().contains("pelnoVo-"))
                .toList();
        if (!groups.isEmpty()) {
            log.info("Step 3/4: Removing groups.");
            groups.forEach(group ->
                    log.debug("Group to be removed: {} (UUID: {})", group.name(), group.externalId()));
            removeGroups(groups);
            return checkIfGroupsRemoved(groups);
        } else {
            log.info("Step 3/4: No groups to remove.");
        }
        return true;
    }

    private boolean removeGroupTypes() {
        final List<GroupTypeRecord> groupTypes = openstackConnector.snapshot().listGroupTypes().stream()
                .filter(groupType -> groupType.name().contains("pelnoVo-"))
                .toList();
        if (!groupTypes.isEmpty()) {
            log.info("Step 4/4: Removing group types.");
            groupTypes.forEach(groupType ->
                    log.debug("Group type to be removed: {} (UUID: {})", groupType.name(), groupType.externalId()));
            removeGroupTypes(groupTypes);
            return checkIfGroupTypesRemoved(groupTypes);
        } else {
            log.info("Step 4/4: No group types to remove.");
        }
        return true;
    }

    /**
     * Only disks that exist and report a group are detached, and each is removed from its own
     * group one at a time.
     */
    private void detachDisks(final List<String> vmDisks) {
        vmDisks.forEach(diskUuid -> {
            final VolumeRecord diskDetails = openstackConnector.volume().get(diskUuid);
            if (diskDetails != null && diskDetails.groupExternalId() != null) {
                Runnable action = () -> openstackClient.removeVolumesFromGroup(diskDetails.groupExternalId(), List.of(diskDetails.externalId()));
                // Success needs the volume, fetched again, to still exist with no group. If the
                // volume has vanished, the check stays false until the retries run out.
                isStatusUpdated(() -> {
                    VolumeRecord details = openstackConnector.volume().get(diskUuid);
                    return details != null && details.groupExternalId() == null;
                }, action, diskUuid, "Disk");
            } else {
                log.debug("Disk: {}, is not part of any group or does not exist", diskUuid);
            }
        });
    }

    private void removeSnapshots(final List<GroupSnapshotRecord> snapshots) {
        snapshots.forEach(snapshot -> {
            Runnable action = () -> openstackClient.removeGenericSnapshot(snapshot.externalId());
            // Success is judged by the status probe reporting NOT_FOUND, not by the delete call
            // returning.
            isStatusUpdated(() -> !doesGenericSnapshotExist(snapshot.externalId()), action, snapshot.externalId(), "Generic Snapshot");
        });
    }

    private void removeGroups(final List<GroupRecord> groups) {
        groups.forEach(group -> {
            Runnable action = () -> openstackClient.removeGroup(group.externalId());
            isStatusUpdated(() -> !doesGroupExist(group.externalId()), action, group.externalId(), "Group");
        });
    }

    private void removeGroupTypes(final List<GroupTypeRecord> groupTypes) {
        groupTypes.forEach(groupType -> {
            Runnable action = () -> openstackClient.removeGroupType(groupType.externalId());
            isStatusUpdated(() -> !doesGroupTypeExist(groupType.externalId()), action, groupType.externalId(), "Group Type");
        });
    }

    /**
     * Probes every snapshot again after the retry loops. A survivor clears the flag, but the loop
     * goes on so each survivor gets its own warning.
     */
    private boolean checkIfGenericSnapshotsRemoved(final List<GroupSnapshotRecord> snapshots) {
        boolean allRemoved = true;
        for (GroupSnapshotRecord snapshot : snapshots) {
            final boolean exists = doesGenericSnapshotExist(snapshot.externalId());
            if (!exists) {
                log.debug("Successfully removed generic snapshot: {}", snapshot.externalId());
            } else {
                log.warn("Failed to remove generic snapshot: {}", snapshot.externalId());
                allRemoved = false;
            }
        }
        return allRemoved;
    }

    /**
     * Applies the same probe-and-warn rule as checkIfGenericSnapshotsRemoved, to groups.
     */
    private boolean checkIfGroupsRemoved(final List<GroupRecord> groups) {
        boolean allRemoved = true;
        for (GroupRecord group : groups) {
            final boolean exists = doesGroupExist(group.externalId());
            if (!exists) {
                log.debug("Successfully removed group: {}", group.externalId());
            } else {
                log.warn("Failed to remove group: {}", group.externalId());
                allRemoved = false;
            }
        }
        return allRemoved;
    }

    /**
     * Applies the same probe-and-warn rule to group types.
     */
    private boolean checkIfGroupTypesRemoved(final List<GroupTypeRecord> groupTypes) {
        boolean allRemoved = true;
        for (GroupTypeRecord groupType : groupTypes) {
            final boolean exists = doesGroupTypeExist(groupType.externalId());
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
     * Each attempt runs action, then statusCheck, and a true check returns at once; otherwise, or
     * when the attempt throws, it pauses for getWaitTimeOut. With 3 tries and a check that never
     * passes, the action runs 3 times and there are 3 pauses, including one after the last, before
     * the error is logged. Zero or negative tries run nothing and go straight to the error. The
     * delete is sent again on every attempt. Failure is only logged, never returned.
     */
    private void isStatusUpdated(final Supplier<Boolean> statusCheck, final Runnable action, final String resourceId, final String resourceType) {
        for (int attempt = 1; attempt <= timeoutPolicy.getNumberOfTries(); attempt++) {
            try {
                action.run();
                if (statusCheck.get()) {
                    log.debug("{}: {}, has been successfully updated", resourceType, resourceId);
                    return;
                }
                Thread.sleep(timeoutPolicy.getWaitTimeOut());
            } catch (Exception e) {
                log.warn("Attempt {} failed for {} {}: {}", attempt, resourceType.toLowerCase(), resourceId, e.getMessage());
                // An interrupt during the pause restores the thread's interrupt flag and stops
                // retrying.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    log.error("Interrupted during action check for {} {}", resourceType.toLowerCase(), resourceId);
                    break;
                } else {
                    // Other failures, from the action or the check, still wait before the next
                    // try, so the endpoint is not hit in a tight loop.
                    try {
                        Thread.sleep(timeoutPolicy.getWaitTimeOut());
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        log.error("Interrupted during retry wait for {} {}", resourceType.toLowerCase(), resourceId);
                        break;
                    }
                }
            }
        }
        // Reached when attempts run out and after an interrupt break; only the success path
        // returns earlier.
        log.error("{}: {}, hasn't been updated after {} attempts", resourceType, resourceId, timeoutPolicy.getNumberOfTries());
    }

    /**
     * Any status other than NOT_FOUND counts as still present.
     */
    private boolean doesGenericSnapshotExist(final String snapshotId) {
        final GenericSnapshotArtifactsStatus snapshot = openstackClient.getGenericSnapshotStatus(snapshotId);
        return (snapshot != GenericSnapshotArtifactsStatus.NOT_FOUND);
    }

    private boolean doesGroupExist(final String groupId) {
        final GenericSnapshotArtifactsStatus group = openstackClient.getGroupStatus(groupId);
        return (group != GenericSnapshotArtifactsStatus.NOT_FOUND);
    }

    private boolean doesGroupTypeExist(final String groupTypeId) {
        final GenericSnapshotArtifactsStatus groupType = openstackClient.getGroupTypeStatus(groupTypeId);
        return (groupType != GenericSnapshotArtifactsStatus.NOT_FOUND);
    }

    /**
     * The only way to build an instance, because the constructor is private. Arguments are stored
     * as given, with no null checks.
     */
    public static GenericSnapshotRemover of(OpenstackOldHttpClient openstackClient, final OpenstackConnectorProvider openstackConnector, final TimeoutPolicy timeoutPolicy) {
        return new GenericSnapshotRemover(openstackClient, openstackConnector, timeoutPolicy);
    }

    private GenericSnapshotRemover(OpenstackOldHttpClient openstackClient, final OpenstackConnectorProvider openstackConnector, final TimeoutPolicy timeoutPolicy) {
        this.openstackClient = openstackClient;
        this.openstackConnector = openstackConnector;
        this.timeoutPolicy = timeoutPolicy;
    }
}
