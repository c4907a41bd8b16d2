package eu.jaldato.pelnovo.api.notification.notificationcenter.dto;

import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.Level;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.SystemNotificationCode;

import java.util.Map;

import lombok.Data;

/**
 * A notification reported from outside (a node), naming what it is about by guid.
 */
@Data
public class SystemNotificationRequest {
    private Level level;
    private SystemNotificationCode notificationCode;
    private int notificationCodeVersion = 1;
    private Map<String, String> messageParameters;
    private String nodeGuid;
    private String backupGuid;
    private String backupDestinationGuid;
    private String snapshotGuid;
    private String restoreJobGuid;
    private String tapeManagerGuid;
}
