/*
 * Sends instance-scoped inventory from a VM import through the scoped pipeline. The import context
 * is mapped to an InventoryContext, the builder combines inventory and context into a
 * ScopedInventoryDTO, and the sender delivers it wrapped in an InventoryDTO.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.ScopedInventoryBatchSender;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.InventoryDTO;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.ScopedInventoryDTO;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
class VmImportScopedInventorySync implements ImportInventorySync {

    private final VmImportScopedInventoryBuilder builder;
    private final VmImportInventoryContextMapper contextMapper;
    private final ScopedInventoryBatchSender inventorySender;

    @Override
    public void sync(InstanceScopedInventory inventory, VmImportContext importContext) throws InterruptedException {
        InventoryContext context = contextMapper.map(importContext);
        ScopedInventoryDTO scopedInventory = builder.build(inventory, context);
        // A null result from the builder ends the sync without calling the sender at all.
        if (scopedInventory == null) {
            return;
        }

        InventoryDTO inventoryDto = new InventoryDTO(scopedInventory);
        // The call blocks in sendAndWait, and an InterruptedException from it propagates to the
        // caller.
        inventorySender.sendAndWait(inventoryDto);
    }
}
