/*
 * Notification client that passes the builder on to the system-notification repository, looked up
 * from the global Registry on each call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.notification;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

public class ServerNotificationApi implements NotificationClient {
    @Override
    public void send(BackupSystemNotificationBuilder systemNotification) {
        Registry.repo().systemNotification().sendNotification(systemNotification);
    }
}
