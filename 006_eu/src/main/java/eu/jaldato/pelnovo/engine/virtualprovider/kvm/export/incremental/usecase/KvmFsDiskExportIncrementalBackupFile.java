/*
 * Result of exporting one filesystem disk incrementally: where the backup file lives, which disk
 * it belongs to, its format and storage type, and the paths of the files transferred.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import java.util.List;

import lombok.Getter;

@Getter
public class KvmFsDiskExportIncrementalBackupFile {

    private final String path;
    private final String internalDiskId;
    private final String diskName;
    /**
     * Copied unchanged into KvmExportIncrementalBackupFile and from there into BackupFile.
     */
    private final boolean mountable;
    /**
     * Kept only here; KvmExportIncrementalBackupFile.of drops it when the result joins the backup
     * file list.
     */
    private final List<String> transferredFilePaths;
    private final KvmBackupFileFormat format;
    private final KvmDiskStorageType storageType;

    /**
     * No validation: nulls are stored as given, and the list is kept by reference, not copied.
     */
    public static KvmFsDiskExportIncrementalBackupFile of(
            String path,
            String internalDiskId,
            String diskName,
            boolean mountable,
            List<String> transferredFilePaths,
            KvmBackupFileFormat format,
            KvmDiskStorageType storageType
    ) {
        return new KvmFsDiskExportIncrementalBackupFile(
                path,
                internalDiskId,
                diskName,
                mountable,
                transferredFilePaths,
                format,
                storageType
        );
    }

    private KvmFsDiskExportIncrementalBackupFile(
            String path,
            String internalDiskId,
            String diskName,
            boolean mountable,
            List<String> transferredFilePaths,
            KvmBackupFileFormat format,
            KvmDiskStorageType storageType
    ) {
        this.path = path;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.mountable = mountable;
        this.transferredFilePaths = transferredFilePaths;
        this.format = format;
        this.storageType = storageType;
    }
}
