/*
 * States of a backup file at one location: present, being created, removed, or to be recreated.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum BackupFileLocationStatus {
    PRESENT,
    CREATING,
    REMOVED,
    TORECREATE
}
