/*
 * Describes one exported backup file. Path, size, format and disk are fixed, while storage type
 * and original storage id can be set after creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.StorageType;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VolumeBackupFile {
    private final String path;
    private final long size;
    private final Format format;
    private final NameAndGuid disk;
    @Setter
    private StorageType storageType;
    @Setter
    private String originalStorageId;

    /**
     * Uses the required-args constructor, which covers only the final fields, so storageType and
     * originalStorageId start as null.
     */
    public static VolumeBackupFile of(String path, long size, Format format, NameAndGuid disk) {
        return new VolumeBackupFile(path, size, format, disk);
    }

    public static VolumeBackupFile of(String path, long size, Format format, NameAndGuid disk, StorageType storageType, String originalStorageId) {
        return new VolumeBackupFile(path, size, format, disk, storageType, originalStorageId);
    }

    /**
     * VolumeBackupFileList maps ceph formats onto these constants by name, so renaming one changes
     * that mapping.
     */
    public enum Format {
        RAW, QCOW2, TAR, CBT_DATABASE, EXCLUDED
    }
}
