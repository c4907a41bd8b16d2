/*
 * Value object carrying the two identifiers needed to ask whether a storage has room for a
 * snapshot. The static factory rejects null, empty or whitespace-only values, so every instance
 * holds two non-blank strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.usecase;

import org.apache.commons.lang3.StringUtils;

public class CephCheckAvailableStorageCommand {

    private final String internalStorageId;
    private final String internalStoragePoolId;

    /**
     * The storage ID is checked first, so when both values are blank the message names the storage
     * ID. The private constructor makes this the only way to build an instance.
     */
    public static CephCheckAvailableStorageCommand of(String internalStorageId, String internalStoragePoolId) {
        if (StringUtils.isBlank(internalStorageId)) {
            throw new IllegalArgumentException("Internal storage ID is empty");
        }
        if (StringUtils.isBlank(internalStoragePoolId)) {
            throw new IllegalArgumentException("Internal storage pool ID is empty");
        }
        return new CephCheckAvailableStorageCommand(internalStorageId, internalStoragePoolId);
    }

    public String getInternalStorageId() {
        return this.internalStorageId;
    }

    public String getInternalStoragePoolId() {
        return this.internalStoragePoolId;
    }

    private CephCheckAvailableStorageCommand(String internalStorageId, String internalStoragePoolId) {
        this.internalStorageId = internalStorageId;
        this.internalStoragePoolId = internalStoragePoolId;
    }
}
