/*
 * Carries the two identifiers needed to revert a Ceph snapshot. Both are validated once at
 * creation, so any holder can rely on them being non-blank, and instances are immutable.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.usecase;

import org.apache.commons.lang3.StringUtils;

public class CephRevertSnapshotCommand {

    private final String externalSnapshotId;
    private final String internalStorageId;

    /**
     * This factory is the only way to build an instance. It throws IllegalArgumentException for
     * null, empty or whitespace-only values such as "  ", checking the snapshot ID before the
     * storage ID.
     */
    public static CephRevertSnapshotCommand of(String externalSnapshotId,
                                               String internalStorageId) {
        if (StringUtils.isBlank(externalSnapshotId)) {
            throw new IllegalArgumentException("External snapshot ID is empty");
        }
        if (StringUtils.isBlank(internalStorageId)) {
            throw new IllegalArgumentException("Internal storage ID is empty");
        }

        return new CephRevertSnapshotCommand(externalSnapshotId, internalStorageId);
    }

    private CephRevertSnapshotCommand(String externalSnapshotId,
                                      String internalStorageId) {
        this.externalSnapshotId = externalSnapshotId;
        this.internalStorageId = internalStorageId;
    }

    public String getExternalSnapshotId() {
        return externalSnapshotId;
    }

    public String getInternalStorageId() {
        return internalStorageId;
    }
}
