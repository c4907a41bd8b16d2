/*
 * Reads this node's GUID from the shared registry's self info on each call, and nothing is cached.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class NodeRestClient implements NodeApiClient {
    @Override
    public String getSelfId() {
        return Registry.repo().node().getSelfInfo().getGuid();
    }

    /**
     * This is the only way to build one, and each call yields a new stateless instance.
     */
    public static NodeRestClient of() {
        return new NodeRestClient();
    }

    private NodeRestClient() {
    }
}
