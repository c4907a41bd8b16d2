/*
 * Looks up the inventory scoped to the one workload identified by the command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

public interface GetInstanceUseCase {

    InstanceScopedInventory getInstance(GetInstanceCommand cmd);
}
