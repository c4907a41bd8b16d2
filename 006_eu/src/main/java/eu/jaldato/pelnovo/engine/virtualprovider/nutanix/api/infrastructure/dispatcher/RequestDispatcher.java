/*
 * Runs callables one at a time through a bounded queue, spacing their starts at least a second
 * apart. submit bundles the callable with a CompletableFuture and the caller's Log4j ThreadContext
 * map and stack, then queues it. A scheduler thread polls at most one task per tick and hands it
 * to a single worker thread. The worker installs the captured context, waits out the spacing, runs
 * the callable, completes the future with its result or failure, and then restores its own
 * context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.dispatcher;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;

public final class RequestDispatcher {

    private static final Logger log = LogManager.getLogger(RequestDispatcher.class);

    private final BlockingQueue<ApiTask> queue;
    private final ScheduledExecutorService scheduler;
    private final ExecutorService worker;
    /**
     * Wall-clock time in ms at which the last call began; the initial zero lets the first call
     * start at once.
     */
    private final AtomicLong lastStart = new AtomicLong(0);
    private final long MIN_INTERVAL_MS  = 1000;


    public RequestDispatcher(int capacity, Duration tick) {
        this.queue = new ArrayBlockingQueue<>(capacity);
        this.worker = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "api-worker");
            t.setDaemon(true);
            return t;
        });
        this.scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "api-dispatcher");
            t.setDaemon(true);
            return t;
        });

        // scheduleAtFixedRate rejects a non-positive period, so a sub-millisecond tick such as 500
        // ns, whose toMillis is 0, becomes 1 ms.
        final long tickMs = Math.max(1, tick.toMillis());

        // Each run moves at most one task from the queue to the worker, so with a 100 ms tick the
        // queue drains at no more than 10 tasks per second.
        scheduler.scheduleAtFixedRate(() -> {
            try {
                ApiTask apiTask = queue.poll();
                if (apiTask != null) {
                    worker.submit(() -> {
                        // The worker's own context is saved here so the finally block can put it
                        // back after the task's context has been swapped in.
                        Map<String, String> prevMap = ThreadContext.getImmutableContext();
                        ThreadContext.ContextStack prevStack = ThreadContext.getImmutableStack();
                        try {
                            ThreadContext.clearMap();
                            ThreadContext.putAll(apiTask.contextMap);

                            ThreadContext.clearStack();
                            ThreadContext.setStack(apiTask.contextStack);

                            long now = System.currentTimeMillis();
                            long last = lastStart.get();
                            // Example: last start 10,000 ms and now 10,300 ms gives a wait of 700,
                            // so the worker sleeps 700 ms; zero or less means the gap has already
                            // passed.
                            long wait = (last + MIN_INTERVAL_MS) - now;
                            if (wait > 0) {
                                Thread.sleep(wait);
                            }
                            // Stamped after the sleep, so the next call is measured from when this
                            // one actually starts; only the single worker thread writes it.
                            lastStart.set(System.currentTimeMillis());


                            Object result = apiTask.callable.call();
                            apiTask.future.complete(result);
                        } catch (Throwable failure) {
                            apiTask.future.completeExceptionally(failure);
                        } finally {
                            ThreadContext.clearMap();
                            ThreadContext.putAll(prevMap);

                            ThreadContext.clearStack();
                            ThreadContext.setStack(prevStack);
                        }
                    });
                }
            } catch (Throwable t) {
                log.warn("Execution failed: {}", t.getMessage());
            }
        }, 0L, tickMs, TimeUnit.MILLISECONDS);
    }


    /**
     * Returns at once with a future the worker completes later, or one already failed when the
     * task cannot be queued.
     */
    public CompletableFuture<Object> submit(Callable<Object> callable, long enqueueTimeoutMs) {
        CompletableFuture<Object> fut = new CompletableFuture<>();

        Map<String, String> map = ThreadContext.getImmutableContext();
        ThreadContext.ContextStack stack = ThreadContext.getImmutableStack();

        ApiTask apiTask = new ApiTask(callable, fut, map, stack);
        boolean enqueued = false;
        try {
            // A timeout of zero or less blocks until space frees up; a positive one waits at most
            // that long and then gives up with false.
            if (enqueueTimeoutMs <= 0) {
                queue.put(apiTask);
                enqueued = true;
            } else {
                enqueued = queue.offer(apiTask, enqueueTimeoutMs, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            fut.completeExceptionally(ie);
        }
        // After an interrupt the future already holds the InterruptedException, so the
        // RejectedExecutionException set here does not replace it.
        if (!enqueued) {
            log.warn("API request rejected: queue full (size={}, remainingCapacity={}, enqueueTimeoutMs={})",
                    queue.size(), queue.remainingCapacity(), enqueueTimeoutMs);
            fut.completeExceptionally(new RejectedExecutionException("Queue full"));
        }
        return fut;
    }



    /**
     * Interrupts both threads and stops the polling, so tasks still in the queue are never handed
     * to the worker.
     */
    void shutdown() {
        scheduler.shutdownNow();
        worker.shutdownNow();
    }

    // pomocnicza struktura
    private static final class ApiTask {
        final Callable<Object> callable;
        final CompletableFuture<Object> future;
        final Map<String, String> contextMap;
        final ThreadContext.ContextStack contextStack;

        ApiTask(Callable<Object> c,
                CompletableFuture<Object> f,
                Map<String, String> map,
                ThreadContext.ContextStack stack) {

            this.callable = c;
            this.future = f;
            this.contextMap = map;
            this.contextStack = stack;
        }
    }
}
