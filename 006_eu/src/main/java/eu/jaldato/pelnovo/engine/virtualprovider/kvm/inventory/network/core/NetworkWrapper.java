/*
 * Converts one KvmNetworkConfig into an InventoryNetwork at construction time, tags it with the
 * hypervisor's NameAndGuid and marks it present. The hypervisor is checked first, and a null or
 * invalid one throws NetworkFetcherException before any field is set. isValid then lets
 * NetworkFetcher reject networks that lack a uuid or a name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.core.exception.NetworkFetcherException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model.KvmNetworkConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase.InventoryNetwork;

import org.apache.commons.lang3.StringUtils;

class NetworkWrapper {
    public void setInventoryNetwork(InventoryNetwork inventoryNetwork) {
        this.inventoryNetwork = inventoryNetwork;
    }

    InventoryNetwork inventoryNetwork;

    static NetworkWrapper of(KvmNetworkConfig networkConfig, InventoryHypervisor hypervisor) {
        return new NetworkWrapper(networkConfig, hypervisor);
    }

    NetworkWrapper(KvmNetworkConfig networkConfig, InventoryHypervisor hypervisor) {
        this.inventoryNetwork = toInventoryNetwork(networkConfig, hypervisor);
    }

    InventoryNetwork toInventoryNetwork(KvmNetworkConfig networkConfig, InventoryHypervisor hypervisor) {
        if (hypervisor == null || !hypervisor.isValid()) {
            throw new NetworkFetcherException(String.format("Could not create network %s, missing hypervisor", networkConfig.getName()));
        }
        InventoryNetwork network = new InventoryNetwork();
        // The inventory uuid is the config's external id, which isValid later requires to be
        // non-empty.
        network.setUuid(networkConfig.getExternalId());
        network.setName(generateNetworkName(networkConfig));
        network.setHypervisor(hypervisor.getNameAndGuid());
        network.setPresent(true);
        return network;
    }

    /**
     * Example: a network named default with a bridge named virbr0 becomes default::virbr0, and
     * without a bridge element it stays default.
     */
    String generateNetworkName(KvmNetworkConfig networkConfig) {
        if (networkConfig.getBridge() == null) {
            return networkConfig.getName();
        }
        return String.format("%s::%s", networkConfig.getName(), networkConfig.getBridge().getName());
    }

    boolean isValid() {
        // StringUtils.isNotEmpty is false for both null and the empty string, so either kind of
        // missing uuid or name fails.
        return inventoryNetwork != null && StringUtils.isNotEmpty(inventoryNetwork.getUuid()) && StringUtils.isNotEmpty(inventoryNetwork.getName());
    }

    public InventoryNetwork getInventoryNetwork() {
        return inventoryNetwork;
    }

}
