package eu.jaldato.pelnovo.engine.shared.threadexecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.logging.log4j.ThreadContext;

/**
 * A fixed pool whose workers run with the log4j ThreadContext of the thread that handed the work
 * in, so the task's log lines keep their context. The *AndWait methods block until every item is
 * done and rethrow the first failure.
 */
public class ContextAwareThreadPoolExecutor {

    private final ThreadPoolExecutor executor;

    public ContextAwareThreadPoolExecutor(final String threadNamePrefix, final int threads) {
        this.executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory(threadNamePrefix));
        this.executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Results keep the order of the items.
     */
    public <T, R> List<R> mapAndWait(final Collection<T> items, final Function<T, R> mapper) {
        final Map<String, String> context = ThreadContext.getImmutableContext();
        final List<Future<R>> futures = new ArrayList<>();
        for (T item : items) {
            futures.add(executor.submit(() -> withContext(context, () -> mapper.apply(item))));
        }
        return waitForAll(futures);
    }

    public <T> void forEachAndWait(final Stream<T> items, final Consumer<T> action) {
        final Map<String, String> context = ThreadContext.getImmutableContext();
        final List<Future<Object>> futures = new ArrayList<>();
        items.forEach(item -> futures.add(executor.submit(() -> withContext(context, () -> {
            action.accept(item);
            return null;
        }))));
        waitForAll(futures);
    }

    public void shutdown() {
        executor.shutdown();
    }

    private static <R> R withContext(final Map<String, String> context, final java.util.function.Supplier<R> work) {
        final Map<String, String> previous = ThreadContext.getImmutableContext();
        ThreadContext.clearMap();
        ThreadContext.putAll(context);
        try {
            return work.get();
        } finally {
            ThreadContext.clearMap();
            ThreadContext.putAll(previous);
        }
    }

    private static <R> List<R> waitForAll(final List<Future<R>> futures) {
        final List<R> results = new ArrayList<>(futures.size());
        try {
            for (Future<R> future : futures) {
                results.add(future.get());
            }
        } catch (InterruptedException e) {
            futures.forEach(f -> f.cancel(true));
            Thread.currentThread().interrupt();
            throw new CompletionException(e);
        } catch (ExecutionException e) {
            futures.forEach(f -> f.cancel(true));
            if (e.getCause() instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CompletionException(e.getCause());
        }
        return results;
    }
}
