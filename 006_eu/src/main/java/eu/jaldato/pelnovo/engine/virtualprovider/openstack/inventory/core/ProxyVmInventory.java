/*
 * Converts an OpenStack listing of instances with their MAC addresses into the core proxy-VM
 * inventory. Each instance becomes a PossibleProxyVM carrying its instance id and MAC list, and
 * the results are wrapped by ProxyVmCoreInv.of. A null listing is rejected at construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProxyVmCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.model.PossibleProxyVM;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception.OpenstackDaInvSyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.InstanceWithMacAddressOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.proxyvm.infra.OpenstackInstanceWithMacAddressList;

import java.util.List;
import java.util.stream.Collectors;

class ProxyVmInventory {

    /**
     * Set once in the constructor and never null afterwards.
     */
    private OpenstackInstanceWithMacAddressList instancesWithMacAddressList;

    private ProxyVmInventory(OpenstackInstanceWithMacAddressList instancesWithMacAddressList) {
        if (instancesWithMacAddressList == null) {
            throw OpenstackDaInvSyncException.internal("Mac address list in openstack client cannot be null - openstack client illegal implementation");
        }
        this.instancesWithMacAddressList = instancesWithMacAddressList;
    }

    static ProxyVmInventory of(OpenstackInstanceWithMacAddressList macAddressListOpenstack) {
        return new ProxyVmInventory(macAddressListOpenstack);
    }

    ProxyVmCoreInv toInventory() {
        // The collected list is unmodifiable, and its order follows the listing's own order.
        List<PossibleProxyVM> possibleProxyVMList = instancesWithMacAddressList.list()
            .stream()
            .map(this::map)
            .collect(Collectors.toUnmodifiableList());


        return ProxyVmCoreInv.of(possibleProxyVMList);
    }

    private PossibleProxyVM map(InstanceWithMacAddressOpenstack instanceWithMacAddress) {
        return PossibleProxyVM.builder()
            .instanceExternalId(instanceWithMacAddress.getInstanceId())
            .macAddressList(getMacAddresses(instanceWithMacAddress))
            .build();
    }

    /**
     * A null MAC list on an instance becomes an empty list, so every PossibleProxyVM gets a
     * non-null list. A non-null list is passed through as is, not copied.
     */
    private static List<String> getMacAddresses(InstanceWithMacAddressOpenstack instanceWithMacAddress) {
        List<String> macAddresses = instanceWithMacAddress.getMacAddresses();
        if (macAddresses == null) {
            return List.of();
        }
        return macAddresses;
    }
}
