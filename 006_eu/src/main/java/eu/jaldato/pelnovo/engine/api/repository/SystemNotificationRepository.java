/*
 * Puts notification sending behind an interface whose Production implementation relays to
 * SystemNotificationController. sendNotification goes through the controller's static method, and
 * sendWarning goes through a controller instance held by each Production.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Map;

public interface SystemNotificationRepository {

    void sendNotification(BackupSystemNotificationBuilder builder);

    void sendWarning(BackupSystemNotificationBuilder systemNotification, SystemNotificationRequest.NotificationCodeEnum notificationCode, Map<String, String> message);

    static SystemNotificationRepository internalServer() {
        return new Production();
    }

    final class Production implements SystemNotificationRepository {

        /**
         * Created once per Production. Since internalServer() builds a new Production on every
         * call, each call also gets a new controller.
         */
        private SystemNotificationController systemNotificationController = new SystemNotificationController();

        private Production() {}

        @Override
        public void sendNotification(BackupSystemNotificationBuilder builder) {
            SystemNotificationController.sendNotification(builder);
        }

        @Override
        public void sendWarning(BackupSystemNotificationBuilder systemNotification, SystemNotificationRequest.NotificationCodeEnum notificationCode, Map<String, String> message) {
            systemNotificationController.sendWarning(systemNotification, notificationCode, message);
        }

    }
}
