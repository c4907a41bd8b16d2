/*
 * Base for per-disk snapshots. It holds the snapshot ID and the disk, plus a path and storage type
 * that subclasses fill in once the snapshot exists. kvmDiskSnapshot merges both into the use-case
 * level form.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshot;

abstract class DiskSnapshot {

    private final String externalSnapshotId;
    private final Disk disk;
    /**
     * Null until a subclass records the snapshot result.
     */
    protected String snapshotPath;
    protected UnderlyingStorageType storageType;

    public KvmDiskSnapshot kvmDiskSnapshot() {
        // Type, format and driver pass through by constant name into the use-case enums, while
        // path, target, source name and VM disk come from the disk.
        return KvmDiskSnapshot.of(
                disk.getPath(),
                snapshotPath,
                disk.getTarget(),
                KvmDiskSnapshot.Type.getByName(disk.getType().name()),
                KvmDiskSnapshot.Format.getByName(disk.getFormat().name()),
                KvmDiskSnapshot.Driver.getByName(disk.getDriver().name()),
                disk.getSourceName(),
                disk.getVmDisk(),
                storageType
        );
    }

    public String getExternalSnapshotId() {
        return externalSnapshotId;
    }

    public Disk getDisk() {
        return disk;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public UnderlyingStorageType getStorageType() {
        return storageType;
    }

    protected DiskSnapshot(String externalSnapshotId, Disk disk) {
        this.externalSnapshotId = externalSnapshotId;
        this.disk = disk;
    }

}
