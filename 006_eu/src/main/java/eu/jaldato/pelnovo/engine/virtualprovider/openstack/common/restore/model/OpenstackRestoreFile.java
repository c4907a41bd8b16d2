/*
 * Describes one backup file to restore: where it goes, its format, size, storage type and the disk
 * it belongs to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

public record OpenstackRestoreFile(
        String backupFileGuid,
        String restorePath,
        BackupFileFormat format,
        NameAndGuid diskReference,
        long size,
        UnderlyingStorageType underlyingStorageType
) {
    /**
     * Returns null when the file has no disk reference.
     */
    public String vmDiskGuid() {
        return diskReference == null ? null : diskReference.getGuid();
    }
}
