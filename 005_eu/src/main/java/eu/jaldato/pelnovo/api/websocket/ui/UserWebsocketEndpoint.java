package eu.jaldato.pelnovo.api.websocket.ui;

import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification;

import jakarta.enterprise.context.ApplicationScoped;

import lombok.extern.log4j.Log4j2;

/**
 * Push channel of notification-center changes to the web UI. The UI and its socket endpoint are
 * not part of this module, so the pushes are only logged here.
 */
@Log4j2
@ApplicationScoped
public class UserWebsocketEndpoint {

    public void receiveNewNotification(SystemNotification notification) {
        log.debug("UI push: new notification {} ({})", notification.getGuid(),
                notification.getVersionedCode().getNotificationCode());
    }

    public void updateNotificationState(SystemNotification notification) {
        log.debug("UI push: notification {} changed state", notification.getGuid());
    }

    public void updateNotificationCounter() {
        log.debug("UI push: notification counter");
    }

    public void reInitNotificationsList() {
        log.debug("UI push: notification list reload");
    }
}
