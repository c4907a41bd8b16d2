/*
 * Contract for deleting one Ceph snapshot, named by an image and a snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure;

public interface CephRemoveSnapshotClient {
    void removeSnapshot(RemoveCephSnapshotCommand command);
}
