package eu.jaldato.pelnovo.api.entity.enums;

/**
 * State of a backup.
 */
public enum BackupStatus {
    QUEUED, INPROGRESS, SUCCESS, FAILED, SUCCESS_REMOVED, PARTIAL_SUCCESS
}
