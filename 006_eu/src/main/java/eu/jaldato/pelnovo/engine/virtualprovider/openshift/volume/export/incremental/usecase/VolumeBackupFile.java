/*
 * Describes one file produced by a volume backup: its path, its size, its format and the disk it
 * belongs to. Path, size, format and disk are fixed when of builds the object. Storage type and
 * original storage id start out null and are filled in afterwards through their setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.StorageType;

public class VolumeBackupFile {
    private final String path;
    private final long size;
    private final Format format;
    private final NameAndGuid disk;
    /**
     * Not set by of; it stays null unless setStorageType is called, so readers must allow for
     * null. The same holds for originalStorageId.
     */
    private StorageType storageType;
    private String originalStorageId;

    public static VolumeBackupFile of(String path, long size, Format format, NameAndGuid disk) {
        return new VolumeBackupFile(path, size, format, disk);
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public Format getFormat() {
        return format;
    }

    public NameAndGuid getDisk() {
        return disk;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public String getOriginalStorageId() {
        return originalStorageId;
    }

    private VolumeBackupFile(String path, long size, Format format, NameAndGuid disk) {
        this.path = path;
        this.size = size;
        this.format = format;
        this.disk = disk;
    }

    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public void setOriginalStorageId(String originalStorageId) {
        this.originalStorageId = originalStorageId;
    }

    /**
     * VolumeBackupFileList.of maps other file types onto these constants by name, so any format
     * name used there must exist here or valueOf throws.
     */
    public enum Format {
        RAW_INC, QCOW2_INC, CBT_DATABASE_INC, CBT_DISK_ATTACHMENT, CBT_CEPH, EXCLUDED
    }
}
