/*
 * Contract for fetching NIC inventory records, either across all virtual machines or for one
 * machine given by its external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.networkinterface.usecase;

import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.util.List;

public interface InventoryNetworkInterfaceFetcherUseCase {

    List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards();

    List<NetworkInterfaceCardInventoryRequest> getVmNetworkInterfaces(String vmExternalId);
}
