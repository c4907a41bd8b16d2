/*
 * Snapshot of one Ceph-backed disk. It first builds the request for creating the snapshot, then
 * takes in the result. The shared snapshot path and storage type stay null until
 * setCreateSnapshotResult runs, and kvmDiskSnapshot passes on whatever they hold at that moment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.CephSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.CephSnapshotCreate;

class CephDiskSnapshot extends DiskSnapshot {

    private final Task task;
    private final String storageProviderId;

    private CephDiskSnapshot(String externalSnapshotId, Disk disk, Task task, String storageProviderId) {
        super(externalSnapshotId, disk);
        this.task = task;
        this.storageProviderId = storageProviderId;
    }

    /**
     * Pairs this snapshot's external ID with the disk's VM disk and source name, the task and the
     * storage provider ID.
     */
    public CephSnapshotCreate cephSnapshotCreate() {
        return CephSnapshotCreate.of(getExternalSnapshotId(), getDisk().getVmDisk(), getDisk().getSourceName(), task, storageProviderId);
    }

    /**
     * Must run before kvmDiskSnapshot for the result to carry a path; it also fixes the storage
     * type to CEPH.
     */
    public void setCreateSnapshotResult(CephSnapshot cephSnapshot) {
        snapshotPath = cephSnapshot.getSnapshotPath();
        storageType = UnderlyingStorageType.CEPH;
    }

    public static CephDiskSnapshot of(String externalSnapshotId, Disk disk, Task task, String storageProviderId) {
        return new CephDiskSnapshot(externalSnapshotId, disk, task, storageProviderId);
    }

}
