/*
 * Creates a Cinder volume from a snapshot, waits for it to be ready, and detaches and removes it
 * when closed. create must run before close or the getter: it stores the new volume in
 * volumeFromSnapshot, and close dereferences that field, so it would throw NullPointerException
 * otherwise. The new volume takes the snapshot's size and id and, when the lookup succeeds, the
 * source volume's type. Waiting, detaching and removing are all delegated to
 * OpenStackVolumeManager.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;
import org.openstack4j.model.storage.block.builder.VolumeBuilder;

public class VolumeFromSnapshotManager implements AutoCloseable {
    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackSdkClient client;
    private final OpenStackVolumeApi volumeApi;
    private OpenStackVolumeManager volumeManager;
    private Volume volumeFromSnapshot;

    public VolumeFromSnapshotManager(OpenStackApiFactory apiFactory, OpenStackVolumeManager openStackVolumeManager){
        client = apiFactory.getClient();
        volumeApi = apiFactory.createVolumeApi();
        volumeManager = openStackVolumeManager;
    }

    public Volume create(VolumeSnapshot currentSnapshot) {
        LOGGER.info("Creating volume from snapshot {}", currentSnapshot.getId());
        // The field is set here, so from this point on close has a volume to remove.
        volumeFromSnapshot = volumeApi.create(getVolumeFromSnapshot(currentSnapshot));
        LOGGER.info("Waiting until create volume from snapshot | snap id: {} | volume name: {} | volume id: {}",
                volumeFromSnapshot.getSnapshotId(), volumeFromSnapshot.getName(), volumeFromSnapshot.getId());

        long startVolumeCreationMillis = System.currentTimeMillis();
        // If waiting throws, the new volume is removed at once and the same exception is rethrown,
        // so the caller never receives a volume that did not finish creating.
        try {
            volumeManager.waitUntilVolumeIsCreated(volumeFromSnapshot);
        }  catch (Exception exception) {
            volumeApi.remove(volumeFromSnapshot.getId());
            throw exception;
        }
        // Truncated to whole seconds: a wait of 2,900 ms is logged as 2 sec.
        long volumeCreationDuration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startVolumeCreationMillis);
        // Refetched so that the returned object carries the status reached after waiting, not the
        // one from the create response.
        volumeFromSnapshot = client.blockStorage().volumes().get(volumeFromSnapshot.getId());
        LOGGER.info("Creation of volume from snapshot took {} sec | volume id: {} | volume status: {} ", volumeCreationDuration,
                volumeFromSnapshot.getId(), volumeFromSnapshot.getStatus());

        return volumeFromSnapshot;
    }

    private Volume getVolumeFromSnapshot(VolumeSnapshot volumeSnapshot){
        // The name comes from OpenStackUtil and the size from the snapshot. volumeType is set only
        // when fetchVolumeType finds one, and is otherwise left unset.
        VolumeBuilder volumeBuilder = Builders.volume()
                .name(OpenStackUtil.createVolumeNameFromSnapshot(volumeSnapshot))
                .size(volumeSnapshot.getSize())
                .snapshot(volumeSnapshot.getId());
        fetchVolumeType(volumeSnapshot)
            .ifPresent(volumeBuilder::volumeType);
        return volumeBuilder.build();
    }

    private Optional<String> fetchVolumeType(VolumeSnapshot volumeSnapshot) {
        String volumeId = volumeSnapshot.getVolumeId();
        // A blank source volume id skips the lookup. A lookup that throws is logged and also
        // yields empty, so a missing type never stops creation.
        if (volumeId.isBlank()) return Optional.empty();

        Volume volume;
        try {
            volume = client.blockStorage().volumes().get(volumeId);
        } catch (Exception exception) {
            LOGGER.warn("Cannot get volume with id: {}", volumeId);
            return Optional.empty();
        }

        LOGGER.info("Using volume type {} for volume creation by snapshot", volume.getVolumeType());
        return Optional.ofNullable(volume.getVolumeType());
    }

    @Override
    public void close() {
        // The current state is fetched only to log it before detach and removal.
        Volume currentVolume = client.blockStorage().volumes().get(volumeFromSnapshot.getId());
        LOGGER.info("Trying to remove volume from snapshot | volume id {}",volumeFromSnapshot);
        LOGGER.info("Current volume state: {}", currentVolume);
        volumeManager.detachAndRemove(volumeFromSnapshot);
    }

    public Volume getVolumeFromSnapshot() {
        return volumeFromSnapshot;
    }
}
