/*
 * General node settings: export, import and mount paths, a backup time difference, free-space
 * thresholds for export and snapshots, a staging cleanup interval and a disk slot offset. Each
 * field has one getter and one setter and no initializer, so a new instance carries null paths and
 * zero numbers until it is configured.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class GeneralSettings {

    private String generalExportPath;
    private String generalImportPath;
    private String generalMountPath;
    /**
     * This class fixes no units; numeric values pass through getters and setters unchanged.
     */
    private long generalBackupTimeDiff;
    /**
     * This is an int, unlike the long snapshot thresholds below, so it cannot hold values above
     * Integer.MAX_VALUE (2,147,483,647).
     */
    private int minFreeSpaceForExport;
    private long generalMinFreeSpaceForSnapshotBytes;
    /**
     * It is a long with no range check, so nothing here stops values outside 0–100.
     */
    private long generalMinFreeSpaceForSnapshotPercentage;
    private long stagingCleanupIntervalMinutes;
    /**
     * An int that defaults to 0; the setter accepts negative values as given.
     */
    private int generalDynamicallyAttachedDisksSlotOffset;

    public String getGeneralExportPath() {
        return generalExportPath;
    }

    public String getGeneralImportPath() {
        return generalImportPath;
    }

    public String getGeneralMountPath() {
        return generalMountPath;
    }

    public long getGeneralBackupTimeDiff() {
        return generalBackupTimeDiff;
    }

    public int getMinFreeSpaceForExport() {
        return minFreeSpaceForExport;
    }

    public long getGeneralMinFreeSpaceForSnapshotBytes() {
        return generalMinFreeSpaceForSnapshotBytes;
    }

    public long getGeneralMinFreeSpaceForSnapshotPercentage() {
        return generalMinFreeSpaceForSnapshotPercentage;
    }

    public long getStagingCleanupIntervalMinutes() {
        return stagingCleanupIntervalMinutes;
    }

    public int getGeneralDynamicallyAttachedDisksSlotOffset() {
        return generalDynamicallyAttachedDisksSlotOffset;
    }

    public void setGeneralExportPath(String generalExportPath) {
        this.generalExportPath = generalExportPath;
    }

    public void setGeneralImportPath(String generalImportPath) {
        this.generalImportPath = generalImportPath;
    }

    public void setGeneralMountPath(String generalMountPath) {
        this.generalMountPath = generalMountPath;
    }

    public void setGeneralBackupTimeDiff(long generalBackupTimeDiff) {
        this.generalBackupTimeDiff = generalBackupTimeDiff;
    }

    public void setMinFreeSpaceForExport(int minFreeSpaceForExport) {
        this.minFreeSpaceForExport = minFreeSpaceForExport;
    }

    public void setGeneralMinFreeSpaceForSnapshotBytes(long generalMinFreeSpaceForSnapshotBytes) {
        this.generalMinFreeSpaceForSnapshotBytes = generalMinFreeSpaceForSnapshotBytes;
    }

    public void setGeneralMinFreeSpaceForSnapshotPercentage(long generalMinFreeSpaceForSnapshotPercentage) {
        this.generalMinFreeSpaceForSnapshotPercentage = generalMinFreeSpaceForSnapshotPercentage;
    }

    public void setStagingCleanupIntervalMinutes(long stagingCleanupIntervalMinutes) {
        this.stagingCleanupIntervalMinutes = stagingCleanupIntervalMinutes;
    }

    public void setGeneralDynamicallyAttachedDisksSlotOffset(int generalDynamicallyAttachedDisksSlotOffset) {
        this.generalDynamicallyAttachedDisksSlotOffset = generalDynamicallyAttachedDisksSlotOffset;
    }
}
