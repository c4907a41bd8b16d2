/*
 * Validated request for the snapshot-removal use case, pairing an external snapshot ID with an
 * internal storage ID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase;

import org.apache.commons.lang3.StringUtils;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CephRemoveSnapshotCommand {
    private final String externalSnapshotId;
    private final String internalStorageId;
    
    /**
     * Rejects null, empty or whitespace-only IDs. The snapshot ID is checked first, so if both are
     * blank the error message names the snapshot ID.
     */
    public static CephRemoveSnapshotCommand of(String externalSnapshotId, String internalStorageId) {
        if (StringUtils.isBlank(externalSnapshotId)) {
            throw new IllegalArgumentException("External snapshot ID is empty");
        }

        if (StringUtils.isBlank(internalStorageId)) {
            throw new IllegalArgumentException("Internal storage ID is empty");
        }
        
        return new CephRemoveSnapshotCommand(externalSnapshotId, internalStorageId);
    }
}
