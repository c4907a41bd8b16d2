/*
 * Port for listing the networks known for a given inventory hypervisor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase;

public interface InventoryNetworkFetcherUseCase {
    InventoryNetworkList listNetworks(InventoryHypervisor hypervisor);
}
