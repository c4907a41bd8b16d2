/*
 * Picks the export variant for one disk: an excluded disk gets one built from the config manager
 * alone, and any other disk also receives the snapshot map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import java.util.List;
import java.util.Map;

class KvmExportFilesystemDiskFactory {

    public static KvmExportDisk create(boolean isExcludedFromBackup, Map<KvmBackupFile, List<String>> bfToSnapFiles, KvmLibvirtDiskConfigManager configManager) {
        if (isExcludedFromBackup) {
            return KvmExportExcludedFileSystemDisk.of(configManager);
        } else {
            return KvmExportFileSystemDisk.of(bfToSnapFiles, configManager);
        }
    }

    private KvmExportFilesystemDiskFactory() {
    }
}
