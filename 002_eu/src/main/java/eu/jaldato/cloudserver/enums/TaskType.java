/*
 * Enumerates the kinds of task, from user and site work to backup cleanup.
 */
package eu.jaldato.cloudserver.enums;

public enum TaskType {
    USER,
    IMPORT,
    SITE,
    TEAMS,
    GROUP,
    RETENTION,
    DELETE,
    DOWNLOAD,
    DATA_VERIFICATION,
    BACKUP,
    RESTORE,
    PREVIEW,
    BACKUP_CLEANUP,
}
