/*
 * Removes a Ceph snapshot, either from a prepared command or from the two raw IDs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase;

public interface CephRemoveSnapshotUseCase {
    void removeSnapshot(CephRemoveSnapshotCommand command);
    void removeSnapshot(String externalSnapshotId, String internalStorageId);
}
