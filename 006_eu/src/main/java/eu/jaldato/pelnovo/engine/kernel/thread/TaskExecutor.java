package eu.jaldato.pelnovo.engine.kernel.thread;

public interface TaskExecutor {

    void submit(Runnable task);

    /**
     * In the pool implementation, this counts only running tasks, not queued ones.
     */
    int count();

    void shutdown();

    boolean terminated();
}
