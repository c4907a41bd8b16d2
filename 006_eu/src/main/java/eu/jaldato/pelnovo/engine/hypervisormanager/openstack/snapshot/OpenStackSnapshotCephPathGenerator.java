/*
 * Builds the Ceph path "pool/image@snapshot-id" for the current snapshot of an incremental
 * snapshot pair. It takes the id of the snapshot's source volume and scans the cluster's pools for
 * the first one holding an image whose name contains that id. It then lists that pool again to
 * pick the matching image name, falling back to "volume-" plus the id.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.IncSnapshotOpenStack;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.shared.ceph.Pool;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.VolumeSnapshot;

public class OpenStackSnapshotCephPathGenerator {

    private static final Logger LOGGER = LogManager.getLogger();

    public String generate(CephApi api, IncSnapshotOpenStack incSnapshots) {
        final VolumeSnapshot currentSnapshot = incSnapshots.getCurrentSnapshot();
        final String snapshotCephId = fetchVolumeName(api, currentSnapshot);
        // The part after '@' is the current snapshot's Ceph name, "snapshot-" plus its id. For
        // example, pool "volumes", image "volume-abc" and snapshot id "s1" give
        // "volumes/volume-abc@snapshot-s1".
        return String.format("%s@snapshot-%s", snapshotCephId, currentSnapshot.getId());
    }

    /**
     * Returns "pool/image" for the snapshot's source volume. The pool lookup and the name lookup
     * each call listVolumes, so the chosen pool is listed twice.
     */
    private String fetchVolumeName(CephApi api, VolumeSnapshot snapshot) {
        final String volumeId = snapshot.getVolumeId();
        final String volumePool = extractVolumePool(api, volumeId);
        final String volumeName = extractVolumeName(api, volumePool, volumeId);
        return String.format("%s/%s", volumePool, volumeName);
    }

    /**
     * Pools are tried in the order listStats returns them, and the first match wins. If no pool
     * holds a matching image, an ExternalAPIException ends path generation.
     */
    private String extractVolumePool(CephApi api, String id) {
        return api.listStats().getPools().stream()
                .filter(pool -> isInPool(api, pool, id))
                .findFirst()
                .map(Pool::getName)
                .orElseThrow(() -> new ExternalAPIException("Couldn't find volume pool"));
    }

    /**
     * Matching is by substring, so image "volume-abc" matches id "abc". Any exception while
     * listing a pool counts as no match, so one failing pool does not abort the scan.
     */
    private boolean isInPool(CephApi api, Pool pool, String destinationVolume) {
        try {
            final List<String> volumes = api.listVolumes(pool.getName());
            LOGGER.info("Volumes in pool {} ({}) | {}", pool.getName(), pool.getId(), volumes);
            final boolean isInPool = volumes.stream()
                    .anyMatch(volume -> volume.contains(destinationVolume));
            LOGGER.info("Volume {} is ceph type {}", destinationVolume, isInPool);
            return isInPool;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The first name containing the id is used. If none does, the result is "volume-" plus the id,
     * so id "abc" gives "volume-abc".
     */
    private String extractVolumeName(CephApi api, String poolName, String destinationVolume) {
        return api.listVolumes(poolName).stream()
                .filter(volume -> volume.contains(destinationVolume))
                .findFirst()
                .orElse("volume-" + destinationVolume);
    }
}
