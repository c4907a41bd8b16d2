/*
 * Runs as a callable that starts the task named by taskId and then forwards inventory batches from
 * the synchronizer to the server connector. It stops once a batch reports itself done. When no
 * batch arrives and the synchronizer has flagged a fetch failure, it ends with a message.
 * Otherwise it polls again. Any exception marks every task id held by the synchronizer as FAILED
 * and is rethrown as InterruptedException.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core.ErrorLogger;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer.Synchronizer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.TaskStarter;
import eu.jaldato.pelnovo.engine.task.state.core.TaskFailureValidator;

import lombok.extern.log4j.Log4j2;

@Log4j2
public record DefaultSender(
        ServerConnector connector,
        Synchronizer synchronizer,
        TaskType taskType,
        String taskId) implements InventorySender {

    @Override
    public String call() throws InterruptedException {
        Task task = Registry.repo().task().get(taskId);
        TaskStarter.startTask(task);

        // Declared outside the try so the catch block can put the last batch taken into the
        // failure message.
        Inventory inventory = null;

        try {
            while (true) {
                inventory = synchronizer.getInventoryIfPresent();
                // With SingleElementQueueSynchronizer, a null here comes after a poll that has
                // already waited the configured timeout or was interrupted. Each pass through this
                // branch therefore costs about one timeout.
                if (inventory == null) {
                    if (synchronizer.hasFetchFailed()) {
                        log.info("Stopping inventory sender for task {} after inventory fetch failure", taskId);
                        return "Inventory synchronization stopped: inventory fetch failed";
                    }
                    log.error("No inventory available, waiting...");
                    continue;
                }

                log.info("Sending inventory: {} items: {}", inventory.getStepTypes(), inventory.getItemsCount());
                log.debug(printInventory(inventory));

                connector.send(inventory);
                // Only a batch flagged done ends the loop normally; every earlier batch is sent
                // and the loop polls again.
                if (inventory.isDone())
                    return "Inventory synchronization done";
            }
        } catch (Exception e) {
            Thread.currentThread().interrupt();
            log.error("Exception while fetching inventory: ",e);
            ErrorLogger.printStackTrace(e);
            // This loop variable hides the record's taskId, so failures are reported for the
            // synchronizer's ids, not for the task started above.
            for (String taskId : synchronizer.getTasksInternalIds()) {
                String steps = inventory != null
                        ? inventory.toString()
                        : null;
                new TaskFailureValidator()
                        .sendStatus(
                                taskId,
                                TaskState.FAILED,
                                "Scoped inventory synchronization failed. " + "For step: " + steps + ". " + e,
                                taskType
                        );
            }
            // Only the message of the original exception is carried over; it is not attached as
            // the cause.
            throw new InterruptedException(e.getMessage());
        }
    }

    private String printInventory(Inventory inventory) {
        return inventory.toString();
    }
}
