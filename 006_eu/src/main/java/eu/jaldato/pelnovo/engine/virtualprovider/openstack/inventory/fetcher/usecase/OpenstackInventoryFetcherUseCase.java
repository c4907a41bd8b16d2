/*
 * Gathers an entire inventory scoped to one instance in a single call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.usecase;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

public interface OpenstackInventoryFetcherUseCase {
    
    InstanceScopedInventory fetchAll();
}
