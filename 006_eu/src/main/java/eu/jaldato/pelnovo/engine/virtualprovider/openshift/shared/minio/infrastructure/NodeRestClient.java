/*
 * Answers node queries from the node repository taken from Registry. The self id is the GUID in
 * the node's self info, and the export path comes from the general settings of the node's config.
 * The repository is looked up once, when the class is initialized, and all instances share it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import lombok.RequiredArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@RequiredArgsConstructor(access = PRIVATE)
public class NodeRestClient implements NodeApiClient {
    /**
     * Resolved during class initialization, so Registry must be able to supply repositories before
     * this class is first touched.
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
}
