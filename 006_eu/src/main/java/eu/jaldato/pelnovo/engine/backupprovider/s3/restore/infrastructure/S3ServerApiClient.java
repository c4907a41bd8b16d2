/*
 * Server-side operations a restore needs: reading a general time-difference setting, saving a
 * backup file record and reporting task progress.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;

/**
 * Interface responsible for accessing server endpoints
 */
public interface S3ServerApiClient {

    long getGeneralBackupTimeDiff();

    void updateBackupFile(BackupFile backupFile);

    void updateProgress(Task task, int progress);

}
