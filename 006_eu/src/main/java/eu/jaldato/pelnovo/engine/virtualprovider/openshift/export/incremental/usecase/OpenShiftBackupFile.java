/*
 * Immutable description of one file from an incremental export, built either from a metadata file
 * or from a volume file. A volume file keeps its path, size, disk, storage type and original
 * storage id, and its format is translated one-to-one into this class's own Format. A metadata
 * file gets fixed defaults. OpenShiftBackupFileList later turns these into domain BackupFile
 * objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.MetadataBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.StorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.VolumeBackupFile;

import java.util.List;

public class OpenShiftBackupFile {

    private final String path;
    private final long size;
    private final Format format;
    private final NameAndGuid disk;
    private final StorageType storageType;
    private final String originalStorageId;
    private final boolean mountable;

    /**
     * Metadata files always get size 0, no disk, UNDEFINED storage type, no original storage id,
     * and are not mountable.
     */
    public static OpenShiftBackupFile of(MetadataBackupFile file) {
        return of(file.getPath(), 0, Format.METADATA_INC, null, StorageType.UNDEFINED, null, false);
    }

    public static OpenShiftBackupFile of(VolumeBackupFile file) {
        return of(file.getPath(), file.getSize(), getFormat(file.getFormat()), file.getDisk(), file.getStorageType(),
                file.getOriginalStorageId(), isMountable(file));
    }

    /**
     * Exhaustive switch with no default. Adding a value to VolumeBackupFile.Format without a case
     * here stops this file compiling, and a null format throws NullPointerException.
     */
    private static Format getFormat(VolumeBackupFile.Format format) {
        return switch (format) {
            case RAW_INC -> Format.RAW_INC;
            case QCOW2_INC -> Format.QCOW2_INC;
            case CBT_DATABASE_INC -> Format.CBT_DATABASE_INC;
            case CBT_DISK_ATTACHMENT -> Format.CBT_DISK_ATTACHMENT;
            case CBT_CEPH -> Format.CBT_CEPH;
            case EXCLUDED -> Format.EXCLUDED;
        };
    }

    /**
     * Only RAW_INC and QCOW2_INC volumes are mountable; a CBT_CEPH, CBT_DATABASE_INC,
     * CBT_DISK_ATTACHMENT or EXCLUDED volume yields false.
     */
    private static boolean isMountable(VolumeBackupFile file) {
        return List.of(VolumeBackupFile.Format.RAW_INC, VolumeBackupFile.Format.QCOW2_INC).contains(file.getFormat());
    }

    public static OpenShiftBackupFile of(String path, long size, Format format, NameAndGuid disk, StorageType storageType,
                                         String originalStorageId, boolean mountable) {
        return new OpenShiftBackupFile(path, size, format, disk, storageType, originalStorageId, mountable);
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

    public boolean isMountable() {
        return mountable;
    }

    private OpenShiftBackupFile(String path, long size, Format format, NameAndGuid disk,
                                StorageType storageType, String originalStorageId, boolean mountable) {
        this.path = path;
        this.size = size;
        this.format = format;
        this.disk = disk;
        this.storageType = storageType;
        this.originalStorageId = originalStorageId;
        this.mountable = mountable;
    }

    /**
     * METADATA_INC has no VolumeBackupFile counterpart; among the factories only the metadata one
     * sets it.
     */
    public enum Format {
        METADATA_INC,
        RAW_INC,
        QCOW2_INC,
        CBT_CEPH,
        CBT_DATABASE_INC,
        CBT_DISK_ATTACHMENT,
        EXCLUDED
    }
}
