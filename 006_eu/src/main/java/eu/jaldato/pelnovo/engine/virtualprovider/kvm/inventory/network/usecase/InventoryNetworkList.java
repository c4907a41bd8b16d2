/*
 * Wraps a list of inventory networks and converts it to domain Network objects. The of factory
 * maps a null list to the shared EMPTY instance, while isEmpty counts both a null and an empty
 * list as empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Network;

import java.util.List;
import java.util.stream.Collectors;

public class InventoryNetworkList {
    final static InventoryNetworkList EMPTY = new InventoryNetworkList(List.of());
    private List<InventoryNetwork> networks;

    public static InventoryNetworkList of(List<InventoryNetwork> networks) {
        return networks == null ? EMPTY : new InventoryNetworkList(networks);
    }

    /**
     * Builds a new Network for each entry through InventoryNetwork.toNetwork, keeping the list
     * order.
     */
    public List<Network> toNetworks() {
        return networks.stream().map(InventoryNetwork::toNetwork).collect(Collectors.toList());
    }

    public boolean isEmpty() {
        return networks == null || networks.isEmpty();
    }

    public InventoryNetworkList(List<InventoryNetwork> networks) {
        this.networks = networks;
    }
}
