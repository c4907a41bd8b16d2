/*
 * Immutable record of one system notification for a node of a restore job, holding level, code,
 * code version and message parameters, created through a Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import io.swagger.client.model.SystemNotificationRequest;
import lombok.Builder;

import java.util.Map;

@Builder
public record OpenstackSystemNotification(
    String restoreJobGuid,
    String nodeGuid,
    SystemNotificationRequest.LevelEnum level,
    SystemNotificationRequest.NotificationCodeEnum notificationCode,
    int notificationCodeVersion,
    Map<String, String> messageParameters
) {
}
