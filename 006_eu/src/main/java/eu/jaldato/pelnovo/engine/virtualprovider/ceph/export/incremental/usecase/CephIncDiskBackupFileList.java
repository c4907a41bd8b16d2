/*
 * Wraps a list of incremental Ceph disk backup files and converts all of them to generic
 * BackupFile objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CephIncDiskBackupFileList {

    /**
     * Shared instance that of returns for a null list; the list it wraps is immutable.
     */
    public static final CephIncDiskBackupFileList EMPTY = new CephIncDiskBackupFileList(
            Collections.emptyList()
    );

    private final List<CephIncDiskBackupFile> backupFiles;

    /**
     * Builds a new list on each call and keeps the input order. A null element throws
     * NullPointerException at the method reference.
     */
    public List<BackupFile> mapToBackupFileList() {
        return backupFiles.stream()
                .map(CephIncDiskBackupFile::mapToBackupFile)
                .collect(Collectors.toList());
    }

    public List<CephIncDiskBackupFile> list() {
        return backupFiles;
    }

    // <editor-fold desc="Initialization">
    private CephIncDiskBackupFileList(List<CephIncDiskBackupFile> backupFiles) {
        this.backupFiles = backupFiles;
    }

    /**
     * A non-null list is stored as given and is not copied, and list() returns that same
     * reference.
     */
    public static CephIncDiskBackupFileList of(List<CephIncDiskBackupFile> backupFiles) {
        return (backupFiles == null)
                ? EMPTY
                : new CephIncDiskBackupFileList(backupFiles);
    }
    // </editor-fold>

}
