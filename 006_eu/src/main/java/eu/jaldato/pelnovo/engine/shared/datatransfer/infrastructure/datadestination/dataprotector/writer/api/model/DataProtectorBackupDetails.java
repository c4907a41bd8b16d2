/*
 * Holds the immutable set of Data Protector backup inputs: spec, bar and file-list paths, host and
 * device names, a mount point and the paths of the files to back up. A Lombok builder on the
 * constructor is the intended way to fill it, and plain accessors read the values back. No field
 * is checked, so any of them may be null if the builder leaves it unset.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model;

import lombok.Builder;

import java.util.List;

public final class DataProtectorBackupDetails {

    private final String specFilePath;
    private final String barFileName;
    private final String barListFilePath;
    private final String fileListFileName;
    private final String fileListFilePath;
    private final String hostName;
    private final String deviceName;
    private final String mPoint;
    /**
     * The list reference is stored exactly as passed, so later changes the caller makes to that
     * list show up through backupFilePaths().
     */
    private final List<String> backupFilePaths;

    @Builder
    public DataProtectorBackupDetails(String specFilePath, String barFileName, String barListFilePath, String fileListFileName,
                                      String fileListFilePath, String hostName, String deviceName, String mPoint, List<String> backupFilePaths) {
        this.specFilePath = specFilePath;
        this.barFileName = barFileName;
        this.barListFilePath = barListFilePath;
        this.fileListFileName = fileListFileName;
        this.fileListFilePath = fileListFilePath;
        this.hostName = hostName;
        this.deviceName = deviceName;
        this.mPoint = mPoint;
        this.backupFilePaths = backupFilePaths;
    }

    public String specFilePath() {
        return specFilePath;
    }

    public String barFileName() {
        return barFileName;
    }

    public String barListFilePath() {
        return barListFilePath;
    }

    public String fileListFileName() {
        return fileListFileName;
    }

    public String fileListFilePath() {
        return fileListFilePath;
    }

    public String hostName() {
        return hostName;
    }

    public String deviceName() {
        return deviceName;
    }

    public String mPoint() {
        return mPoint;
    }

    public List<String> backupFilePaths() {
        return backupFilePaths;
    }
}
