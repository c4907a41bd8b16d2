/*
 * Immutable description of one file in an export directory, created through of(). It records the
 * path, the length in bytes and whether the file is the VM metadata file. Disk files also carry
 * their drive name, while the metadata entry built by the export file service has none.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file;

/**
 * Represents the file in the virtual machine export directory.
 */
public class VergeExportFile {

    private final String path;
    private final long size;
    private final boolean isMetadata;
    private final String diskName;

    public static VergeExportFile of(String path, long size, boolean isMetadata, String diskName) {
        return new VergeExportFile(path, size, isMetadata, diskName);
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isMetadata() {
        return isMetadata;
    }

    public String getDiskName() {
        return diskName;
    }

    private VergeExportFile(String path, long size, boolean isMetadata, String diskName) {
        this.path = path;
        this.size = size;
        this.isMetadata = isMetadata;
        this.diskName = diskName;
    }
}
