/*
 * Runs one proxy-VM inventory pass. It asks the OpenStack client for instances with MAC addresses,
 * wraps the result in ProxyVmList and returns its core-inventory mapping. The client is checked
 * once at construction, so run calls it without a further null check. A null listing from the
 * client makes run throw.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.proxyvm.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProxyVmCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception.OpenstackDaInvSyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.proxyvm.infra.OpenstackProxyVmClient;

public class SingleProxyVmInventory
{
    private final OpenstackProxyVmClient client;

    public ProxyVmCoreInv run() {
        ProxyVmList proxyVmList = ProxyVmList.of(client.listMacAddressWithInstances());
        return proxyVmList.mapToCoreInventory();
    }

    public SingleProxyVmInventory(OpenstackProxyVmClient client) {
        validateIfClientIsNotNull(client);
        this.client = client;
    }

    public static SingleProxyVmInventory of(OpenstackProxyVmClient client) {
        return new SingleProxyVmInventory(client);
    }

    private void validateIfClientIsNotNull(OpenstackProxyVmClient client) {
        if(client == null) {
            throw OpenstackDaInvSyncException.internal("Openstack client cannot be null - openstack client illegal implementation");
        }
    }

}
