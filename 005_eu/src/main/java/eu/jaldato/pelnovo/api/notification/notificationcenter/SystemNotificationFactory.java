package eu.jaldato.pelnovo.api.notification.notificationcenter;

import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationMessageParameters;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Map;

/**
 * Makes a notification from a builder.
 */
@ApplicationScoped
public class SystemNotificationFactory {

    public SystemNotification generateNotification(SystemNotificationBuilder builder) {
        SystemNotification notification = new SystemNotification();
        notification.setLevel(builder.getLevel());
        notification.setVersionedCode(new SystemNotificationVersionedCode(builder.getNotificationCode(),
                builder.getNotificationCodeVersion()));
        notification.setMessageParameters(new SystemNotificationMessageParameters(
                builder.getMessageParameters() == null ? Map.of() : builder.getMessageParameters()));
        notification.setBackup(builder.getBackup());
        notification.setProtectedEntity(builder.getProtectedEntity());
        notification.setBackupDestination(builder.getBackupDestination());
        notification.setSnapshot(builder.getSnapshot());
        notification.setRestoreJob(builder.getRestoreJob());
        if (builder.getNode() != null) {
            notification.setNode(builder.getNode());
            notification.setNodeName(builder.getNode().getName());
            notification.setNodeGuid(builder.getNode().getGuid());
        }
        if (builder.getProvider() != null) {
            notification.setProvider(new SystemNotificationProvider(builder.getProvider().getGuid(),
                    builder.getProvider().getAuditEntityName()));
        }
        return notification;
    }
}
