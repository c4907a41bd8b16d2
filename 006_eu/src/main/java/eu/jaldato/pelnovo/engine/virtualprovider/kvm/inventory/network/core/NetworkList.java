/*
 * Mutable holder of NetworkWrapper items that turns them into an InventoryNetworkList by taking
 * each wrapped InventoryNetwork in order. The public constructor starts with an ArrayList that add
 * appends to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase.InventoryNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase.InventoryNetworkList;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class NetworkList {

    /**
     * EMPTY wraps an immutable List.of(), so calling add on it, or on the result of of(null),
     * throws UnsupportedOperationException.
     */
    static final NetworkList EMPTY = new NetworkList(List.of());
    private List<NetworkWrapper> networks;

    /**
     * Keeps the caller's list itself, so add writes into that list.
     */
    static NetworkList of(List<NetworkWrapper> networks) {
        return networks == null ? EMPTY : new NetworkList(networks);
    }

    void add(NetworkWrapper network) {
        networks.add(network);
    }

    InventoryNetworkList toInventoryNetworkList() {
        List<InventoryNetwork> inventoryNetworks = networks.stream().map(NetworkWrapper::getInventoryNetwork).collect(Collectors.toList());
        return InventoryNetworkList.of(inventoryNetworks);
    }

    boolean isEmpty() {
        return networks == null || networks.isEmpty();
    }

    private NetworkList(List<NetworkWrapper> networks) {
        this.networks = networks;
    }

    public NetworkList() {
        this.networks = new ArrayList<>();
    }

    public List<NetworkWrapper> getNetworks() {
        return networks;
    }
}
