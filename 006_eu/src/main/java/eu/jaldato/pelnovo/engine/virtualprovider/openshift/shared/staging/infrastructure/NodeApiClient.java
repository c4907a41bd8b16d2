/*
 * Source of the two base staging directories, for export and for import.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.infrastructure;

public interface NodeApiClient {

    String getGeneralExportPath();

    String getGeneralImportPath();
}
