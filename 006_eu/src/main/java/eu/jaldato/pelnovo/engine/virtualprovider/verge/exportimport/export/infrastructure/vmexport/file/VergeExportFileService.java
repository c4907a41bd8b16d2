/*
 * Contract for listing the files of one VM export directory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file;

public interface VergeExportFileService {

    VergeExportFileList list(VergeListExportFilesCommand command);
}
