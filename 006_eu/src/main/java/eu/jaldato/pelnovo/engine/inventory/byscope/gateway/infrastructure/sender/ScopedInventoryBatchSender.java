/*
 * Contract for sending one scoped inventory request and blocking until its processing finishes.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.InventoryDTO;

public interface ScopedInventoryBatchSender {

    void sendAndWait(InventoryDTO inventory) throws InterruptedException;
}
