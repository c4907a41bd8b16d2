package eu.jaldato.pelnovo.api.notification.notificationcenter.exception;

/**
 * A notification could not be created.
 */
public class NotificationCenterException extends RuntimeException {

    public NotificationCenterException(String message, Throwable cause) {
        super(message, cause);
    }
}
