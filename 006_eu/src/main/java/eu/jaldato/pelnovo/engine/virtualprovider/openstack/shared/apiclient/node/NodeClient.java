package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.node;

/**
 * Handles all operations related to Node entities.
 */
public interface NodeClient {
    /**
     * The registry-backed implementation returns only the proxy VM UUID, not the full node info.
     */
    String getSelfInfo();

}
