/*
 * Runs an OpenStack inventory sync described by a command and returns the hypervisor-manager core
 * inventory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorManagerCoreInventory;

public interface OpenstackInvSyncTaskUseCase
{

    HypervisorManagerCoreInventory run(RunInventorySyncCommand command);

}
