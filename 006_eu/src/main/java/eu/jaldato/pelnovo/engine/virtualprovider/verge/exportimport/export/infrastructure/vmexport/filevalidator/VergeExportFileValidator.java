/*
 * validateSize fetches the command's file list without using it, and returns false whenever that
 * lookup completes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.filevalidator;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core.VergeExportBackupFileCommand;

public class VergeExportFileValidator implements VergeFileValidator {
    @Override
    public boolean validateSize(VergeExportBackupFileCommand exportCommand) {
        exportCommand.getFileList().getFiles();
        return false;
    }
}
