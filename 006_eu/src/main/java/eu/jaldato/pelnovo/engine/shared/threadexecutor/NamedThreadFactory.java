package eu.jaldato.pelnovo.engine.shared.threadexecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread it makes prefix-N, N counting from 1, so thread dumps and logs show which pool
 * a thread belongs to.
 */
public class NamedThreadFactory implements ThreadFactory {

    private final String prefix;
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final AtomicInteger sequence = new AtomicInteger(1);

    public NamedThreadFactory(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setName(prefix + "-" + sequence.getAndIncrement());
        return thread;
    }
}
