/*
 * Answers NodeApiClient queries from the node repository held by the Registry. The self id is the
 * GUID of the node's own info, and the export path comes from the general settings of its config.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class NodeRestClient implements NodeApiClient {
    /**
     * Being static, the repository is looked up once when the class initialises and is shared by
     * every instance.
     */
    private static final NodeRepository nodeRepository = Registry.repo().node();

    @Override
    public String getSelfId() {
        return nodeRepository.getSelfInfo().getGuid();
    }

    @Override
    public String getGeneralExportPath() {
        return nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath();
    }

    public static NodeRestClient of() {
        return new NodeRestClient();
    }

    private NodeRestClient() {
    }
}
