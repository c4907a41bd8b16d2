/*
 * Broad categories onto which BackupFileFormat maps each format, with UNRECOGNIZED as the
 * fallback.
 */
package eu.jaldato.pelnovo.engine.api.enums;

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
    SQLITE_DATABASE,
    OS_FILE,
    UNRECOGNIZED;
}
