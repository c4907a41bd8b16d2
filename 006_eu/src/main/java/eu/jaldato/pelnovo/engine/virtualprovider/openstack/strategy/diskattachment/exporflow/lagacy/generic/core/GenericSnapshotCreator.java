/*
 * Creates a snapshot of several disks in OpenStack by building, in order, a group type, a group,
 * the disk membership and the group snapshot, and waits after each step until that artifact
 * reaches the expected status. A wrapper records each external id as it is created. On any
 * failure, removeArtifacts tears the artifacts down in reverse order, and each removal step
 * catches and logs its own errors. Every status wait goes through isStatusUpdated, which polls
 * using the tries and delay from the TimeoutPolicy. Instances come only from the static of
 * factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.GenericSnapshotArtifactsStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup.OpenstackOldHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase.CreateGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase.GenericSnapshotCommand;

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
    private static final String PREFIX = "pelnoVo-";
    private TimeoutPolicy timeoutPolicy;

    @Override
    public String createGenericSnapshot(GenericSnapshotCommand command) {
        // Collects ids as each step succeeds, so cleanup after a failure knows which artifacts
        // exist.
        GenericSnapshotWrapper wrapper = new GenericSnapshotWrapper();
        // This one UUID names both the group type and the group, as "pelnoVo-" followed by the
        // UUID.
        UUID uuid = UUID.randomUUID();

        try {
            String groupTypeExternalId = createGroupType(uuid, wrapper);
            // Each create is followed by a wait, so the next step only runs on an artifact in the
            // expected state; a wait that gives up throws and lands in the catch below.
            checkIsGroupTypeAvailable(groupTypeExternalId);

            String groupName = PREFIX + uuid;
            String groupExternalId = createGroup(command, groupName, groupTypeExternalId, wrapper);
            checkIsGroupAvailable(groupExternalId);

            attachDiskToGroup(command, groupExternalId, groupName, wrapper);
            checkDiskAttached(groupExternalId, wrapper.getGroupDisksExternalIds());

            // The snapshot gets its own random UUID, separate from the one naming the group type
            // and the group.
            createGenericSnapshot(groupExternalId, wrapper);
            checkIsSnapshotAvailable(wrapper.getGenericSnapshotExternalId());

        } catch (Exception e) {
            // Any failure, including one thrown while polling a status, removes what was created
            // and is rethrown as a GenericSnapshotException of type GENERAL that carries only the
            // message.
            log.error(e.getMessage());
            removeArtifacts(wrapper, command.getDiskUuids());
            throw new GenericSnapshotException(e.getMessage());
        }

        // Reached only after the snapshot has been confirmed available.
        return wrapper.getGenericSnapshotName();
    }

    private void checkDiskAttached(String groupExternalId, List<String> groupDisksExternalIds) {
        if (!isStatusUpdated(() -> openstackClient.getAttachingStatus(groupExternalId, groupDisksExternalIds), GenericSnapshotArtifactsStatus.ATTACHED, "Disk")) {
            throw new GenericSnapshotException("Group type not created");
        }
    }

    private void checkIsGroupTypeAvailable(String groupTypeExternalId) {
        if (!isStatusUpdated(() -> openstackClient.getGroupTypeStatus(groupTypeExternalId), GenericSnapshotArtifactsStatus.AVAILABLE, "Group type")) {
            throw new GenericSnapshotException("Group type not created");
        }
    }

    private void checkIsGroupAvailable(String groupExternalId) {
        if (!isStatusUpdated(() -> openstackClient.getGroupStatus(groupExternalId), GenericSnapshotArtifactsStatus.AVAILABLE, "Group")) {
            throw new GenericSnapshotException("Group type not available");
        }
    }

    private void checkIsSnapshotAvailable(String genericSnapshotExternalId) {
        if (!isStatusUpdated(() -> openstackClient.getGenericSnapshotStatus(genericSnapshotExternalId), GenericSnapshotArtifactsStatus.AVAILABLE, "Snapshot")) {
            throw new GenericSnapshotException("Group snapshot not available");
        }
    }

    private void createGenericSnapshot(String groupExternalId, GenericSnapshotWrapper wrapper) throws IOException {
        String genericSnapshotUUID = UUID.randomUUID().toString();
        String genericSnapshotExternalId = openstackClient.createGenericSnapshot(groupExternalId, PREFIX + genericSnapshotUUID);
        // Recorded right after creation so that a failure in the following wait still lets cleanup
        // delete the snapshot.
        wrapper.updateGenericSnapshot(genericSnapshotExternalId, genericSnapshotUUID);
    }

    private void attachDiskToGroup(GenericSnapshotCommand command, String groupExternalId, String groupName, GenericSnapshotWrapper wrapper) throws IOException {
        boolean attached = openstackClient.attachDiskToGroup(groupExternalId, command.getDiskUuids(), groupName);
        // A false result becomes an exception so that cleanup runs; the disk list is recorded only
        // after the attach succeeds.
        if (!attached) throw new GenericSnapshotException("Cannot attach disk to group");
        wrapper.updateGroupDisks(command.getDiskUuids());
    }

    private String createGroup(GenericSnapshotCommand command, String groupName, String groupTypeExternalId, GenericSnapshotWrapper wrapper) throws IOException {
        String groupExternalId = openstackClient.createGroup(groupName, groupTypeExternalId, command.getVolumeTypesExternalIds(), command.getZone());
        wrapper.updateGroup(groupExternalId);
        return groupExternalId;
    }

    private String createGroupType(UUID uuid, GenericSnapshotWrapper wrapper) throws IOException {

        String groupTypeExternalId = openstackClient.createGroupType(PREFIX + uuid);
        wrapper.updateGroupType(groupTypeExternalId);
        return groupTypeExternalId;
    }

    /**
     * Removes artifacts in the reverse of creation order: snapshot, disk membership, group, group
     * type. Each step waits for NOT_FOUND or NOT_ATTACHED but ignores whether that wait succeeded,
     * and one failing step does not stop the next.
     */
    private void removeArtifacts(GenericSnapshotWrapper wrapper, List<String> disksExternalIds) {
        removeGenericSnapshot(wrapper);
        detachVolumeFromGroup(wrapper, disksExternalIds);
        removeGroup(wrapper);
        removeGroupType(wrapper);
    }

    private void removeGroupType(GenericSnapshotWrapper wrapper) {
        try {
            log.info("Removing group type");
            openstackClient.removeGroupType(wrapper.getGroupTypeExternalId());
            isStatusUpdated(() -> openstackClient.getGroupTypeStatus(wrapper.getGroupTypeExternalId()), GenericSnapshotArtifactsStatus.NOT_FOUND, "Group type");
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    private void removeGroup(GenericSnapshotWrapper wrapper) {
        try {
            log.info("Removing group");
            openstackClient.removeGroup(wrapper.getGroupExternalId());
            isStatusUpdated(() -> openstackClient.getGroupStatus(wrapper.getGroupExternalId()), GenericSnapshotArtifactsStatus.NOT_FOUND, "Group");
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    private void detachVolumeFromGroup(GenericSnapshotWrapper wrapper, List<String> disksExternalIds) {
        try {
            log.info("Removing volume from group");
            openstackClient.removeVolumesFromGroup(wrapper.getGroupExternalId(), disksExternalIds);
            // Uses the disk list from the command, the same list that was attached.
            isStatusUpdated(() -> openstackClient.getAttachingStatus(wrapper.getGroupExternalId(), disksExternalIds), GenericSnapshotArtifactsStatus.NOT_ATTACHED, "Volume" + disksExternalIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    private void removeGenericSnapshot(GenericSnapshotWrapper wrapper) {
        // Only the snapshot removal checks whether its artifact was recorded; the other removal
        // steps always call the client with whatever the wrapper holds.
        if (wrapper.getGenericSnapshotExternalId() == null) return;
        try {
            log.info("Removing generic snapshot");
            openstackClient.removeGenericSnapshot(wrapper.getGenericSnapshotExternalId());
            isStatusUpdated(() -> openstackClient.getGenericSnapshotStatus(wrapper.getGenericSnapshotExternalId()), GenericSnapshotArtifactsStatus.NOT_FOUND, "Generic snapshot");
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    public static GenericSnapshotCreator of(OpenstackOldHttpClient openstackClient, OpenstackConnectorProvider openstackConnector, TimeoutPolicy timeoutPolicy) {
        return new GenericSnapshotCreator(openstackClient, openstackConnector, timeoutPolicy);
    }

    /**
     * Polls up to getNumberOfTries times and sleeps getWaitTimeOut milliseconds after each
     * mismatch, including the last one. For example, 5 tries with 2000 give at most 5 polls and
     * about 10 s of sleep before returning false. With zero tries it returns false at once and
     * logs a null status. Exceptions from the supplier propagate to the caller.
     */
    private boolean isStatusUpdated(Supplier<GenericSnapshotArtifactsStatus> statusSupplier, GenericSnapshotArtifactsStatus expectedStatus, String target) {
        GenericSnapshotArtifactsStatus status = null;

        for (int i = 0; i < timeoutPolicy.getNumberOfTries(); i++) {
            status = statusSupplier.get();

            if (status == expectedStatus) {
                log.debug("Status of target: {}, successfully changed to status: {}", target, expectedStatus);
                return true;
            }

            try {
                Thread.sleep(timeoutPolicy.getWaitTimeOut());
            } catch (InterruptedException e) {
                // Restores the interrupt flag. Because the flag stays set, every later
                // Thread.sleep in this loop throws at once, so the remaining tries poll back to
                // back.
                Thread.currentThread().interrupt();
                log.error("Interrupted during action check");
            }
        }

        log.error("Status of target: {}, hasn't been changed after {} attempts. Expected status: {}, actual status: {}", target, timeoutPolicy.getNumberOfTries(), expectedStatus, status);
        return false;
    }

    /**
     * Reached only through of.
     */
    private GenericSnapshotCreator(OpenstackOldHttpClient openstackClient, OpenstackConnectorProvider openstackConnector, TimeoutPolicy timeoutPolicy) {
        this.openstackClient = openstackClient;
        this.openstackConnector = openstackConnector;
        this.timeoutPolicy = timeoutPolicy;
    }

    private GenericSnapshotCreator() {}
}
