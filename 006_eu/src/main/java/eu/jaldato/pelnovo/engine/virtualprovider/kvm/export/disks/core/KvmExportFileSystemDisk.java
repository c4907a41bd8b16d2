package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import java.util.List;
import java.util.Map;

/**
 * A disk whose data is exported. Its format is the one probed on its first snapshot file (QCOW2,
 * else RAW); disks whose driver supports incremental backups get their downloaded files recorded,
 * so that their backing chain can be fixed and merged after the download.
 */
class KvmExportFileSystemDisk implements KvmExportDisk {

    private final Map<KvmBackupFile, List<String>> bfToSnapFiles;
    private final KvmLibvirtDiskConfigManager configManager;

    @Override
    public KvmBackupFile exportDisk(String virtualMachineDiskInternalId, String outputFileName, List<String> destinationPaths) {
        KvmBackupFile backupFile = KvmBackupFile.of(outputFileName, configManager.getExportFullBackupFileFormat(), true,
                virtualMachineDiskInternalId, configManager.getUnderlyingStorageType());
        if (configManager.supportsIncrementalBackup()) {
            bfToSnapFiles.put(backupFile, destinationPaths);
        }
        return backupFile;
    }

    static KvmExportFileSystemDisk of(Map<KvmBackupFile, List<String>> bfToSnapFiles, KvmLibvirtDiskConfigManager configManager) {
        return new KvmExportFileSystemDisk(bfToSnapFiles, configManager);
    }

    private KvmExportFileSystemDisk(Map<KvmBackupFile, List<String>> bfToSnapFiles, KvmLibvirtDiskConfigManager configManager) {
        this.bfToSnapFiles = bfToSnapFiles;
        this.configManager = configManager;
    }
}
