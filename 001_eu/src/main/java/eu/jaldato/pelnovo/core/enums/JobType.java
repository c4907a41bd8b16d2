/*
 * Distinguishes the two kinds of job, backup and restore, with no extra data.
 */
package eu.jaldato.pelnovo.core.enums;

public enum JobType {
    BACKUP,
    RESTORE;
}
