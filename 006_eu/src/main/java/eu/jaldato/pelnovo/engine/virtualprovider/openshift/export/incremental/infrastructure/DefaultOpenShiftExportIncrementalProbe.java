/*
 * Reports that an incremental export cannot be done for a backup. It first raises a warning-level
 * system notification and then attaches a warning text to the backup record, with both steps going
 * through repositories reached via Registry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

public class DefaultOpenShiftExportIncrementalProbe implements OpenShiftExportIncrementalProbe {

    @Override
    public void exportIncrementalNotSupported(String backupId) {
        // The notification is built with the backup id, a fixed notification code and code version
        // 1, so it is tied to this backup.
        Registry.repo().systemNotification().sendNotification(
                BackupSystemNotificationBuilder.builder()
                        .backupGuid(backupId)
                        .level(SystemNotificationRequest.LevelEnum.WARNING)
                        .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_INCREMENTAL_EXPORT_NOT_SUPPORTED)
                        .notificationCodeVersion(1)
                        .build());

        // This runs only after sendNotification returns; if sending throws, no warning is recorded
        // on the backup.
        Registry.repo().backup().addWarning(backupId, "Incremental export is not supported.");
    }

    public static DefaultOpenShiftExportIncrementalProbe of() {
        return new DefaultOpenShiftExportIncrementalProbe();
    }

    private DefaultOpenShiftExportIncrementalProbe() {
    }
}
