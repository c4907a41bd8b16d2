/*
 * Fluent wrapper around the Lombok builder for backup system notifications. A caller obtains it
 * through create, sets fields in any order, and calls build. Every setter writes into the same
 * wrapped builder and returns this. As a result, a later call overrides an earlier one for the
 * same field, including values set by withDefault.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.notification;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Map;

public class NotificationBuilder {

    private final BackupSystemNotificationBuilder.BackupSystemNotificationBuilderBuilder builder;

    /**
     * The constructor is private so instances come only from create.
     */
    private NotificationBuilder() {
        this.builder = BackupSystemNotificationBuilder.builder();
    }

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    /**
     * Sets code version 1 and WARNING level; calling withNotificationCodeVersion or withLevel
     * afterwards replaces these values.
     */
    public NotificationBuilder withDefault() {
        this.builder
                .notificationCodeVersion(1)
                .level(SystemNotificationRequest.LevelEnum.WARNING);
        return this;
    }

    public NotificationBuilder withNotificationCodeVersion(int notificationCodeVersion) {
        this.builder.notificationCodeVersion(notificationCodeVersion);
        return this;
    }

    public NotificationBuilder withLevel(SystemNotificationRequest.LevelEnum level) {
        this.builder.level(level);
        return this;
    }

    public NotificationBuilder withNotificationCode(SystemNotificationRequest.NotificationCodeEnum notificationCode) {
        this.builder.notificationCode(notificationCode);
        return this;
    }

    public NotificationBuilder withMessageParameters(Map<String, String> messageParameters) {
        this.builder.messageParameters(messageParameters);
        return this;
    }

    /**
     * Builds from whatever state the wrapped builder holds, so fields never set are left at the
     * Lombok builder's defaults.
     */
    public BackupSystemNotificationBuilder build() {
        return this.builder.build();
    }
}
