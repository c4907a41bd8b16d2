/*
 * Input to an incremental disk export, immutable and created through of(). diskName selects the
 * disk stat and names the output files, and diskFilePath is the raw disk that is read block by
 * block. The two hash file paths must point to files of equal length, holding back-to-back
 * 40-character block hashes for the previous and current state. targetDirectoryPath receives
 * <diskName>.raw.inc and <diskName>.raw.inc.cbt.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.incremental;

public class VergeExportDiskIncrementallyCommand {

    private final String diskName;
    private final String diskFilePath;
    private final String prevDiskHashFilePath;
    private final String currentDiskHashFilePath;
    private final String targetDirectoryPath;

    public static VergeExportDiskIncrementallyCommand of(String diskName, String diskFilePath, String prevDiskHashFilePath,
                                                         String currentDiskHashFilePath, String targetDirectoryPath) {
        return new VergeExportDiskIncrementallyCommand(diskName, diskFilePath, prevDiskHashFilePath, currentDiskHashFilePath, targetDirectoryPath);
    }

    public String getDiskName() {
        return diskName;
    }

    public String getDiskFilePath() {
        return diskFilePath;
    }

    public String getPrevDiskHashFilePath() {
        return prevDiskHashFilePath;
    }

    public String getCurrentDiskHashFilePath() {
        return currentDiskHashFilePath;
    }

    public String getTargetDirectoryPath() {
        return targetDirectoryPath;
    }

    private VergeExportDiskIncrementallyCommand(String diskName, String diskFilePath, String prevDiskHashFilePath,
                                                String currentDiskHashFilePath, String targetDirectoryPath) {
        this.diskName = diskName;
        this.diskFilePath = diskFilePath;
        this.prevDiskHashFilePath = prevDiskHashFilePath;
        this.currentDiskHashFilePath = currentDiskHashFilePath;
        this.targetDirectoryPath = targetDirectoryPath;
    }
}
