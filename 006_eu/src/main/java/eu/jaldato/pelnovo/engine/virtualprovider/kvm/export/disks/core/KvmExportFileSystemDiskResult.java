package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The result of a file-system disk export in the node's own types: the backup files, and the
 * downloaded files of each backup file whose backing chain is to be fixed and merged.
 */
public class KvmExportFileSystemDiskResult {

    private final List<KvmBackupFile> backupFiles;
    private final Map<KvmBackupFile, List<String>> bfToSnapFiles;

    public List<BackupFile> getBackupFileList() {
        return backupFiles.stream()
                .map(KvmBackupFile::toBackupFile)
                .collect(Collectors.toList());
    }

    public Map<BackupFile, List<String>> getBfToSnapFiles() {
        Map<BackupFile, List<String>> result = new HashMap<>();
        bfToSnapFiles.forEach((backupFile, snapFiles) -> result.put(backupFile.toBackupFile(), snapFiles));
        return result;
    }

    public static KvmExportFileSystemDiskResult of(List<KvmBackupFile> backupFiles, Map<KvmBackupFile, List<String>> bfToSnapFiles) {
        return new KvmExportFileSystemDiskResult(backupFiles, bfToSnapFiles);
    }

    private KvmExportFileSystemDiskResult(List<KvmBackupFile> backupFiles, Map<KvmBackupFile, List<String>> bfToSnapFiles) {
        this.backupFiles = backupFiles;
        this.bfToSnapFiles = bfToSnapFiles;
    }
}
