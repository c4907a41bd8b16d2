/*
 * Wraps the network interface card list fetched from OpenStack; the sync task hands that list in
 * through the inventory factory, and of simply forwards it to the constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.NetworkInterfaceCardListOpenstack;

class NetworkInterfaceCardsInventory {

    private final NetworkInterfaceCardListOpenstack networkInterfaceCardListOpenstack;

    NetworkInterfaceCardsInventory(NetworkInterfaceCardListOpenstack networkInterfaceCardListOpenstack) {
        this.networkInterfaceCardListOpenstack = networkInterfaceCardListOpenstack;
    }

    static NetworkInterfaceCardsInventory of(NetworkInterfaceCardListOpenstack networkInterfaceCardListOpenstack) {
        return new NetworkInterfaceCardsInventory(networkInterfaceCardListOpenstack);
    }

    // Not implemented yet; does nothing
    void list() {
    }


}
