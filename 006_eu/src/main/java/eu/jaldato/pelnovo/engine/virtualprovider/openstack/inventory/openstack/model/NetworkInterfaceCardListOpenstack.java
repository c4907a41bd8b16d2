/*
 * Holds a list of network interface cards given at construction; no method exposes it, and EMPTY
 * wraps an unmodifiable empty list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

public class NetworkInterfaceCardListOpenstack {
    public static final NetworkInterfaceCardListOpenstack EMPTY = new NetworkInterfaceCardListOpenstack(List.of());
    private List<NetworkInterfaceCardOpenstack> networkInterfaceCards;

    public NetworkInterfaceCardListOpenstack(List<NetworkInterfaceCardOpenstack> networkInterfaceCards) {
        this.networkInterfaceCards = networkInterfaceCards;
    }
}
