/*
 * Converts an OpenStack listing of instances with their MAC addresses into the core proxy-VM
 * inventory. A wrapper is built through of, which rejects a null listing. Then mapToCoreInventory
 * turns each listed instance into one PossibleProxyVM and hands the collected list to
 * ProxyVmCoreInv.of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.proxyvm.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProxyVmCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.model.PossibleProxyVM;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception.OpenstackDaInvSyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.InstanceWithMacAddressOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.proxyvm.infra.OpenstackInstanceWithMacAddressList;

import java.util.List;
import java.util.stream.Collectors;

class ProxyVmList
{
    private final OpenstackInstanceWithMacAddressList macAddressWithInstances;

    /**
     * Builds one PossibleProxyVM per listed instance, in listing order, and collects them into an
     * unmodifiable list. An empty listing yields an inventory over an empty list.
     */
    ProxyVmCoreInv mapToCoreInventory() {
        List<PossibleProxyVM> possibleProxyVMList = macAddressWithInstances.list()
                .stream()
                .map(this::map)
                .collect(Collectors.toUnmodifiableList());
        return ProxyVmCoreInv.of(possibleProxyVMList);
    }

    private PossibleProxyVM map(InstanceWithMacAddressOpenstack instanceWithMacAddress) {
        PossibleProxyVM.PossibleProxyVMBuilder builder = PossibleProxyVM.builder()
                .instanceExternalId(instanceWithMacAddress.getInstanceId());
        // A null MAC list is replaced by an empty one, so each PossibleProxyVM gets a non-null
        // list. For example, an instance whose addresses are null maps to its id plus an empty
        // list.
        if(instanceWithMacAddress.getMacAddresses() == null) {
            builder.macAddressList(List.of());
        } else {
            builder.macAddressList(instanceWithMacAddress.getMacAddresses());
        }
        return builder.build();
    }

    static ProxyVmList of(OpenstackInstanceWithMacAddressList macAddressListOpenstack) {
        return new ProxyVmList(macAddressListOpenstack);
    }

    private ProxyVmList(OpenstackInstanceWithMacAddressList macAddressWithInstances) {
        if(macAddressWithInstances == null) {
            throw OpenstackDaInvSyncException.internal("Mac address list in openstack client cannot be null - openstack client illegal implementation");
        }
        this.macAddressWithInstances = macAddressWithInstances;
    }
}
