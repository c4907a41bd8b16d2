/*
 * Immutable request naming a disk, the path of its disk file and the directory where its ".hash"
 * file is written; instances are built only through of().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata;

public class VergeExportDiskHashCommand {
    private final String diskName;
    private final String diskFilePath;
    private final String targetDirectoryPath;

    /**
     * No argument is checked here, so null values reach the service unchanged.
     */
    public static VergeExportDiskHashCommand of(final String diskName, final String diskFilePath, final String targetDirectoryPath) {
        return new VergeExportDiskHashCommand(diskName, diskFilePath, targetDirectoryPath);
    }

    public String getDiskName() {
        return diskName;
    }

    public String getDiskFilePath() {
        return diskFilePath;
    }

    public String getTargetDirectoryPath() {
        return targetDirectoryPath;
    }

    private VergeExportDiskHashCommand(final String diskName, final String diskFilePath, final String targetDirectoryPath) {
        this.diskName = diskName;
        this.diskFilePath = diskFilePath;
        this.targetDirectoryPath = targetDirectoryPath;
    }
}
