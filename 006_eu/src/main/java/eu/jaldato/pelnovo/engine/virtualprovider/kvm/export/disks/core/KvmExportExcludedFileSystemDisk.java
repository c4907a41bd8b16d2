package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import lombok.extern.log4j.Log4j2;

/**
 * A disk excluded from the backup: it is recorded as EXCLUDED_DISK, not mountable, with an empty
 * file at the output path in place of its data.
 */
@Log4j2
class KvmExportExcludedFileSystemDisk implements KvmExportDisk {

    private final KvmLibvirtDiskConfigManager configManager;

    @Override
    public KvmBackupFile exportDisk(String virtualMachineDiskInternalId, String outputFileName, List<String> destinationPaths) {
        KvmBackupFile backupFile = KvmBackupFile.of(outputFileName, BackupFileFormat.EXCLUDED_DISK, false,
                virtualMachineDiskInternalId, configManager.getUnderlyingStorageType());
        File diskFile = new File(outputFileName);
        try {
            if (diskFile.exists() && !diskFile.delete()) {
                log.warn("Could not delete file: {}", outputFileName);
            }
            if (!diskFile.createNewFile()) {
                log.warn("Could not create file: {}", outputFileName);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return backupFile;
    }

    static KvmExportExcludedFileSystemDisk of(KvmLibvirtDiskConfigManager configManager) {
        return new KvmExportExcludedFileSystemDisk(configManager);
    }

    private KvmExportExcludedFileSystemDisk(KvmLibvirtDiskConfigManager configManager) {
        this.configManager = configManager;
    }
}
