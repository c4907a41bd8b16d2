package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file;

import java.util.List;

/**
 * Represents the list of files in the virtual machine export directory.
 */
public class VergeExportFileList {

    private final List<VergeExportFile> files;

    public static VergeExportFileList of(List<VergeExportFile> files) {
        return new VergeExportFileList(files);
    }

    public List<VergeExportFile> getFiles() {
        return files;
    }

    private VergeExportFileList(List<VergeExportFile> files) {
        this.files = files;
    }
}
