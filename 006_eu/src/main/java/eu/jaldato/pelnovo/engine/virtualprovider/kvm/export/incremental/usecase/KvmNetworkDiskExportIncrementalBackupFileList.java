/*
 * Wraps the backup files returned by a network-disk incremental export and builds that wrapper
 * from a Ceph result list, a single file or a plain list. Null inputs map to the shared EMPTY
 * instance and null entries are dropped, while an empty Ceph list is treated as a failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core.exception.KvmExportIncrementalException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephIncrementalBackupFileList;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class KvmNetworkDiskExportIncrementalBackupFileList {

    public static final KvmNetworkDiskExportIncrementalBackupFileList EMPTY =
            new KvmNetworkDiskExportIncrementalBackupFileList(Collections.emptyList());

    private final List<KvmNetworkDiskExportIncrementalBackupFile> backupFiles;

    public List<KvmNetworkDiskExportIncrementalBackupFile> listAll() {
        // Returns the held list itself, not a copy; for EMPTY that is the unmodifiable
        // Collections.emptyList.
        return backupFiles;
    }

    public static KvmNetworkDiskExportIncrementalBackupFileList of(CephIncrementalBackupFileList backupFileList) {
        // An empty Ceph result raises KvmExportIncrementalException instead of yielding EMPTY, so
        // an export that produced nothing surfaces as an error.
        if (backupFileList.isEmpty()) {
            throw new KvmExportIncrementalException("Exported backup file list is empty");
        }
        return of(backupFileList.listAll().stream()
                .map(KvmNetworkDiskExportIncrementalBackupFile::of)
                .collect(Collectors.toList()));
    }

    public static KvmNetworkDiskExportIncrementalBackupFileList of(KvmNetworkDiskExportIncrementalBackupFile backupFile) {
        return backupFile == null ? EMPTY : of(List.of(backupFile));
    }

    public static KvmNetworkDiskExportIncrementalBackupFileList of(List<KvmNetworkDiskExportIncrementalBackupFile> backupFiles) {
        // Example: [a, null, b] becomes [a, b]; a list of only nulls yields a new empty instance
        // rather than EMPTY, so emptiness should be tested by content, not identity.
        return backupFiles == null ? EMPTY : new KvmNetworkDiskExportIncrementalBackupFileList(backupFiles.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toList()));
    }

    private KvmNetworkDiskExportIncrementalBackupFileList(List<KvmNetworkDiskExportIncrementalBackupFile> backupFiles) {
        this.backupFiles = backupFiles;
    }
}
