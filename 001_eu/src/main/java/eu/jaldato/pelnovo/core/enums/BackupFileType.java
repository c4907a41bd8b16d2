/*
 * Broad categories of backup files, used to group the BackupFileFormat constants.
 */
package eu.jaldato.pelnovo.core.enums;

public enum BackupFileType {
    APP_IMAGE,
    CBT,
    DISK,
    DISK_INC,
    DISK_META,
    VM_META,
    VM_META_ZIP,
    VM_IMAGE,
    VM_DISK_META,
    STORAGE_META,
    CLOUD_DATABASE,
    SQLITE_DATABASE,
    OS_FILE,
    UNRECOGNIZED;
}
