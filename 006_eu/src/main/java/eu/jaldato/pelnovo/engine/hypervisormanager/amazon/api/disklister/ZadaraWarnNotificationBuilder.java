/*
 * Builds the warning notification that ZadaraDiskLister sends when a volume's first attachment has
 * no device path.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.disklister;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Map;

class ZadaraWarnNotificationBuilder {

    /**
     * Creates a WARNING-level notification with code version 1, carrying the ids under the keys
     * volumeId and vmId; Map.of throws if either id is null.
     */
    static BackupSystemNotificationBuilder buildWarn(String volumeId, String vmId) {
        return  BackupSystemNotificationBuilder
                .builder()
                .notificationCodeVersion(1)
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_ZADARA_CANNOT_FIND_ROOT_DEVICE_PATH)
                .messageParameters(Map.of("volumeId", volumeId, "vmId", vmId))
                .build();
    }

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private ZadaraWarnNotificationBuilder() {
    }

}
