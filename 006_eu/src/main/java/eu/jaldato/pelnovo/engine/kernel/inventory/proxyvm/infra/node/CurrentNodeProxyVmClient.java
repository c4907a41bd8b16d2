/*
 * Port through which the sync reads the current node's MAC addresses.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.infra.node;

public interface CurrentNodeProxyVmClient {
    NodeMacAddresses fetchMacAddresses();
}
