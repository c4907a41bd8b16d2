/*
 * Creates Failsafe retry-policy builders that share logging for failed attempts, retries, aborts
 * and exhausted retries. Each variant starts from the one above it and adds one rule. Builders are
 * returned unbuilt, so callers can add settings before calling build.
 */
package eu.jaldato.pelnovo.engine.util.failsafe;

import dev.failsafe.RetryPolicy;
import dev.failsafe.RetryPolicyBuilder;
import dev.failsafe.event.EventListener;
import dev.failsafe.event.ExecutionAttemptedEvent;

import java.time.Duration;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class FailSafeUtil {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * The default retry listener logs the count of the attempt that just failed against the limit.
     * For attempts 3, the first retry logs (1/3).
     */
    public static <T> RetryPolicyBuilder<T> getRetryPolicy(long delayInSeconds, int attempts, String errMessage) {
        EventListener<ExecutionAttemptedEvent<T>> eventListener = e -> LOGGER.error("{}, retrying. ({}/{})", errMessage, e.getAttemptCount(), attempts);
        return getRetryPolicy(delayInSeconds, attempts, errMessage, eventListener);
    }

    public static <T> RetryPolicyBuilder<T> getRetryPolicy(long delayInSeconds, int attempts, String errMessage, EventListener<ExecutionAttemptedEvent<T>> eventListener) {
        // withMaxRetries counts retries and not executions, so attempts 3 permits up to four
        // executions with a fixed delay between them.
        return RetryPolicy.<T>builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt failed: {}", e.getLastException().getMessage()))
                .onRetry(eventListener)
                .onAbort(e   -> LOGGER.error("Retrying aborted due to: ", e.getException()))
                .onRetriesExceeded(e -> LOGGER.error("{}, max retries exceeded", errMessage))
                .withDelay(Duration.ofSeconds(delayInSeconds))
                .withMaxRetries(attempts);
    }

    /**
     * Errors end retrying at once instead of being retried.
     */
    public static <T> RetryPolicyBuilder<T> getRetryPolicyWithAbortOnError(long delay, int attempts, String errMessage) {
        return FailSafeUtil.<T>getRetryPolicy(delay, attempts, errMessage)
                .abortOn(Error.class);
    }

    /**
     * Widens the failures that are retried to every Throwable, while the abort rule for Error
     * stays on the same builder.
     */
    public static <T> RetryPolicyBuilder<T> getRetryPolicyToHandleAllExceptions(long delay, int attempts, String errMessage) {
        return FailSafeUtil.<T>getRetryPolicyWithAbortOnError(delay, attempts, errMessage)
                .handle(Throwable.class);
    }

    /**
     * The match ignores case. An exception with a null message does not match, because
     * containsIgnoreCase returns false for null, so it is not retried.
     */
    public static <T> RetryPolicyBuilder<T> getRetryPolicyForHandleIfErrorMessageContains(long delay, int attempts, String errMessage, String messageContains) {
        return FailSafeUtil.<T>getRetryPolicyWithAbortOnError(delay, attempts, errMessage)
                .handleIf(e -> StringUtils.containsIgnoreCase(e.getMessage(), messageContains));
    }

    private FailSafeUtil() {
        // Throws even when the constructor is reached through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
