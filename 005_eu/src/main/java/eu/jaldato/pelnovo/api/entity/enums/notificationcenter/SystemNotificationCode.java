package eu.jaldato.pelnovo.api.entity.enums.notificationcenter;

/**
 * What a system notification reports.
 */
public enum SystemNotificationCode {
    SYSTEM_NOTIFICATION_EXCEPTION,
    LOCKEM_SCAN_STATUS,
    BACKUP_TASK_FAILED
}
