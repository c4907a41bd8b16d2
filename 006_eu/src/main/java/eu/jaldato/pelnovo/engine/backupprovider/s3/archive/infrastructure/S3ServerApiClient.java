/*
 * Narrows the server-side operations the S3 archive code needs: listing a protected entity's
 * backups at a destination, listing a backup's files, mapping file paths to backups, saving a
 * changed backup file, and raising notifications and backup warnings.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import java.util.List;
import java.util.Map;

public interface S3ServerApiClient {
    List<Backup> listProtectedEntityBackups(String backupDestinationInternalId, String protectedEntityInternalId);

    List<BackupFile> listBackupFiles(String backupInternalId);

    Map<String, Backup> mapBackupFilePathsToBackup(List<Backup> backups, Task task);

    void updateBackupFile(BackupFile backupFile);

    void sendSystemNotification(BackupSystemNotificationBuilder backupSystemNotificationBuilder);

    void addBackupWarning(String internalBackupId, String warning);
}
