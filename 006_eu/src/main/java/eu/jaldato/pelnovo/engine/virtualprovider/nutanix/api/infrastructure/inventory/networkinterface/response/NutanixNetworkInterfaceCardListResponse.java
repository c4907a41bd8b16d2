/*
 * Response type for network interface card listings, carrying no fields; implementing
 * NutanixResponse lets the clients run the shared validity and emptiness checks on it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.networkinterface.response;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

public class NutanixNetworkInterfaceCardListResponse implements NutanixResponse {
    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
