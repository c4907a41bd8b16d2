/*
 * Request to remove an LVM snapshot, holding the disk path and the external snapshot id, both
 * fixed at creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import java.util.Optional;

public class LvmSnapshotRemove {

    private final String diskPath;
    private final String externalSnapshotId;

    public static LvmSnapshotRemove of(String diskPath, String diskSourceName, String externalSnapshotId) {
        // diskSourceName is used only when diskPath is null, so an empty diskPath still wins.
        return new LvmSnapshotRemove(Optional.ofNullable(diskPath).orElse(diskSourceName), externalSnapshotId);
    }

    public String getDiskPath() {
        return diskPath;
    }

    public String getExternalSnapshotId() {
        return externalSnapshotId;
    }

    private LvmSnapshotRemove(String diskPath, String externalSnapshotId) {
        this.diskPath = diskPath;
        this.externalSnapshotId = externalSnapshotId;
    }
}
