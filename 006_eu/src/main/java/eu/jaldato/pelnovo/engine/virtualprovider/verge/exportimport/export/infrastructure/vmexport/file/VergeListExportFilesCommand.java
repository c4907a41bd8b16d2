/*
 * Input to the export file listing, immutable and created through of(): the VM name, which selects
 * the <vmName>.ybvm metadata file, and the directory that holds it and the disk files it names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file;

public class VergeListExportFilesCommand {
    private final String vmName;
    private final String directoryPath;

    public static VergeListExportFilesCommand of(String vmName, String directoryPath) {
        return new VergeListExportFilesCommand(vmName, directoryPath);
    }

    public String getVmName() {
        return vmName;
    }

    public String getDirectoryPath() {
        return directoryPath;
    }

    private VergeListExportFilesCommand(String vmName, String directoryPath) {
        this.vmName = vmName;
        this.directoryPath = directoryPath;
    }
}
