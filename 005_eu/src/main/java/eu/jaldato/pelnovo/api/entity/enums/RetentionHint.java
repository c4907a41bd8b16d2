package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Retention decision recorded on a backup.
 */
public enum RetentionHint {
    STANDARD_RETENTION, DONT_TOUCH, EXPIRED, TO_REMOVE, BACKUP_MANUALLY_EXPIRED, ARCHIVE
}
