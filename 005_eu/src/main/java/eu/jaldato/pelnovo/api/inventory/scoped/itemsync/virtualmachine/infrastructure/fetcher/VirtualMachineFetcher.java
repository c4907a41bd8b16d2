package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure.fetcher;

import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;

/**
 * Reads the VMs a sync compares against.
 */
public interface VirtualMachineFetcher {

    FetchedVirtualMachines list(InventoryCommand command);
}
