/*
 * Reads the current node's GUID from the shared Registry node repository on each call. Instances
 * hold no state and are created only through of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class NodeRestClient implements NodeApiClient {

    @Override
    public String getSelfId() {
        return Registry.repo().node().getSelfInfo().getGuid();
    }

    public static NodeRestClient of() {
        return new NodeRestClient();
    }

    private NodeRestClient() {
    }
}
