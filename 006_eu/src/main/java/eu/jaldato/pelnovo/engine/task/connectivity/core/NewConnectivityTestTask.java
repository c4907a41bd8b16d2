/*
 * Runs one connectivity test as a Runnable: it marks the task started, builds a connectivity chain
 * from a BackupDestinationConnectivityElement, asks the chain for a test strategy for this task,
 * and stores the strategy's string response as the finish message. Any exception on that path is
 * logged and turns into a FAILED finish carrying the exception's message. finishTask re-reads the
 * stored state first and leaves an already FAILED or FINISHED task unchanged. Otherwise it writes
 * the new state and clears the running entry, through either TaskManager or TaskCache depending on
 * a feature toggle. If the write fails, the outcome is handed on for a later update.
 */
package eu.jaldato.pelnovo.engine.task.connectivity.core;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.periodic.task.TaskCache;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.connectivity.connectivitychain.ConnectivityChain;
import eu.jaldato.pelnovo.engine.task.connectivity.connectivitychain.connectivitytypes.BackupDestinationConnectivityElement;
import eu.jaldato.pelnovo.engine.task.connectivity.connectivityteststrategy.ConnectivityTestStrategy;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.time.Duration;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NewConnectivityTestTask implements Runnable {

    private static final Logger log = LogManager.getLogger(NewConnectivityTestTask.class);

    private final Task task;
    /**
     * Taken from Registry once, when the task is constructed, and used for every task lookup and
     * state write below.
     */
    private final RepositoryRegistry repo;

    public NewConnectivityTestTask(final Task task) {
        this.task = task;
        this.repo = Registry.repo();
    }

    @Override
    public void run() {
        try {
            // startTask is inside the try, so a failure during start, including from the cancel
            // check, also ends as a FAILED finish.
            startTask(task);
            ConnectivityChain chain = ConnectivityChain.buildChain(new BackupDestinationConnectivityElement());

            ConnectivityTestStrategy strategy = chain.handleRequest(task);
            String strategyResponse = strategy.testConnectivity(task);

            finishTask(task, TaskState.FINISHED, strategyResponse);

        } catch (Exception e) {
            handleException(task, e);
        }
    }


    private void handleException(Task task, Exception e) {
        log.error(e);
        finishTask(task, TaskState.FAILED, "Connectivity test task failed: " + ExceptionUtil.getMessage(e));
    }

    private Optional<Task> getParentTask(final Task task) {
        try {
            // A missing parent reference or a parent without a guid returns empty without touching
            // the repository.
            if (task.getParentTask() == null || task.getParentTask().getGuid() == null) {
                return Optional.empty();
            }
            return Optional.of(this.repo.task().get(task.getParentTask().getGuid()));
        } catch (final Exception e) {
            LogManager.getLogger().warn("Can't get Parent Task of {}", task);
            return Optional.empty();
        }
    }

    private void startTask(Task task) {
        getParentTask(task)
                .ifPresentOrElse(
                        parentTask -> LogManager.getLogger().info("Starting Task {} as a result of {}", task, parentTask),
                        () -> LogManager.getLogger().info("Starting Task {}", task)
                );
        ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
        WorkflowContextCache.putContext(task.getWorkflowExecution());
        // Runs after the thread and workflow context are set up. Anything it throws reaches run's
        // catch and finishes the task as FAILED.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    private void finishTask(final Task task, final TaskState state, final String message) {
        // The check is repeated only on the success path and sits outside the try below. If it
        // throws, the exception leaves finishTask, and run's catch calls finishTask again with
        // FAILED.
        if (state == TaskState.FINISHED) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
        try {
            // The TASK_SELECTIVE_DATA_FETCHING toggle chooses between reading only the state and
            // loading the whole task to read its state.
            TaskState serverTaskState = TaskControllerRouter.createProd().enabled()
                    ? repo.task().getPureTaskState(task.getGuid())
                    : repo.task().get(task.getGuid()).getState();
            // For example, if the stored state is already FAILED, this call writes neither state
            // nor status info but still drops the running entry.
            if (serverTaskState.in(TaskState.FAILED, TaskState.FINISHED)) {
                if (TaskManagerRouter.createProd().enabled()) {
                    TaskManager.instance().removeRunning(task.getGuid());
                } else {
                    TaskCache.removeRunningTask(task.getGuid());
                }
                LogManager.getLogger().info("Task {} is already in a state \"{}\", skipping update attempt", task.getGuid(), serverTaskState);
                return;
            }

            task.setState(state);
            // A null message, such as a null strategy response, leaves the task's existing status
            // info untouched.
            Optional.ofNullable(message)
                    .ifPresentOrElse(
                            msg -> {
                                log.info("Finishing {} Task with message \"{}\"", task, message);
                                task.setStatusInfo(message);
                            },
                            () -> log.info("Finishing {} Task", task)
                    );
            repo.task().updateState(task);
            if (TaskManagerRouter.createProd().enabled()) {
                TaskManager.instance().removeRunning(task.getGuid());
            } else {
                // Only the TaskCache path marks the task as successfully updated before recording
                // it as done.
                task.setSuccessfullyUpdatedAsDone(true);
                TaskCache.addDoneTask(task, state, message);
                TaskCache.removeRunningTask(task.getGuid());
            }
        } catch (Exception e) {
            // Reached when reading or writing the state throws; the intended state and message are
            // kept rather than lost.
            log.info("Task {} could not be set to state {}", task, state, e);
            if (TaskManagerRouter.createProd().enabled()) {
                TaskManager.instance().addAwaitingForUpdate(
                        task.getGuid(),
                        task.getType(),
                        state,
                        message,
                        task.getTaskDurationTime() == null ? null : Duration.ofMillis(task.getTaskDurationTime())
                );
            } else {
                // Unlike the success branch, the done entry is recorded without the
                // successfully-updated flag.
                TaskCache.addDoneTask(task, state, message);
                TaskCache.removeRunningTask(task.getGuid());
            }
        } finally {
            // The finally block clears the sparsify support state on every path through the try,
            // including the skip and the failed write.
            clearSparsifyStatus();
        }
    }

    private void clearSparsifyStatus() {
        DataWriterFactory.getSparsifySupport().remove();
    }
}
