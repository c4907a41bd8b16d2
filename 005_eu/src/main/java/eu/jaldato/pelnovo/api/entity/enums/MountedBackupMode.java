package eu.jaldato.pelnovo.api.entity.enums;

/**
 * How a backup is mounted.
 */
public enum MountedBackupMode {
    AUTO, MANUAL, ISCSI, INSTANT_RESTORE, CLOUD_DOWNLOAD, CLOUD_PST_DOWNLOAD, OS_DOWNLOAD, STORAGE_OS_DOWNLOAD
}
