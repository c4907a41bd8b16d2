/*
 * Contract for removing LVM, qcow2 or Ceph snapshots, with one overload per request type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

public interface KvmRemoveSnapshotClient {

    void removeSnapshot(LvmSnapshotRemove lvmSnapshotRemove);

    void removeSnapshot(QCow2SnapshotRemove qCow2SnapshotRemove);

    void removeSnapshot(CephSnapshotRemove cephSnapshotRemove);

}
