package eu.jaldato.pelnovo.api.notification.notificationcenter.dto;

/**
 * Change of state a user applies to notifications.
 */
public enum SystemNotificationStateAction {
    ACKNOWLEDGE, UNACKNOWLEDGE, RESOLVE
}
