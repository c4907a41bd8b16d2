/*
 * Syncs an instance-scoped inventory for a VM import and may be interrupted while waiting.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

interface ImportInventorySync {
    void sync(InstanceScopedInventory instanceScopedInventory, VmImportContext context)
            throws InterruptedException;
}
