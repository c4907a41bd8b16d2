/*
 * NodeApiClient that reads both staging paths from the general settings of the node repository's
 * config.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.infrastructure;

import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class NodeRestClient implements NodeApiClient {

    /**
     * Looked up once from the Registry when the class initialises and shared by every instance.
     * Each getter then calls getConfig again rather than keeping a copy.
     */
    private final static NodeRepository nodeRepository = Registry.repo().node();

    @Override
    public String getGeneralExportPath() {
        return nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath();
    }

    @Override
    public String getGeneralImportPath() {
        return nodeRepository.getConfig().getGeneralSettings().getGeneralImportPath();
    }

    public static NodeRestClient of() {
        return new NodeRestClient();
    }

    private NodeRestClient() {}
}
