/*
 * Builds Failsafe retry policies for Verge API calls. Each policy retries on any Throwable with a
 * fixed delay and logs each failed attempt, any abort, and the final exhaustion together with the
 * given error code. Every method returns the builder unbuilt, so callers can add settings before
 * calling build(). The short form fixes three retries one second apart and forwards the caller's
 * listener to retry events.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core;

import dev.failsafe.RetryPolicy;
import dev.failsafe.RetryPolicyBuilder;
import dev.failsafe.event.EventListener;
import dev.failsafe.event.ExecutionAttemptedEvent;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeApiRetryPolicy {

    private static final Logger log = LogManager.getLogger(VergeApiRetryPolicy.class);

    /**
     * With withMaxRetries(3), Failsafe runs the call at most four times: one first try plus three
     * retries, each after a 1000 ms wait.
     */
    public static <T> RetryPolicyBuilder<T> getRetryPolicyWithCustomListener(ErrorCodeWithMessage errorCode, EventListener<ExecutionAttemptedEvent<T>> eventListener) {
        final int attempts = 3;
        final long delayInMillis = 1000;
        return getRetryPolicy(delayInMillis, attempts, errorCode, eventListener);
    }

    /**
     * Unlike the three-argument form, this one logs failed attempts at error level and invokes
     * eventListener before each retry.
     */
    public static <T> RetryPolicyBuilder<T> getRetryPolicy(long delayInMillis, int attempts, ErrorCodeWithMessage errorCode, EventListener<ExecutionAttemptedEvent<T>> eventListener) {
        return RetryPolicy.<T>builder()
                .handle(Throwable.class)
                .onFailedAttempt(e -> log.error("Attempt failed: {}", e.getLastException().getMessage()))
                .onRetry(eventListener)
                .onAbort(e -> log.error("Retrying aborted due to: ", e.getException()))
                .onRetriesExceeded(e -> log.error("{}, max retries exceeded", errorCode))
                .withDelay(Duration.ofMillis(delayInMillis))
                .withMaxRetries(attempts);
    }

    /**
     * Failed attempts are logged only as warnings; the error code reaches the log once every retry
     * is used up.
     */
    public static <T> RetryPolicyBuilder<T> getRetryPolicy(long delayInMillis, int attempts, ErrorCodeWithMessage errorCode) {
        return RetryPolicy.<T>builder()
                .handle(Throwable.class)
                .onFailedAttempt(e -> log.warn("Attempt failed: {}", e.getLastException().getMessage()))
                .onAbort(e -> log.error("Retrying aborted due to: ", e.getException()))
                .onRetriesExceeded(e -> log.error("{}, max retries exceeded", errorCode))
                .withDelay(Duration.ofMillis(delayInMillis))
                .withMaxRetries(attempts);
    }

}
