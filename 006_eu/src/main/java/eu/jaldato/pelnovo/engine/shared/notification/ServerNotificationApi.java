/*
 * Sends notifications by passing the builder to the system-notification repository, which is
 * looked up from the Registry on each call.
 */
package eu.jaldato.pelnovo.engine.shared.notification;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

public class ServerNotificationApi implements NotificationClient {

    @Override
    public void send(BackupSystemNotificationBuilder systemNotification) {
        Registry.repo().systemNotification().sendNotification(systemNotification);
    }
}
