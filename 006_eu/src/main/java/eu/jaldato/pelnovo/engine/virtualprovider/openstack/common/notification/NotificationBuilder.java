/*
 * Wraps the Lombok builder of BackupSystemNotificationBuilder in a fluent API. create() starts an
 * empty builder, each with method sets one field on it and returns the same wrapper, and build()
 * produces the notification. withDefault sets code version 1 and WARNING level, and a later
 * withLevel or withNotificationCodeVersion call overrides it, because each call just sets the
 * wrapped builder's value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.notification;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Map;

public class NotificationBuilder {

    private final BackupSystemNotificationBuilder.BackupSystemNotificationBuilderBuilder builder;

    /**
     * Private, so instances come only from create(), and each one gets its own wrapped builder.
     */
    private NotificationBuilder() {
        builder = BackupSystemNotificationBuilder.builder();
    }

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    /**
     * Sets only the version and level, so the notification code and message parameters still have
     * to be supplied separately.
     */
    public NotificationBuilder withDefault() {
        builder.notificationCodeVersion(1)
               .level(SystemNotificationRequest.LevelEnum.WARNING);

        return this;
    }

    public NotificationBuilder withNotificationCodeVersion(int notificationCodeVersion) {
        builder.notificationCodeVersion(notificationCodeVersion);
        return this;
    }

    public NotificationBuilder withLevel(SystemNotificationRequest.LevelEnum level) {
        builder.level(level);
        return this;
    }

    public NotificationBuilder withNotificationCode(SystemNotificationRequest.NotificationCodeEnum notificationCode) {
        builder.notificationCode(notificationCode);
        return this;
    }

    public NotificationBuilder withMessageParameters(Map<String, String> messageParameters) {
        builder.messageParameters(messageParameters);
        return this;
    }

    public BackupSystemNotificationBuilder build() {
        return builder.build();
    }
}
