/*
 * Builds file paths for exported disk data and VM metadata by joining a directory and a name with
 * a slash and a fixed suffix, and maps a backup type to the matching file format.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public class NutanixFilePathHelper {

    private static final String FULL_BACKUP_DISK_EXTENSION = ".raw";
    private static final String INCREMENTAL_BACKUP_DISK_EXTENSION = ".raw.inc";
    private static final String DISK_REGIONS_EXTENSION = ".regions";

    private static final BackupFileFormat FULL_BACKUP_FILE_FORMAT = BackupFileFormat.RAW;
    private static final BackupFileFormat INCREMENTAL_BACKUP_FILE_FORMAT = BackupFileFormat.RAW_INC;

    /**
     * The class holds no state; each call to of returns a fresh instance.
     */
    public static NutanixFilePathHelper of() {
        return new NutanixFilePathHelper();
    }

    public String getFullDiskPath(String exportPath, String vmDiskName) {
        // E.g. /exports and scsi-0 give /exports/scsi-0.raw; the slash is added without checking,
        // so a trailing slash in exportPath ends up doubled.
        return String.format("%s/%s%s", exportPath, vmDiskName, FULL_BACKUP_DISK_EXTENSION);
    }

    public String getIncrementalDiskPath(String exportPath, String vmDiskName) {
        return String.format("%s/%s%s", exportPath, vmDiskName, INCREMENTAL_BACKUP_DISK_EXTENSION);
    }

    public String getDiskRegionsPath(String exportPath, String vmDiskName) {
        return String.format("%s/%s%s", exportPath, vmDiskName, DISK_REGIONS_EXTENSION);
    }

    public String getVmMetadataJsonPath(String containerPath, String vmName) {
        return String.format("%s/%s.metadata.json", containerPath, vmName);
    }

    public BackupFileFormat getBackupFileFormat(BackupType backupType) {
        // Only FULL gives RAW; every other value, null included, gives RAW_INC.
        return backupType == BackupType.FULL ? FULL_BACKUP_FILE_FORMAT : INCREMENTAL_BACKUP_FILE_FORMAT;
    }
}
