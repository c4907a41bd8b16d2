/*
 * Port for rolling an image back to the snapshot named in a CephRollbackSnapshotCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure;

public interface CephRollbackSnapshotClient {

    void rollbackSnapshot(CephRollbackSnapshotCommand command);
}
