/*
 * Declares listing a manager's networks, either all of them or one VM's.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.network.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Network;

import java.util.List;

public interface InventoryNetworkFetcherUseCase {
    List<Network> listNetworks();
    List<Network> listVmNetworks(String vmId);
}
