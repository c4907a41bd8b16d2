/*
 * Contract for creating a snapshot of an LVM volume, a set of qcow2 VM disks or a Ceph disk, where
 * each overload may throw KvmDiskSnapshotCreationException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmDiskSnapshotCreationException;

public interface KvmCreateSnapshotClient {

    LvmSnapshot createSnapshot(LvmSnapshotCreate lvmSnapshot) throws KvmDiskSnapshotCreationException;

    QCow2SnapshotList createSnapshot(QCow2SnapshotCreate qCow2SnapshotCreate) throws KvmDiskSnapshotCreationException;

    CephSnapshot createSnapshot(CephSnapshotCreate cephSnapshotCreate) throws KvmDiskSnapshotCreationException;
}
