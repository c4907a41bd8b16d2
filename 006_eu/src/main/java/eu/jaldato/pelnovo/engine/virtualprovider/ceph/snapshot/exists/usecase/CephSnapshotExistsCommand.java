/*
 * Immutable input for the existence query, pairing the snapshot's external ID with the internal
 * storage ID. Instances come only from the validating factory because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase;

import org.apache.commons.lang3.StringUtils;

public class CephSnapshotExistsCommand {


    private final String externalSnapshotId;
    private final String internalStorageId;

    /**
     * The snapshot ID is checked first, so if both values are blank the error names the snapshot
     * ID. Whitespace-only strings count as blank, for example "  ".
     */
    public static CephSnapshotExistsCommand of(String externalSnapshotId, String internalStorageId) {
        if(StringUtils.isBlank(externalSnapshotId))
            throw new IllegalArgumentException("External snapshot ID is empty");

        if(StringUtils.isBlank(internalStorageId))
            throw new IllegalArgumentException("Internal storage ID is empty");

        return new CephSnapshotExistsCommand(externalSnapshotId, internalStorageId);
    }

    public String getExternalSnapshotId() {
        return externalSnapshotId;
    }

    public String getInternalStorageId() {
        return internalStorageId;
    }

    private CephSnapshotExistsCommand(String externalSnapshotId, String internalStorageId) {
        this.externalSnapshotId = externalSnapshotId;
        this.internalStorageId = internalStorageId;
    }
}
