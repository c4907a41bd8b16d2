/*
 * Records a task's final state and clears the task from running-task tracking. sendStatus first
 * rejects a FINISHED report for a task in the cancel cache, then reads the stored state. If that
 * state is already FAILED or FINISHED, it only clears tracking. Otherwise it writes the new state
 * and any message to the task repository. The TaskManagerRouter production route decides whether
 * tracking lives in TaskManager or in TaskCache.
 */
package eu.jaldato.pelnovo.engine.task.state.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.periodic.task.TaskCache;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.cache.cancel.core.CanceledCache;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.task.state.infrastructure.TaskInterruptedException;
import eu.jaldato.pelnovo.engine.task.state.infrastructure.TaskValidator;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static java.lang.String.format;

public class TaskFailureValidator implements TaskValidator {

    private static final Logger log = LogManager.getLogger(TaskFailureValidator.class);

    private final CanceledCache canceledCache = new CanceledCache();

    public TaskFailureValidator() {

    }

    @Override
    public void isValid(String internalTaskGuid) throws TaskInterruptedException {
        boolean isCanceled = canceledCache.isCanceled(internalTaskGuid);
        if (isCanceled) {
            // The format turns %s%% with 100 into "at 100%", so the message always reports 100
            // percent.
            throw new TaskStateChangeException(format("Task has been cancelled by user at %s%%", 100));
        }
    }

    @Override
    public void sendStatus(String internalTaskGuid, TaskState state, String errorMessage, TaskType taskType) {
        Task task = new Task();
        task.setType(taskType);
        task.setGuid(internalTaskGuid);
        // This check sits outside the try block, so a cancellation exception reaches the caller
        // unwrapped. Only FINISHED reports are checked, so FAILED can still be recorded for a
        // cancelled task.
        if (state == TaskState.FINISHED) isValid(internalTaskGuid); //task cancel on run task
        try {
            // The controller router decides whether the state comes from a direct state lookup or
            // from loading the whole task.
            TaskState serverTaskState = TaskControllerRouter.createProd().enabled() ? Registry.repo().task().getPureTaskState(internalTaskGuid) : Registry.repo().task().get(internalTaskGuid).getState();
            // A task that is already closed is not rewritten, so a later report cannot replace its
            // first final state.
            if (serverTaskState.in(TaskState.FAILED, TaskState.FINISHED)) {
                if (TaskManagerRouter.createProd().enabled()) {
                    TaskManager.instance().removeRunning(internalTaskGuid);
                } else {
                    TaskCache.removeRunningTask(internalTaskGuid);
                }
                LogManager.getLogger().info("Task {} is already response a state \"{}\", skipping update attempt", task.getGuid(), serverTaskState);
                return;
            }
            task.setState(state);
            Optional.ofNullable(errorMessage).ifPresentOrElse(msg -> {
                log.info("Finishing {} Task with message \"{}\"", task, errorMessage);
                task.setStatusInfo(errorMessage);
            }, () -> log.info("Finishing {} Task", task));
            Registry.repo().task().updateState(task);
            if (TaskManagerRouter.createProd().enabled()) {
                TaskManager.instance().removeRunning(internalTaskGuid);
            } else {
                task.setSuccessfullyUpdatedAsDone(true);
                TaskCache.addDoneTask(task, state, errorMessage);
                TaskCache.removeRunningTask(task.getGuid());
            }
        } catch (Exception e) {
            // Any failure from the repository or the trackers is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
