/*
 * Holds one exported file of an incremental KVM backup in a single shape, whether it came from VM
 * metadata, a filesystem disk or a network disk. The of(...) factories copy each source into this
 * shape, and mapToBackupFile turns it into the engine's BackupFile.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportBackupFile;

import lombok.Getter;

@Getter
public class KvmExportIncrementalBackupFile {

    private final String path;
    private final String internalDiskId;
    private final String diskName;
    private final boolean mountable;
    private final KvmBackupFileFormat format;
    private final KvmDiskStorageType storageType;

    public BackupFile mapToBackupFile() {
        // Format and storage type are converted by constant name. Each KvmBackupFileFormat
        // therefore needs a same-named BackupFileFormat, or valueOf throws
        // IllegalArgumentException; a null format fails on name().
        var backupFile = new BackupFile(path, BackupFileFormat.valueOf(format.name()), mountable, new NameAndGuid(internalDiskId, diskName));
        // Entries built from metadata have no storage type, so the underlying storage type is left
        // unset on the BackupFile.
        if (storageType != null) {
            backupFile.setUnderlyingStorageType(UnderlyingStorageType.valueOf(storageType.name()));
        }

        return backupFile;
    }

    /**
     * Metadata files carry only a path and a format: disk ID, name and storage type stay null and
     * mountable is false. The format is looked up by name through getByName, which throws when no
     * constant matches.
     */
    public static KvmExportIncrementalBackupFile of(KvmMetadataExportBackupFile backupFile) {
        return new KvmExportIncrementalBackupFile(
                backupFile.getPath(),
                null,
                null,
                false,
                KvmBackupFileFormat.getByName(backupFile.getFormat().name()),
                null
        );
    }

    /**
     * Copies every field except transferredFilePaths, which this shape does not keep.
     */
    public static KvmExportIncrementalBackupFile of(KvmFsDiskExportIncrementalBackupFile backupFile) {
        return new KvmExportIncrementalBackupFile(
                backupFile.getPath(),
                backupFile.getInternalDiskId(),
                backupFile.getDiskName(),
                backupFile.isMountable(),
                backupFile.getFormat(),
                backupFile.getStorageType()
        );
    }

    /**
     * Copies the same six fields one for one from a network-disk result.
     */
    public static KvmExportIncrementalBackupFile of(KvmNetworkDiskExportIncrementalBackupFile backupFile) {
        return new KvmExportIncrementalBackupFile(
                backupFile.getPath(),
                backupFile.getInternalDiskId(),
                backupFile.getDiskName(),
                backupFile.isMountable(),
                backupFile.getFormat(),
                backupFile.getStorageType()
        );
    }

    /**
     * Performs no validation, unlike the command factories; nulls pass straight through.
     */
    public static KvmExportIncrementalBackupFile of(
            String path,
            String internalDiskId,
            String diskName,
            boolean mountable,
            KvmBackupFileFormat format,
            KvmDiskStorageType storageType
    ) {
        return new KvmExportIncrementalBackupFile(
                path,
                internalDiskId,
                diskName,
                mountable,
                format,
                storageType
        );
    }

    private KvmExportIncrementalBackupFile(
            String path,
            String internalDiskId,
            String diskName,
            boolean mountable,
            KvmBackupFileFormat format,
            KvmDiskStorageType storageType
    ) {
        this.path = path;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.mountable = mountable;
        this.format = format;
        this.storageType = storageType;
    }
}
