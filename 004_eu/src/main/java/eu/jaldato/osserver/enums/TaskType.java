package eu.jaldato.osserver.enums;

public enum TaskType {
    BACKUP, RESTORE, DOWNLOAD, DELETE, RETENTION, SYNC_BACKUP_DESTINATION, BACKUP_CLEANUP, PREVIEW;
}
