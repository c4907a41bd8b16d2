/*
 * Contract supplying the configured base directories for exports and imports.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure;

public interface VergeGeneralPathService {
    String getGeneralExportPath();
    String getGeneralImportPath();
}
