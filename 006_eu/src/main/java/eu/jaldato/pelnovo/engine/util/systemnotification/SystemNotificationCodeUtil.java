/*
 * Turns an incremental-not-possible reason into the matching notification code by prefixing the
 * reason's enum constant name with NODE_BACKUP_.
 */
package eu.jaldato.pelnovo.engine.util.systemnotification;

import eu.jaldato.pelnovo.engine.api.enums.IncrementalNotPossibleReason;

import io.swagger.client.model.SystemNotificationRequest;

public class SystemNotificationCodeUtil {

    private SystemNotificationCodeUtil() {
    }

    public static SystemNotificationRequest.NotificationCodeEnum mapIncrementalNotPossibleReasonToSystemNotificationCode(IncrementalNotPossibleReason reason) {
        // valueOf throws IllegalArgumentException if no code has that name, and a null reason
        // throws NullPointerException at name().
        return SystemNotificationRequest.NotificationCodeEnum.valueOf("NODE_BACKUP_" + reason.name());
    }

}
