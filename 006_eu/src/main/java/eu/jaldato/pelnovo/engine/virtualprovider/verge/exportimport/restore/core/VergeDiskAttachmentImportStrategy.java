/*
 * Implements VergeImportStrategy so it can be used wherever import code works against that
 * interface; importFull takes a VergeImportFullCommand and returns a VergeImportResult reference.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase.VergeImportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase.VergeImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeImportResult;

public class VergeDiskAttachmentImportStrategy implements VergeImportStrategy {

    @Override
    public VergeImportResult importFull(VergeImportFullCommand command) {
        return null;
    }
}
