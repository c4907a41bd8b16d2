/*
 * Returns network interface card inventory requests for the hypervisor manager with the given id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.util.List;

public interface GetNetworkInterfaceCardsUseCase {

    List<NetworkInterfaceCardInventoryRequest> getNetworkInterfaceCards(String hypervisorManagerId);
}
