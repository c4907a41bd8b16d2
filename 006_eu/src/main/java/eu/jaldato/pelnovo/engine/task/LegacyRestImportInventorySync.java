/*
 * Sends an instance-scoped inventory gathered during a VM import through a sender built from the
 * import context's identifiers. Nothing is sent when the inventory is null, empty or invalid.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.inventory.sender.core.InstanceScopedInventorySender;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class LegacyRestImportInventorySync implements ImportInventorySync {
    private static final Logger log = LogManager.getLogger(LegacyRestImportInventorySync.class);

    @Override
    public void sync(InstanceScopedInventory inventory, VmImportContext context) {
        // Null is tested first, so isEmpty and isValid are never called on a null inventory; any
        // of the three conditions only logs and returns.
        if (inventory == null
                || inventory.isEmpty()
                || !inventory.isValid()) {
            log.info("Inventory empty or invalid, skipping");
            return;
        }

        // A new sender is built on every call from five GUIDs of the context, so the context must
        // be non-null once the inventory passes the checks.
        InstanceScopedInventorySender.of(
                context.hypervisorManagerGuid(),
                context.hypervisorGuid(),
                context.clusterGuid(),
                context.authenticationDomainGuid(),
                context.importTaskGuid()
        ).sendInstanceScopedInventoryRequest(inventory);
    }
}
