/*
 * Contract for importing all restored files of a full backup and returning the result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeImportResult;

public interface VergeImportStrategy {
    VergeImportResult importFull(VergeImportFullCommand importFullCommand);

}
