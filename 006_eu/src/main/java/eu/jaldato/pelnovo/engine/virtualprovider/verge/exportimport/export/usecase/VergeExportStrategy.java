/*
 * Export contract offering a full export and an incremental export, each returning a
 * VergeExportResult.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportResult;

public interface VergeExportStrategy {
    VergeExportResult exportFull();
    VergeExportResult exportIncremental();
}
