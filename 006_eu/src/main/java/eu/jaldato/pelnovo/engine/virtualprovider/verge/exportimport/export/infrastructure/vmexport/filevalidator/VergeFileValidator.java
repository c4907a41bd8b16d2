/*
 * Declares one size check that takes an export backup command and answers with a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.filevalidator;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core.VergeExportBackupFileCommand;

public interface VergeFileValidator {
    boolean validateSize(VergeExportBackupFileCommand exportCommand);
}
