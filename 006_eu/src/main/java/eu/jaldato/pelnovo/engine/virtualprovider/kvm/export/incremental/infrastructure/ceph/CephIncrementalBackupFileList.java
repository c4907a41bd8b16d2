/*
 * Wraps the backup files returned by either Ceph storage provider. It converts either the modular
 * exporter's result list or the legacy provider's BackupFile list. Each element is converted
 * eagerly, so one invalid BackupFile makes the whole list fail.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskBackupFileList;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CephIncrementalBackupFileList {

    /**
     * Backed by Collections.emptyList, which rejects modification.
     */
    public static CephIncrementalBackupFileList EMPTY = new CephIncrementalBackupFileList(Collections.emptyList());

    private final List<CephIncrementalBackupFile> backupFiles;

    /**
     * A null backing list counts as empty, the same as a list with no elements.
     */
    public boolean isEmpty() {
        return backupFiles == null || backupFiles.isEmpty();
    }

    /**
     * Returns the held list itself, so changes made by the caller affect this instance.
     */
    public List<CephIncrementalBackupFile> listAll() {
        return backupFiles;
    }

    /**
     * Each element converts itself through CephIncDiskBackupFile.mapToKvmBackupFile.
     */
    public static CephIncrementalBackupFileList of(CephIncDiskBackupFileList backupFileList) {
        return new CephIncrementalBackupFileList(backupFileList.list().stream()
                .map(CephIncDiskBackupFile::mapToKvmBackupFile)
                .collect(Collectors.toList()));
    }

    public static CephIncrementalBackupFileList of(List<BackupFile> backupFiles) {
        return new CephIncrementalBackupFileList(backupFiles.stream()
                .map(CephIncrementalBackupFile::of)
                .collect(Collectors.toList()));
    }

    private CephIncrementalBackupFileList(List<CephIncrementalBackupFile> backupFiles) {
        this.backupFiles = backupFiles;
    }

}
