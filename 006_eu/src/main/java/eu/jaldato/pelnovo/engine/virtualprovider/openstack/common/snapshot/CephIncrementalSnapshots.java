/*
 * Holds the names needed for an incremental Ceph snapshot, split out of a path of the form
 * pool/volume@snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot;

import org.apache.commons.lang3.StringUtils;

public record CephIncrementalSnapshots(String pool, String volume, String previousName, String currentName, String currentSnapshotPath) {

    /**
     * Example: the path rbd/volume-1@snapshot-b with ids a and b gives pool rbd, volume volume-1,
     * previous snapshot-a and current snapshot-b. A path without a slash becomes the pool and
     * leaves the volume empty.
     */
    public static CephIncrementalSnapshots fromCephPath(String currentSnapshotPath, String previousId, String currentId) {
        String snapshot = StringUtils.substringAfter(currentSnapshotPath, "/");

        return new CephIncrementalSnapshots(
                StringUtils.substringBefore(currentSnapshotPath, "/"),
                StringUtils.substringBefore(snapshot, "@"),
                String.format("snapshot-%s", previousId),
                String.format("snapshot-%s", currentId),
                currentSnapshotPath
        );
    }

    /**
     * Keeps the snapshot suffix, e.g. volume-1@snapshot-b.
     */
    public String currentVolumePath() {
        return StringUtils.substringAfter(currentSnapshotPath, "/");
    }
}
