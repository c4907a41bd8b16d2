/*
 * Request to snapshot one LVM volume, carrying the external snapshot id and the disk path, both
 * fixed at creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

public class LvmSnapshotCreate {

    private final String externalSnapshotId;
    private final String diskPath;

    /**
     * Neither value is checked, so nulls are stored as given.
     */
    public static LvmSnapshotCreate of(String externalSnapshotId, String diskPath) {
        return new LvmSnapshotCreate(externalSnapshotId, diskPath);
    }

    public String getExternalSnapshotId() {
        return externalSnapshotId;
    }

    public String getDiskPath() {
        return diskPath;
    }

    private LvmSnapshotCreate(String externalSnapshotId, String diskPath) {
        this.externalSnapshotId = externalSnapshotId;
        this.diskPath = diskPath;
    }
}
