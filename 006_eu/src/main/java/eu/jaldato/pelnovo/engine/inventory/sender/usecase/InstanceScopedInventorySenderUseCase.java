package eu.jaldato.pelnovo.engine.inventory.sender.usecase;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

/**
 * The implementation of this interface is responsible for validating basic instance collected by Inventory Sender and sending it to a server.
 *
 * In the context of DDD: UseCase class
 */
public interface InstanceScopedInventorySenderUseCase {
    /**
     * Returns the request that was sent, or EMPTY when the inventory was empty or invalid and
     * nothing was sent.
     */
    InstanceScopedInventoryRequestWrapper sendInstanceScopedInventoryRequest(InstanceScopedInventory instanceScopedInventory);
}
