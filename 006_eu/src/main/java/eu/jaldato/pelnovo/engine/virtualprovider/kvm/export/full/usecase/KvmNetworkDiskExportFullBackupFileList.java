/*
 * Wraps a list of exported disk files, built from a Ceph incremental result, a single file or a
 * plain list. Null input gives the shared EMPTY instance and null entries are dropped, so listAll
 * never holds nulls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core.exception.KvmExportIncrementalException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephIncrementalBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalBackupFile;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class KvmNetworkDiskExportFullBackupFileList {
    /**
     * Shared instance for absent input; its list is an immutable empty list.
     */
    public static final KvmNetworkDiskExportFullBackupFileList EMPTY =
            new KvmNetworkDiskExportFullBackupFileList(Collections.emptyList());


    private final List<KvmNetworkDiskExportIncrementalBackupFile> backupFiles;

    public List<KvmNetworkDiskExportIncrementalBackupFile> listAll() {
        return backupFiles;
    }

    public static KvmNetworkDiskExportFullBackupFileList of(CephIncrementalBackupFileList backupFileList) {
        // Unlike the other factories, an empty Ceph result is treated as an error rather than
        // giving EMPTY.
        if (backupFileList.isEmpty()) {
            throw new KvmExportIncrementalException("Exported backup file list is empty");
        }
        return of(backupFileList.listAll().stream()
                .map(KvmNetworkDiskExportIncrementalBackupFile::of)
                .collect(Collectors.toList()));
    }

    public static KvmNetworkDiskExportFullBackupFileList of(KvmNetworkDiskExportIncrementalBackupFile backupFile) {
        return backupFile == null ? EMPTY : of(List.of(backupFile));
    }

    /**
     * Copies into a new list while filtering, so [a, null, b] becomes [a, b]; an empty but
     * non-null list yields a new empty instance, not EMPTY.
     */
    public static KvmNetworkDiskExportFullBackupFileList of(List<KvmNetworkDiskExportIncrementalBackupFile> backupFiles) {
        return backupFiles == null
                ? EMPTY
                : new KvmNetworkDiskExportFullBackupFileList(backupFiles.stream()
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList()));
    }

    private KvmNetworkDiskExportFullBackupFileList(List<KvmNetworkDiskExportIncrementalBackupFile> backupFiles) {
        this.backupFiles = backupFiles;
    }
}
