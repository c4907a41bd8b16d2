/*
 * Declares the import calls of a plugin client: raw, database and tar imports from a path, plus a
 * progress lookup by transfer id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.sbr.openshiftvirtualization.client.model.TransferProgress;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

public interface OpenShiftPluginImportClient {

    void importRaw(String transferId, String path, ProgressMonitor monitor);

    void importDb(String path);

    void importTar(String path, ProgressMonitor monitor);

    TransferProgress getProgress(String transferId);
}
