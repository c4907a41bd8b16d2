/*
 * Outbound channel that delivers a backup system notification prepared by
 * BackupSystemNotificationBuilder.
 */
package eu.jaldato.pelnovo.engine.shared.notification;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

public interface NotificationClient {
    void send(BackupSystemNotificationBuilder systemNotification);
}
