package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import dev.failsafe.Failsafe;
import dev.failsafe.FailsafeException;
import dev.failsafe.Timeout;
import dev.failsafe.function.CheckedSupplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import org.ovirt.engine.sdk4.Connection;

/**
 * A deadline for the engine requests that the current thread makes inside executeBeforeDeadline.
 * While one is active, requests run on the calling thread, waits between retries are cut to the
 * time left (Failsafe's own delays drop to zero), and the thread is interrupted and the call fails
 * with TimeoutExceededException when the time is up. Outside it everything behaves as before.
 */
public final class RhvRequestDeadline {

    private static final ThreadLocal<Deadline> CURRENT = new ThreadLocal<>();

    /**
     * Runs the supplier under the budget. Checked exceptions come back wrapped in FailsafeException;
     * a deadline already active on the thread is restored afterwards.
     */
    public static <T> T executeBeforeDeadline(RhvTiming timing, RhvTimeoutBudget budget, CheckedSupplier<T> supplier) {
        Deadline previous = CURRENT.get();
        CURRENT.set(new Deadline(timing, budget));
        try {
            Timeout<T> timeout = Timeout.<T>builder(Duration.ofNanos(budget.remainingNanosOrThrow())).withInterrupt().build();
            return Failsafe.with(timeout).get(supplier);
        } finally {
            if (previous == null) {
                CURRENT.remove();
            } else {
                CURRENT.set(previous);
            }
        }
    }

    public static boolean isActive() {
        return CURRENT.get() != null;
    }

    public static boolean currentHasExpired() {
        Deadline deadline = CURRENT.get();
        return deadline != null && deadline.budget.remainingNanos() <= 0;
    }

    /**
     * The delay a retry policy waits between attempts: zero under a deadline, where awaitRetry
     * waits instead, else the given one.
     */
    public static Duration retryDelay(Duration delay) {
        return isActive() ? Duration.ZERO : delay;
    }

    /**
     * Under a deadline, waits the retry interval before a retry, but no longer than the time left;
     * with no time left it throws TimeoutExceededException. Outside a deadline, and before a first
     * attempt, it returns at once.
     */
    public static void awaitRetry(boolean isRetry, Duration interval) throws InterruptedException {
        Deadline deadline = CURRENT.get();
        if (deadline == null || !isRetry) {
            return;
        }
        long remaining = deadline.budget.remainingNanosOrThrow();
        deadline.timing.sleep(Duration.ofNanos(Math.min(interval.toNanos(), remaining)));
        deadline.budget.remainingNanosOrThrow();
    }

    /**
     * Takes the lock; under a deadline it waits no longer than the time left. An interruption sets
     * the thread's flag again and fails with FailsafeException around the InterruptedException.
     */
    public static void acquireConnectionLock(Lock lock) {
        Deadline deadline = CURRENT.get();
        if (deadline == null) {
            lock.lock();
            return;
        }
        try {
            if (!lock.tryLock(deadline.budget.remainingNanosOrThrow(), TimeUnit.NANOSECONDS)) {
                deadline.budget.remainingNanosOrThrow();
                throw new FailsafeException(new InterruptedException("Timed out waiting for the engine connection lock"));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new FailsafeException(e);
        }
    }

    /**
     * The connection, checking before each use that the deadline (if any) has not passed.
     */
    public static Connection wrapHttpRequests(Connection connection) {
        return (Connection) Proxy.newProxyInstance(
                Connection.class.getClassLoader(),
                new Class<?>[]{Connection.class},
                (proxy, method, args) -> {
                    Deadline deadline = CURRENT.get();
                    if (deadline != null) {
                        deadline.budget.remainingNanosOrThrow();
                    }
                    try {
                        return method.invoke(connection, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    private record Deadline(RhvTiming timing, RhvTimeoutBudget budget) {
    }

    private RhvRequestDeadline() {
    }
}
