package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.infrastructure;

import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.node.NodeMacAddresses;

/**
 * Reads facts about the node this engine runs on.
 */
public interface NodeInventorySyncClient {

    /**
     * Read Mac Addresses from current node.
     * @return node mac addresses
     */
    NodeMacAddresses currentNodeMacAddresses();
}
