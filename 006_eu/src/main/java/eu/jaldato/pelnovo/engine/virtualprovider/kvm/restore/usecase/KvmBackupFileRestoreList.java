/*
 * Wraps the list of file restores for one import, turning a missing list into a shared empty one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase;

import java.util.Collections;
import java.util.List;

public class KvmBackupFileRestoreList {
    public static final KvmBackupFileRestoreList EMPTY = new KvmBackupFileRestoreList(Collections.emptyList());
    private final List<KvmBackupFileRestore> fileRestores;

    public List<KvmBackupFileRestore> listAll() {
        return fileRestores;
    }

    /**
     * Null yields the shared, immutable EMPTY; any other list is stored by reference, so later
     * changes to it show through listAll.
     */
    public static KvmBackupFileRestoreList of(List<KvmBackupFileRestore> fileRestores) {
        return fileRestores == null ? EMPTY : new KvmBackupFileRestoreList(fileRestores);
    }

    private KvmBackupFileRestoreList(List<KvmBackupFileRestore> fileRestores) {
        this.fileRestores = fileRestores;
    }
}
