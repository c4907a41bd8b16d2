/*
 * Returns the proxy VM UUID from the node repository's self-info record, obtained through
 * Registry.repo().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.node;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class NodeRestApi implements NodeClient {

    @Override
    public String getSelfInfo() {
        return Registry.repo().node().getSelfInfo().getProxyVmUuid();
    }
}
