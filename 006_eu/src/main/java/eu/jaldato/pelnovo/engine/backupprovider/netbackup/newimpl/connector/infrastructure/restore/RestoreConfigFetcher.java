package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.restore;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;
import java.util.Map;

/**
 * Contract for deriving restore parameters from the requested files. The require* methods report a
 * missing value by throwing rather than by returning null.
 */
public interface RestoreConfigFetcher {

    /**
     * Returns the sessionId shared by the requested restore files, used as the original client name.
     *
     * @param backupFiles files requested for restore; all non-null entries must contain the same sessionId
     * @return sessionId shared by the requested files
     * @throws IllegalArgumentException if {@code backupFiles} is null or empty
     * @throws IllegalStateException if the first file or its sessionId is null, or when restore files contain multiple
     *                               sessionId values
     */
    String requireOriginalClientName(List<BackupFile> backupFiles);

    /**
     * Resolves the Backup associated with the first requested restore file.
     *
     * @param fileToBackupMap mapping from BackupFile guid to Backup
     * @param backupFiles files requested for restore
     * @return Backup associated with the first requested file
     * @throws IllegalStateException if {@code backupFiles} is null or empty, or if the first file is null or its Backup
     *     cannot be resolved from {@code fileToBackupMap}
     */
    Backup requireBackup(Map<String, Backup> fileToBackupMap, List<BackupFile> backupFiles);

}
