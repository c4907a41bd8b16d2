/*
 * Source of the snapshots that exist for a given Ceph image.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure;

public interface CephListSnapshotsClient {
    CephSnapshotList listSnapshots(String imageName);
}
