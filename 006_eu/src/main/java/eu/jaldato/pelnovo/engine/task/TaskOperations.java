/*
 * Declares the task lifecycle operations: starting a task with an optional parent, reading its
 * state or checking for cancellation or failure, finishing it, and sending inventory whole or
 * split by sync type.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.task.sync.InventorySyncTaskType;

import java.util.Optional;

import org.apache.logging.log4j.Logger;

public interface TaskOperations {

    Task finishTask(Task task, TaskState taskState, String newStatus, Long size, Logger log);

    void startTask(Task task, Optional<Task> taskParent);

    void checkIfTaskCancelledOrFailed(Task task);

    TaskState getTaskState(String internalId);

    void sendInventory(InventoryDTO inventory);

    /**
     * Takes the Throwable behind the outcome instead of a size.
     */
    Task finishTask(Task task, TaskState taskState, Throwable t, String newStatus, Logger log);

    void sendSplitted(InventoryDTO inventory, InventorySyncTaskType type);
}
