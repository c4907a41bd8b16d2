/*
 * Runs each task synchronously on the calling thread and wraps its result in an already completed
 * future, so nothing is ever queued. The shutdown flags are only recorded and read back, and no
 * method checks them before running a task. Timeout arguments are ignored apart from a non-null
 * check on the unit. Exceptions from callables reach the caller wrapped in RuntimeException rather
 * than being stored in a future.
 */
package eu.jaldato.pelnovo.engine.kernel.thread;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.hc.core5.concurrent.CompletedFuture;
import org.jetbrains.annotations.NotNull;

public class ImmediateExecutorService implements ExecutorService {

    /**
     * Set by shutdown or by the fluent setter, and reported by isShutdown.
     */
    private boolean shutDownRequested;
    /**
     * Set by shutdownNow or by the fluent setter, and read only through shutDownForced().
     */
    private boolean shutDownForced;

    @Override
    public void shutdown() {
        shutDownRequested = true;
    }

    @Override
    public @NotNull List<Runnable> shutdownNow() {
        shutDownForced = true;
        // Empty because tasks run inline and nothing is ever waiting.
        return List.of();
    }

    @Override
    public boolean isShutdown() {
        return shutDownRequested;
    }

    @Override
    public boolean isTerminated() {
        // True even before shutdown, since no task outlives the call that ran it.
        return true;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        Objects.requireNonNull(unit);
        return true;
    }

    @Override
    public @NotNull <T> Future<T> submit(Callable<T> task) {
        Objects.requireNonNull(task);
        // The callable runs here, so a thrown exception propagates from submit instead of failing
        // the future.
        return new CompletedFuture<>(call(task));
    }

    @Override
    public @NotNull <T> Future<T> submit(Runnable task, T result) {
        Objects.requireNonNull(task);
        task.run();
        return new CompletedFuture<>(result);
    }

    @Override
    public @NotNull Future<?> submit(Runnable task) {
        Objects.requireNonNull(task);
        task.run();
        // The future's result is null.
        return new CompletedFuture<>(null);
    }

    @Override
    public @NotNull <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) {
        Objects.requireNonNull(tasks);
        // Tasks run one after another in collection order; if one throws, later tasks are not run
        // and no list is returned.
        return tasks.stream()
                .map(this::call)
                .map(CompletedFuture::new)
                .map(e -> (Future<T>) e)
                .toList();
    }

    @Override
    public @NotNull <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit){
        Objects.requireNonNull(tasks);
        Objects.requireNonNull(unit);
        return tasks.stream()
                .map(this::call)
                .map(CompletedFuture::new)
                .map(e -> (Future<T>) e)
                .toList();
    }

    @Override
    public @NotNull <T> T invokeAny(Collection<? extends Callable<T>> tasks){
        Objects.requireNonNull(tasks);
        // The stream is lazy, so findFirst calls only the first task; an empty collection gives
        // IllegalStateException.
        return tasks.stream()
                .map(this::call)
                .findFirst()
                .orElseThrow(IllegalStateException::new);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit){
        Objects.requireNonNull(tasks);
        Objects.requireNonNull(unit);
        return tasks.stream()
                .map(this::call)
                .findFirst()
                .orElseThrow(IllegalStateException::new);
    }

    /**
     * Wraps every exception, checked or unchecked, in a RuntimeException with the original as its
     * cause.
     */
    private <T> T call(Callable<T> callable){
        Objects.requireNonNull(callable);
        try {
            return callable.call();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void execute(Runnable command) {
        Objects.requireNonNull(command);
        command.run();
    }

    public boolean shutDownRequested() {
        return shutDownRequested;
    }

    public boolean shutDownForced() {
        return shutDownForced;
    }

    /**
     * Fluent setter that can also clear the flag, which shutdown alone cannot.
     */
    public ImmediateExecutorService shutDownRequested(boolean shutDownRequested) {
        this.shutDownRequested = shutDownRequested;
        return this;
    }

    public ImmediateExecutorService shutDownForced(boolean shutDownForced) {
        this.shutDownForced = shutDownForced;
        return this;
    }
}
