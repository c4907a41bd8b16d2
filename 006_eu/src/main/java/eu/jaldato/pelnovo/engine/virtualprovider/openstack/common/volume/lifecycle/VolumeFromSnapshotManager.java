/*
 * Creates a temporary Cinder volume from a snapshot and removes it again when closed, so it can be
 * used with try-with-resources. create builds the request: the name comes from the template, the
 * size from the snapshot, and the volume type is copied from the snapshot's source volume when
 * that volume can be read. create then waits for the volume to be ready and stores the refreshed
 * volume in a field. close and getVolumeFromSnapshot both read that field, so create must run
 * first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;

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
    private final OpenstackConnectorProvider connector;
    private final OpenStackVolumeApi volumeApi;
    private final OpenStackVolumeManager volumeManager;
    /**
     * Null until create runs; after a successful create it holds the volume as re-read once
     * waiting is over.
     */
    private Volume volumeFromSnapshot;
    /**
     * For example, snapshot id "abc" yields the volume name "pelnoVo-snap-abc".
     */
    public static final String PELNOVO_SNAPSHOT_NAME_TEMPLATE = "pelnoVo-snap-%s";

    public VolumeFromSnapshotManager(OpenStackApiFactory apiFactory, OpenStackVolumeManager openStackVolumeManager) {
        connector = apiFactory.connector();
        volumeApi = apiFactory.createVolumeApi();
        volumeManager = openStackVolumeManager;
    }

    /**
     * The duration is logged in whole seconds; TimeUnit truncates, so 1999 ms is logged as 1 sec.
     */
    public Volume create(VolumeSnapshot currentSnapshot) {
        LOGGER.info("Creating volume from snapshot {}", currentSnapshot.getId());
        volumeFromSnapshot = volumeApi.create(getVolumeFromSnapshot(currentSnapshot));
        LOGGER.info("Waiting until create volume from snapshot | snap id: {} | volume name: {} | volume id: {}",
                volumeFromSnapshot.getSnapshotId(), volumeFromSnapshot.getName(), volumeFromSnapshot.getId());
        long startVolumeCreationMillis = System.currentTimeMillis();
        try {
            // If waiting fails, the volume just requested is removed before the same exception is
            // rethrown, so a failed create leaves no volume behind and close is not needed for it.
            volumeManager.waitUntilVolumeIsCreated(volumeFromSnapshot);
        } catch (Exception exception) {
            volumeApi.remove(volumeFromSnapshot.getId());
            throw exception;
        }
        long volumeCreationDuration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startVolumeCreationMillis);
        // The object returned by the create call reflects the state at request time, so it is
        // replaced with a fresh read whose status is the one reached after waiting.
        volumeFromSnapshot = connector.volume().getVolume(volumeFromSnapshot.getId());
        LOGGER.info("Creation of volume from snapshot took {} sec | volume id: {} | volume status: {} ", volumeCreationDuration, volumeFromSnapshot.getId(), volumeFromSnapshot.getStatus());
        return volumeFromSnapshot;
    }

    private Volume getVolumeFromSnapshot(VolumeSnapshot volumeSnapshot) {
        VolumeBuilder volumeBuilder = Builders.volume()
                .name(createVolumeNameFromSnapshot(volumeSnapshot))
                .size(volumeSnapshot.getSize())
                .snapshot(volumeSnapshot.getId());
        // The volume type is set only when one was found; otherwise the request carries no type.
        fetchVolumeType(volumeSnapshot)
                .ifPresent(volumeBuilder::volumeType);
        return volumeBuilder.build();
    }

    /**
     * A blank source-volume id, or any exception while reading that volume, yields an empty
     * result. The snapshot is still turned into a volume, just without a copied type.
     */
    private Optional<String> fetchVolumeType(VolumeSnapshot volumeSnapshot) {
        String volumeId = volumeSnapshot.getVolumeId();
        if (volumeId.isBlank()) {
            return Optional.empty();
        }
        Volume volume;
        try {
            volume = connector.volume().getVolume(volumeId);
        } catch (Exception exception) {
            LOGGER.warn("Cannot get volume with id: {}", volumeId);
            return Optional.empty();
        }
        LOGGER.info("Using volume type {} for volume creation by snapshot", volume.getVolumeType());
        return Optional.ofNullable(volume.getVolumeType());
    }

    @Override
    public void close() {
        Volume currentVolume = connector.volume().getVolume(volumeFromSnapshot.getId());
        LOGGER.info("Trying to remove volume from snapshot | volume id {}", volumeFromSnapshot);
        LOGGER.info("Current volume state: {}", currentVolume);
        volumeManager.detachAndRemove(volumeFromSnapshot);
    }
    private static String createVolumeNameFromSnapshot(VolumeSnapshot volumeSnapshot){
        return String.format(PELNOVO_SNAPSHOT_NAME_TEMPLATE, volumeSnapshot.getId());
    }

    /**
     * Returns the volume stored by the last create call, or null if create has not run.
     */
    public Volume getVolumeFromSnapshot() {
        return volumeFromSnapshot;
    }
}
