/*
 * Builds the inventory network list for one hypervisor by asking the KvmNetworkClient for network
 * names and then fetching each network's config in turn. Each config is wrapped in a
 * NetworkWrapper bound to that hypervisor and checked for validity. The first failure aborts the
 * whole listing with NetworkFetcherException, so no partial list is returned. Results collect in a
 * NetworkList in the same order as the name list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.core.exception.NetworkFetcherException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.KvmNetworkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model.KvmNetworkConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase.InventoryNetworkFetcherUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase.InventoryNetworkList;

import java.util.List;

public class NetworkFetcher implements InventoryNetworkFetcherUseCase {

    private KvmNetworkClient kvmNetworkClient;

    @Override
    public InventoryNetworkList listNetworks(InventoryHypervisor kvmHypervisor) {
        NetworkNameList networkNamesList = NetworkNameList.of(kvmNetworkClient.listNetworkNames());
        // A null or empty name list returns an empty InventoryNetworkList without any config
        // lookups.
        if (networkNamesList.isEmpty()) {
            return InventoryNetworkList.of(List.of());
        }
        NetworkList networkList = new NetworkList();
        for (String name : networkNamesList.listNetworkNames()) {
            NetworkWrapper network = fetchNetwork(name, kvmHypervisor);
            networkList.add(network);
        }
        return networkList.toInventoryNetworkList();
    }

    private NetworkWrapper fetchNetwork(String name, InventoryHypervisor kvmHypervisor) {
        KvmNetworkConfig config = kvmNetworkClient.getNetworkConfig(name);
        NetworkWrapper network = NetworkWrapper.of(config, kvmHypervisor);
        // Reached only after the hypervisor check in the NetworkWrapper constructor has passed, so
        // failing here means the config gave no uuid or no name.
        if (!network.isValid()) {
            throw new NetworkFetcherException(String.format("Could not create network %s", name));
        }
        return network;
    }

    public static NetworkFetcher of(KvmNetworkClient kvmNetworkClient) {
        return new NetworkFetcher(kvmNetworkClient);
    }

    private NetworkFetcher(KvmNetworkClient kvmNetworkClient) {
        this.kvmNetworkClient = kvmNetworkClient;
    }

    private NetworkFetcher() {
    }

}
