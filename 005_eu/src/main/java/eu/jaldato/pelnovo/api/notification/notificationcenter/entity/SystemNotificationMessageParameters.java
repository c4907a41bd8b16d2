package eu.jaldato.pelnovo.api.notification.notificationcenter.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Values filled into a notification's message text, by placeholder name.
 */
public class SystemNotificationMessageParameters extends HashMap<String, String> {

    public SystemNotificationMessageParameters() {
    }

    public SystemNotificationMessageParameters(Map<String, String> parameters) {
        super(parameters);
    }
}
