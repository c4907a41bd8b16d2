/*
 * Runs a Runnable or Supplier under a Failsafe timeout and turns a timeout into an unchecked
 * TimeoutHandlerException, whose message is the task description followed by " timed out".
 * Instances come only from the static factories, with either a one-hour limit or a caller-given
 * duration. Each call builds a new policy from that stored duration and logs the description at
 * trace level before running the work.
 */
package eu.jaldato.pelnovo.engine.util.timeout;

import dev.failsafe.Failsafe;
import dev.failsafe.Timeout;
import dev.failsafe.TimeoutExceededException;

import java.time.Duration;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimeoutHandler <T> {

    private static final Logger log = LogManager.getLogger(TimeoutHandler.class);
    private final Duration timeout;

    public void executeOrTimeout(Runnable action, String taskDescription) {
        executeOrHandleTimeout(getTimeoutPolicy(), action, taskDescription);
    }

    public T getOrTimeout(Supplier<T> supplier, String taskDescription) {
        return getOrHandleTimeout(getTimeoutPolicy(), supplier, taskDescription);
    }

    /**
     * withInterrupt makes Failsafe interrupt the thread running the work once the duration passes,
     * so blocking calls can stop early.
     */
    private Timeout<T> getTimeoutPolicy() {
        return Timeout.<T>builder(timeout).withInterrupt().build();
    }

    private void executeOrHandleTimeout(Timeout<?> timeoutPolicy, Runnable action, String taskDescription) {
        try {
            logTaskDescription(taskDescription);
            Failsafe.with(timeoutPolicy).run(action::run);
        } catch (TimeoutExceededException e) {
            throw new TimeoutHandlerException(taskDescription + " timed out", e);
        }
    }

    private <R> R getOrHandleTimeout(Timeout<R> timeoutPolicy, Supplier<R> supplier, String taskDescription) {
        try {
            logTaskDescription(taskDescription);
            return Failsafe.with(timeoutPolicy).get(supplier::get);
        } catch (TimeoutExceededException e) {
            throw new TimeoutHandlerException(taskDescription + " timed out", e);
        }
    }

    private void logTaskDescription(String taskDescription) {
        log.trace("Executing action: {}", taskDescription);
    }

    public static <T> TimeoutHandler<T> withOneHourTimeout() {
        return new TimeoutHandler<>(Duration.ofHours(1));
    }

    public static <T> TimeoutHandler<T> withTimeout(Duration timeout) {
        return new TimeoutHandler<>(timeout);
    }

    private TimeoutHandler(Duration timeout) {
        this.timeout = timeout;
    }
}
