/*
 * Passes inventory batches from a producer to a consumer through a queue that holds at most one
 * batch. The consumer waits up to the configured timeout for each batch. An atomic flag lets the
 * producer report a failed fetch so the consumer can stop waiting.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class SingleElementQueueSynchronizer implements Synchronizer {

    private TimeOut timeout;
    private List<String> tasksInternalIds;
    /**
     * With capacity one, a producer that puts batch A and then batch B blocks on B until the
     * consumer has polled A.
     */
    private final BlockingQueue<Inventory> inventoryQueue = new ArrayBlockingQueue<>(1);
    private final AtomicBoolean fetchFailed = new AtomicBoolean();
    public Inventory getInventoryIfPresent() {
        try {
            return inventoryQueue.poll(timeout.getTimeout(), timeout.getUnits());
        } catch (InterruptedException e) {
            log.error("Interrupted while waiting for inventory",e);
            return null;
        }
    }

    /**
     * Blocks while a previous batch is still waiting to be taken.
     */
    public void sendInventory(Inventory inventory) throws InterruptedException {
        inventoryQueue.put(inventory);
    }

    public  List<String> getTasksInternalIds(){
        return tasksInternalIds;
    }

    @Override
    public void markFetchFailed() {
        fetchFailed.set(true);
    }

    @Override
    public boolean hasFetchFailed() {
        return fetchFailed.get();
    }

    public static SingleElementQueueSynchronizer of(TimeOut timeout, List<String> tasksInternalIds) {
        return new SingleElementQueueSynchronizer(timeout, tasksInternalIds);
    }

    public SingleElementQueueSynchronizer(TimeOut timeout, List<String> tasksInternalIds) {
        this.timeout = timeout;
        this.tasksInternalIds = tasksInternalIds;
    }
}
