/*
 * Single-method abstraction for delivering a notification built by
 * BackupSystemNotificationBuilder.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.notification;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

public interface NotificationClient {
    void send(BackupSystemNotificationBuilder systemNotification);
}
