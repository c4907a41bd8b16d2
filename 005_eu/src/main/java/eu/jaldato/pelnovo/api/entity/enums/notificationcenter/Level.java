package eu.jaldato.pelnovo.api.entity.enums.notificationcenter;

/**
 * Severity of a system notification.
 */
public enum Level {
    INFO, WARNING, CRITICAL
}
