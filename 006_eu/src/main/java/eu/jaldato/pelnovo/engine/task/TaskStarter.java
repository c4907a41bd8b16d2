/*
 * Starts a task in three steps. It tags the thread context with the task guid, caches the workflow
 * execution context and checks for cancellation. It then logs the start, naming the parent task
 * when one can be loaded. Only when the task-manager router is enabled does it record the start
 * through the task repository.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;

public class TaskStarter {
    public static void startTask(Task task) {
        updateContext(task);

        logStartTask(task);

        if (TaskManagerRouter.createProd().enabled())
            Registry.repo().task().start(task);
    }

    public static void updateContext(Task task) {
        // The guid is pushed before the cancellation check, so any logging from that check already
        // carries the task guid.
        ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
        WorkflowContextCache.putContext(task.getWorkflowExecution());
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    private static void logStartTask(Task task) {
        getParentTask(task).ifPresentOrElse(
                parentTask -> LogManager.getLogger().info("Starting Task {} as a result of {}", task, parentTask),
                () -> LogManager.getLogger().info("Starting Task {}", task));
    }

    /**
     * Returns empty when there is no parent, when the parent has no guid, or when the lookup
     * throws, so a failed lookup only produces a warning and never stops the task from starting.
     */
    public static Optional<Task> getParentTask(Task task) {
        try {
            if (task.getParentTask() == null || task.getParentTask().getGuid() == null)
                return Optional.empty();
            return Optional.of(Registry.repo().task().get(task.getParentTask().getGuid()));
        } catch (Exception e) {
            LogManager.getLogger().warn("Can't get Parent Task of {}", task);
            return Optional.empty();
        }
    }
}
