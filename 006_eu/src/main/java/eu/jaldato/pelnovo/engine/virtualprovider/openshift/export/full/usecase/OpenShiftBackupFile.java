/*
 * Describes one file produced by an export: its path, size, format, disk, storage type, original
 * storage id and mountable flag. Two factories adapt the metadata and volume export results into
 * this shape, and a general factory feeds the private constructor. Instances are immutable and are
 * read through Lombok getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.MetadataBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.StorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.VolumeBackupFile;
import lombok.Getter;

import java.util.List;

public class OpenShiftBackupFile {

    @Getter private final String path;
    @Getter private final long size;
    @Getter private final Format format;
    @Getter private final NameAndGuid disk;
    @Getter private final StorageType storageType;
    @Getter private final String originalStorageId;
    @Getter private final boolean mountable;

    /**
     * Metadata files carry no size, disk or original storage id, use StorageType.UNDEFINED and are
     * never mountable.
     */
    public static OpenShiftBackupFile of(MetadataBackupFile file) {
        return of(file.getPath(), 0, Format.METADATA, null, StorageType.UNDEFINED, null,false);
    }

    public static OpenShiftBackupFile of(VolumeBackupFile file) {
        // The volume format is mapped by constant name, so Format.valueOf throws
        // IllegalArgumentException if the volume format has a name that Format does not declare.
        return of(file.getPath(), file.getSize(), Format.valueOf(file.getFormat().name()), file.getDisk(), file.getStorageType(), file.getOriginalStorageId(),isMountableFormat(file));
    }

    /**
     * Only RAW and QCOW2 volume files count as mountable; any other volume format yields false.
     */
    private static boolean isMountableFormat(VolumeBackupFile file) {
        return List.of(VolumeBackupFile.Format.RAW, VolumeBackupFile.Format.QCOW2).contains(file.getFormat());
    }

    public static OpenShiftBackupFile of(String path,
                                         long size,
                                         Format format,
                                         NameAndGuid disk,
                                         StorageType storageType,
                                         String originalStorageId,
                                         boolean mountable) {
        return new OpenShiftBackupFile(path, size, format, disk, storageType, originalStorageId, mountable);
    }


    private OpenShiftBackupFile(String path,
                                long size,
                                Format format,
                                NameAndGuid disk,
                                StorageType storageType,
                                String originalStorageId,
                                boolean mountable) {
        this.path = path;
        this.size = size;
        this.format = format;
        this.disk = disk;
        this.storageType = storageType;
        this.originalStorageId = originalStorageId;
        this.mountable = mountable;
    }

    /**
     * Constant names must match those of VolumeBackupFile.Format for each volume format in use,
     * and each constant needs a case in OpenShiftBackupFileList.getFormat.
     */
    public enum Format {
        METADATA,
        RAW,
        QCOW2,
        TAR,
        CBT_DATABASE,
        EXCLUDED
    }
}
