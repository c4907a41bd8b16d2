/*
 * For synthetic destination types, switches every disk-format backup file that is not an excluded
 * disk to RAW_INC; other types get their input list back unchanged. Instances come only from of().
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.util.ArrayList;
import java.util.List;

class BackupDestinationSyncTaskUtil {

    List<BackupFile> updateDiskFormatForSyntheticProvider(List<BackupFile> backupFiles, BackupDestinationType type) {
        if (BackupDestinationType.isSyntheticBackupDestinationType(type)) {
            // Only the list is copied, not its elements, so the caller's BackupFile objects also
            // get the new format.
            ArrayList<BackupFile> updatedBackupFiles = new ArrayList<>(backupFiles);
            updatedBackupFiles.stream()
                    .filter(backupFile -> backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK && backupFile.getFormat().isDisk())
                    .forEach(backupFile -> backupFile.setFormat(BackupFileFormat.RAW_INC));
            return updatedBackupFiles;
        }
        return backupFiles;
    }

    private BackupDestinationSyncTaskUtil() {
    }

    static BackupDestinationSyncTaskUtil of() {
        return new BackupDestinationSyncTaskUtil();
    }
}
