/*
 * Contract between the inventory producer and its sender. Batches move through sendInventory and
 * getInventoryIfPresent, and the fetch-failure flag ends the consumer's wait loop.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;

import java.util.List;

public interface Synchronizer {
    Inventory getInventoryIfPresent() throws InterruptedException;
    void sendInventory(Inventory inventory) throws InterruptedException;
    List<String> getTasksInternalIds();

    void markFetchFailed();

    boolean hasFetchFailed();
}
