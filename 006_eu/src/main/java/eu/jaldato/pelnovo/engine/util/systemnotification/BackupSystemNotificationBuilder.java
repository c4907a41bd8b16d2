/*
 * Carries the fields of one backup-related system notification request. Lombok generates getters
 * for all fields and a builder, and toBuilder copies an instance into a builder so single fields
 * can be changed.
 */
package eu.jaldato.pelnovo.engine.util.systemnotification;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder(toBuilder = true)
@Getter
public class BackupSystemNotificationBuilder {

    /**
     * backupGuid is the only field with a setter; the others change only through the builder or
     * toBuilder.
     */
    @Setter
    private String backupGuid;
    private String backupDestinationGuid;
    private String nodeGuid;
    private String snapshotGuid;
    private String restoreJobGuid;
    private String tapeManagerGuid;
    private SystemNotificationRequest.LevelEnum level;
    private SystemNotificationRequest.NotificationCodeEnum notificationCode;
    private int notificationCodeVersion;
    private Map<String, String> messageParameters;

}
