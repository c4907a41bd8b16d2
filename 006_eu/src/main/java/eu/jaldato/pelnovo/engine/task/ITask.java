/*
 * A contract for runnable background tasks, with default methods that carry a Task from start to
 * finish. Implementations call startTask when run begins and one of the finishTask overloads when
 * they are done. Every overload ends in the four-argument version. That version reads the task's
 * stored state, skips the write if the state is already FAILED or FINISHED, and otherwise saves
 * the new state, message and duration. Running and done bookkeeping goes to TaskManager or
 * TaskCache, chosen by the TaskManagerRouter flag on each call, and the sparsify status is cleared
 * on every path.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.repository.TaskRepository;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.periodic.task.TaskCache;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.time.Duration;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface ITask extends Runnable {

    String getName();

    default Logger getLogger() {
        return LogManager.getLogger();
    }

    default void startTask(Task task) {
        TaskStarter.startTask(task);
    }

    /**
     * Logs the throwable with its stack trace, then appends the exception's message to the status
     * text. For example, "Import Tape task failed: " is followed by the exception message. No
     * duration is recorded.
     */
    default Task finishTask(Task task, TaskState taskState, Throwable e, String message) {
        getLogger().error(message, e);
        return finishTask(task, taskState, message + ExceptionUtil.getMessage(e), null);
    }

    default Task finishTask(Task task, TaskState taskState, String message) {
        return finishTask(task, taskState, message, null);
    }

    default Task finishTask(Task task, TaskState state, String message, Long taskTimeDuration) {
        if (state == TaskState.FINISHED) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
        try {
            final TaskRepository taskRepository = Registry.repo().task();
            final TaskState serverTaskState;
            // TaskControllerRouter chooses between reading only the state through getPureTaskState
            // and loading the whole task to take its state; either way the state comes from the
            // repository, not from the in-memory task.
            if (TaskControllerRouter.createProd().enabled()) {
                serverTaskState = taskRepository.getPureTaskState(task.getGuid());
            } else {
                serverTaskState = taskRepository.get(task.getGuid()).getState();
            }
            // A terminal state already stored wins over the new one. The in-memory task is
            // returned unchanged and only dropped from the running set, so a task that already
            // failed is not overwritten with FINISHED.
            if (serverTaskState.in(TaskState.FAILED, TaskState.FINISHED)) {
                LogManager.getLogger().info("Task {} is already in a state \"{}\", skipping update attempt", task.getGuid(), serverTaskState);
                if (TaskManagerRouter.createProd().enabled()) {
                    TaskManager.instance().removeRunning(task.getGuid());
                    return task;
                } else {
                    TaskCache.removeRunningTask(task.getGuid());
                    return task;
                }
            }
            task.setState(state);
            // A null message leaves the task's existing status info in place and only logs the
            // finish.
            Optional.ofNullable(message)
                    .ifPresentOrElse(msg -> {
                                getLogger().info("Finishing {} Task with message \"{}\"", task, message);
                                task.setStatusInfo(message);
                            },
                            () -> getLogger().info("Finishing {} Task", task));

            // The duration is set even when it is null, as it is from the three-argument overload.
            task.setTaskDurationTime(taskTimeDuration);
            taskRepository.updateState(task);
            // After a successful write, TaskManager mode only drops the running entry. Cache mode
            // also marks the task as updated, records it as done, and then removes it from the
            // running tasks.
            if (TaskManagerRouter.createProd().enabled()) {
                TaskManager.instance().removeRunning(task.getGuid());
            } else {
                task.setSuccessfullyUpdatedAsDone(true);
                TaskCache.addDoneTask(task, state, message);
                TaskCache.removeRunningTask(task.getGuid());
            }
        } catch (Exception e) {
            // A failed read or write is logged and not rethrown. In TaskManager mode the update is
            // queued as awaiting, with the milliseconds turned into a Duration (1500 becomes 1.5
            // s). Cache mode records the task as done without setting the updated flag.
            getLogger().info("Task {} could not be set to state {}", task, state, e);
            if (TaskManagerRouter.createProd().enabled()) {
                TaskManager.instance().addAwaitingForUpdate(task.getGuid(), task.getType(), state, message,
                        taskTimeDuration == null ? null : Duration.ofMillis(taskTimeDuration));
            } else {
                TaskCache.addDoneTask(task, state, message);
                TaskCache.removeRunningTask(task.getGuid());
            }
        } finally {
            // Also runs on the early return for terminal states, so the sparsify status never
            // outlives the finish call.
            clearSparsifyStatus();
        }
        return task;
    }

    default void clearSparsifyStatus() {
        DataWriterFactory.getSparsifySupport().remove();
    }

}
