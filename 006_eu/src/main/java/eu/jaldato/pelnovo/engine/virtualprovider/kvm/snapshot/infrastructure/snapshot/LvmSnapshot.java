/*
 * Result of an LVM snapshot creation, holding the snapshot volume's path and whether it sits on
 * thin or regular LVM storage, with no setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.io.File;

public class LvmSnapshot {

    private String snapshotPath;
    private UnderlyingStorageType underlyingStorageType;

    /**
     * Example: /dev/vg/lv with id a1 gives /dev/vg/lv-pelnoVo-a1. isThin selects LVM_THIN over
     * LVM.
     */
    public static LvmSnapshot of(String snapshotExternalId, String diskPath, boolean isThin) {
        File diskFile = new File(diskPath);
        // Unlike generateSnapshotPath in the remove client, this keeps the /dev/ prefix in the
        // path.
        String snapshotPath = String.format("%s%s%s-pelnoVo-%s", diskFile.getParent(), File.separator, diskFile.getName(), snapshotExternalId);

        return new LvmSnapshot(snapshotPath, isThin ? UnderlyingStorageType.LVM_THIN : UnderlyingStorageType.LVM);
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public UnderlyingStorageType getUnderlyingStorageType() {
        return underlyingStorageType;
    }

    private LvmSnapshot(String snapshotPath, UnderlyingStorageType underlyingStorageType) {
        this.snapshotPath = snapshotPath;
        this.underlyingStorageType = underlyingStorageType;
    }
}
