/*
 * Reports a failed last-modification-time update for a backup file in two ways through the server
 * API client. It sends a warning-level system notification that carries the file's path, then logs
 * a warning and stores that same text on the file's backup. The destination is kept only to
 * resolve the file's path, and instances are built through the static factory.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3ArchiveProbeImplementation implements S3ArchiveProbe {
    private static final Logger log = LogManager.getLogger(S3ArchiveProbeImplementation.class);

    private final AmazonS3BackupDestination backupDestination;
    private final S3ServerApiClient serverApiClient;

    @Override
    public void failedToUpdateLastModificationTime(BackupFile backupFile) {
        // The file's path under this destination goes into the message parameters under the key
        // path, and the notification is tied to the backup by its guid.
        BackupSystemNotificationBuilder backupSystemNotificationBuilder = BackupSystemNotificationBuilder.builder()
                .backupGuid(backupFile.getBackup().getGuid())
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_FAILED_TO_UPDATE_LAST_MODIFICATION_TIME_FOR_FILE)
                .notificationCodeVersion(1)
                .messageParameters(Map.of("path", backupFile.getPath(backupDestination)))
                .build();
        // The notification is sent before the log entry and the backup warning, so if sending
        // throws, neither of the later steps runs.
        serverApiClient.sendSystemNotification(backupSystemNotificationBuilder);
        String msg = String.format("Failed to update last modification time for file %s",
                backupFile.getPath(backupDestination));
        log.warn(msg);
        // The text stored on the backup is the same text that was just logged.
        serverApiClient.addBackupWarning(backupFile.getBackup().getGuid(), msg);
    }

    public static S3ArchiveProbeImplementation of(AmazonS3BackupDestination backupDestination,
                                                  S3ServerApiClient serverApiClient) {
        return new S3ArchiveProbeImplementation(backupDestination, serverApiClient);
    }

    private S3ArchiveProbeImplementation(AmazonS3BackupDestination backupDestination,
                                         S3ServerApiClient serverApiClient) {
        this.backupDestination = backupDestination;
        this.serverApiClient = serverApiClient;
    }
}
