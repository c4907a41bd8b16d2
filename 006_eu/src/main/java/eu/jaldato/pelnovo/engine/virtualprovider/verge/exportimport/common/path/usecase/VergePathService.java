/*
 * Contract resolving an existing export or import directory path for a given VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.usecase;

public interface VergePathService {
    String getExportDirectory(VergeGetExportDirectoryCommand command);
    String getImportDirectory(VergeGetImportDirectoryCommand command);
}
