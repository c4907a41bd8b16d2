package eu.jaldato.pelnovo.api.notification.notificationcenter.dto;

import java.util.List;

import lombok.Data;

/**
 * Notifications to change and the change to apply.
 */
@Data
public class SystemNotificationChangeStateRequest {
    private List<String> guids;
    private SystemNotificationStateAction action;
}
