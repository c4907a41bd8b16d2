/*
 * Sends system notifications through the generated SystemNotificationControllerApi, mapping a
 * BackupSystemNotificationBuilder into a request with a MapStruct mapper. Failures are not thrown
 * to the caller. Any exception while mapping or sending is logged as a warning, then a service
 * exception is reported for this node using NodeUtil.getNodeGuid(). If that report fails too, it
 * is only logged.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.mapper.SystemNotificationMapper;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.api.SystemNotificationControllerApi;
import io.swagger.client.model.SystemNotificationRequest;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

@Deprecated
class SystemNotificationController {

    private static final SystemNotificationControllerApi API = new SystemNotificationControllerApi();
    private static final SystemNotificationMapper MAP = Mappers.getMapper(SystemNotificationMapper.class);
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * This method is static, unlike sendWarning, so callers can use it without an instance.
     */
    public static void sendNotification(BackupSystemNotificationBuilder builder) {
        try {
            API.createSystemNotification(MAP.toRequest(builder));
        } catch (Exception e) {
            LOGGER.warn(String.format("Sending notification: [%s] failed due to: %s", builder.getNotificationCode(), e.getMessage()));
            sendNotificationServiceException();
        }
    }

    private static void sendNotificationServiceException() {
        try {
            API.createSystemNotificationServiceException(NodeUtil.getNodeGuid());
        } catch (Exception e) {
            LOGGER.warn(String.format("Sending notification service exception failed due to: %s", e.getMessage()));
        }
    }

    /**
     * Copies systemNotification into a new builder and forces level WARNING, the given
     * notification code and code version 1. Only the built copy is sent, not the object passed in.
     */
    public void sendWarning(BackupSystemNotificationBuilder systemNotification, SystemNotificationRequest.NotificationCodeEnum notificationCode, Map<String, String> message) {
        BackupSystemNotificationBuilder.BackupSystemNotificationBuilderBuilder builder = systemNotification.toBuilder()
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCode(notificationCode)
                .notificationCodeVersion(1);
        // With a null map, messageParameters is not called, so the builder keeps whatever
        // toBuilder() carried over from systemNotification.
        if (message != null)
            builder.messageParameters(message);
        BackupSystemNotificationBuilder finalBuilder = builder.build();
        try {
            API.createSystemNotification(MAP.toRequest(finalBuilder));
        } catch (Exception e) {
            // Logs the code of finalBuilder, which is the notificationCode argument rather than
            // the code originally in systemNotification.
            LOGGER.warn(String.format("Sending notification: [%s] failed due to: %s", finalBuilder.getNotificationCode(), e.getMessage()));
            try {
                API.createSystemNotificationServiceException(NodeUtil.getNodeGuid());
            } catch (Exception ee) {
                LOGGER.warn(String.format("Sending notification service exception failed due to: %s", ee.getMessage()));
            }
        }
    }

}
