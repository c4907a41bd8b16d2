/*
 * Represents one LVM disk's snapshot: it builds the create request from the external id and the
 * disk. It then copies the path and storage type from the create client's result into the
 * inherited snapshotPath and storageType fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.LvmSnapshotCreate;

import java.util.Optional;

class LvmDiskSnapshot extends DiskSnapshot {

    private LvmDiskSnapshot(String externalSnapshotId, Disk disk) {
        super(externalSnapshotId, disk);
    }

    public LvmSnapshotCreate lvmSnapshotCreate() {
        // Uses the disk path, falling back to the source name when the path is null.
        return LvmSnapshotCreate.of(getExternalSnapshotId(), Optional.ofNullable(getDisk().getPath()).orElse(getDisk().getSourceName()));
    }

    public void setCreateSnapshotResult(LvmSnapshot lvmSnapshot) {
        this.snapshotPath = lvmSnapshot.getSnapshotPath();
        this.storageType = lvmSnapshot.getUnderlyingStorageType();
    }

    public static LvmDiskSnapshot of(String externalSnapshotId, Disk disk) {
        return new LvmDiskSnapshot(externalSnapshotId, disk);
    }
}
