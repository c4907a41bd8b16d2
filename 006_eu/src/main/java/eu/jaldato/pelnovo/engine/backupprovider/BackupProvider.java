/*
 * Base for backup providers that each hold one destination, and copy the per-file outcomes of a
 * transfer back onto the caller's backup file objects.
 */
package eu.jaldato.pelnovo.engine.backupprovider;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class BackupProvider<B extends BackupDestination> {
    protected final Logger logger = LogManager.getLogger();
    protected B backupDestination;

    protected BackupProvider(B backupDestination) {
        this.backupDestination = backupDestination;
    }

    /**
     * For each file, finds its result entry by GUID and copies backup time, object name, session
     * id and last-modified time; both times are read and written keyed by this provider's
     * destination.
     */
    protected void updateBackupFilesWithResults(List<BackupFile> backupFiles, TransferEngineResult result) {
        backupFiles.forEach(backupFile -> {
            BackupFile resultBF = result.backupFile(backupFile.getGuid());
            backupFile.setBackupTime(backupDestination, resultBF.getBackupTime(backupDestination));
            backupFile.setObjectName(resultBF.getObjectName());
            backupFile.setSessionId(resultBF.getSessionId());
            backupFile.setLastModifiedTime(backupDestination, resultBF.getLastModifiedTime(backupDestination));
        });
    }
}
