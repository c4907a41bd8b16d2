/*
 * Builds the Ceph path of the current snapshot in an incremental pair. It asks the Ceph API which
 * pool lists the snapshot's volume, then which volume name in that pool contains the volume id.
 * Each pool is listed while searching, and the chosen pool is listed again to pick the name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephPool;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.IncSnapshotOpenStack;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.VolumeSnapshot;

class OpenStackSnapshotCephPathGenerator {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Result has the form "<pool>/<volume name>@snapshot-<id of the current snapshot>".
     */
    public static String generate(OpenStackCephApi api, IncSnapshotOpenStack incSnapshots) {
        VolumeSnapshot currentSnapshot = incSnapshots.getCurrentSnapshot();
        String snapshotCephId = fetchVolumeName(api, currentSnapshot);
        return String.format("%s@snapshot-%s", snapshotCephId, currentSnapshot.getId());
    }

    private static String fetchVolumeName(OpenStackCephApi api, VolumeSnapshot snapshot) {
        String volumeId = snapshot.getVolumeId();
        String volumePool = extractVolumePool(api, volumeId);

        String volumeName = extractVolumeName(api, volumePool, volumeId);

        return String.format("%s/%s", volumePool, volumeName);
    }

    /**
     * Pools are tried in the order listStats returns them, and the first pool whose listing
     * contains the id wins. If no pool does, an ExternalAPIException is thrown.
     */
    private static String extractVolumePool(OpenStackCephApi api, String id) {
        return api.listStats().pools()
                .stream()
                .filter(pool -> isInPool(api, pool, id))
                .findFirst()
                .map(OpenstackCephPool::name)
                .orElseThrow(() -> new ExternalAPIException("Couldn't find volume pool"));
    }

    /**
     * Any exception while listing a pool counts as the volume not being there, so a pool that
     * cannot be listed is skipped instead of failing the search. The match is a substring test, so
     * a name such as volume-<id> matches the bare id.
     */
    private static boolean isInPool(OpenStackCephApi api, OpenstackCephPool pool, String destinationVolume) {
        try {
            List<String> volumes = api.listVolumes(pool.name());
            LOGGER.info("Volumes in pool {} ({}) | {}", pool.name(), pool.id(), volumes);
            boolean isInPool = volumes.stream().anyMatch(volume -> volume.contains(destinationVolume));
            LOGGER.info("Volume {} is ceph type {}", destinationVolume, isInPool);
            return isInPool;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Falls back to volume- followed by the id when no name in the pool contains the id.
     */
    private static String extractVolumeName(OpenStackCephApi api, String poolName, String destinationVolume) {
        return api.listVolumes(poolName)
                .stream()
                .filter(volume -> volume.contains(destinationVolume))
                .findFirst()
                .orElse("volume-" + destinationVolume);
    }
}
