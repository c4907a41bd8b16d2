package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import java.util.List;
import java.util.Map;

/**
 * The backup files of the exported disks, in disk order, and the downloaded files of each disk
 * whose backing chain is merged afterwards.
 */
class KvmBackupFilesResult {

    private final List<KvmBackupFile> backupFiles;
    private final Map<KvmBackupFile, List<String>> backupFileSnapFiles;

    List<KvmBackupFile> getBackupFiles() {
        return backupFiles;
    }

    Map<KvmBackupFile, List<String>> getBackupFileSnapFiles() {
        return backupFileSnapFiles;
    }

    static KvmBackupFilesResult of(List<KvmBackupFile> backupFiles, Map<KvmBackupFile, List<String>> backupFileSnapFiles) {
        return new KvmBackupFilesResult(backupFiles, backupFileSnapFiles);
    }

    private KvmBackupFilesResult(List<KvmBackupFile> backupFiles, Map<KvmBackupFile, List<String>> backupFileSnapFiles) {
        this.backupFiles = backupFiles;
        this.backupFileSnapFiles = backupFileSnapFiles;
    }
}
