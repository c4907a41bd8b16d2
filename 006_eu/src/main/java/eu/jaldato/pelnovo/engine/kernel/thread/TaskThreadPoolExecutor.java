/*
 * Backs TaskExecutor with a cached thread pool, which creates threads on demand and reuses idle
 * ones, naming them with a task-thread-pool prefix.
 */
package eu.jaldato.pelnovo.engine.kernel.thread;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskThreadPoolExecutor implements TaskExecutor {

    private final ThreadPoolExecutor executor;

    public static TaskThreadPoolExecutor create() {
        return new TaskThreadPoolExecutor((ThreadPoolExecutor) Executors.newCachedThreadPool(new NamedThreadFactory("task-thread-pool")));
    }

    @Override
    public void submit(Runnable task) {
        // The returned Future is dropped, so an exception thrown by a task is held in it and not
        // reported.
        executor.submit(task);
    }

    @Override
    public int count() {
        // Counts only threads currently running tasks, as an approximation.
        return executor.getActiveCount();
    }

    @Override
    public void shutdown() {
        // Rejects new submissions but lets running tasks finish, and terminated becomes true only
        // after they end.
        executor.shutdown();
    }

    @Override
    public boolean terminated() {
        return executor.isTerminated();
    }

    private TaskThreadPoolExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
    }
}
