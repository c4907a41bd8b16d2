package eu.jaldato.pelnovo.engine.os.file.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.os.provider.core.CloudStoreCommandVersion;

import java.util.List;

public class OsBackupFileFilter {

    public static OsBackupFileFilter of() {
        return new OsBackupFileFilter();
    }

    /**
     * Selects the files with agent version V2 or above.
     *
     * @param files {@link BackupFile} list
     * @return backup files with version V2 or above
     */
    public List<BackupFile> getBackupFileAbove2Version(List<BackupFile> files) {
        // Keeps files whose version is at least V2's value. A null version throws
        // NullPointerException when it is unboxed.
        return files.stream()
                .filter(backupFile -> backupFile.getPovGuidWithVersion().getValue() >= CloudStoreCommandVersion.V2.getValue())
                .toList();
    }

    /**
     * @param files {@link BackupFile} list
     * @return backup files with legacy version
     */
    public List<BackupFile> getLegacyBackupFiles(List<BackupFile> files) {
        // Only an exact LEGACY value matches, so a file that passes neither filter appears in
        // neither list.
        return files.stream()
                .filter(backupFile -> backupFile.getPovGuidWithVersion().getValue() == CloudStoreCommandVersion.LEGACY.getValue())
                .toList();
    }
}
