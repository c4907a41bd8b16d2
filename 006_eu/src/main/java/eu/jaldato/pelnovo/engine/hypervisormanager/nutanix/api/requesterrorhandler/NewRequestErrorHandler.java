/*
 * Runs an action under a Failsafe retry policy. Any Exception counts as a failure, and each failed
 * attempt is logged. Another try follows after a fixed delay until the retry limit is spent.
 * toProd uses the 5000 ms and 5-retry defaults, while toTest takes both values from the caller.
 * Only the private constructor sets the two limits, so an instance keeps one timing for its whole
 * life.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler;

import dev.failsafe.Failsafe;
import dev.failsafe.FailsafeException;
import dev.failsafe.RetryPolicy;

import java.io.IOException;
import java.time.Duration;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class NewRequestErrorHandler<T> implements RequestErrorHandler<T> {

    private static final int DEFAULT_INTERVAL_BEFORE_RETRY_MILLIS = 5000;

    private static final int DEFAULT_MAX_RETRIES = 5;

    private final Integer intervalBeforeRetryMillis;

    private final Integer maxRetries;

    @Override
    public T executeAndHandleErrors(ObjectProvider<T> action) throws IOException {
        // Built on each call from the final fields, so no policy object is shared between calls.
        RetryPolicy<Object> retryPolicy = createRetryPolicy();
        // A checked exception from the final attempt comes back wrapped in FailsafeException; an
        // IOException is unwrapped and rethrown as IOException.
        try {
            return Failsafe.with(retryPolicy).get(action::execute);
        } catch (FailsafeException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }

    /**
     * withMaxRetries counts retries after the first try, so the defaults allow up to 6 attempts
     * and about 25 seconds of waiting in all.
     */
    private RetryPolicy<Object> createRetryPolicy() {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Attempt number: {} failed.", e.getAttemptCount(), e.getLastException()))
                .onAbort(e -> log.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> log.error("Retries exceeded (max number of retries: {})", maxRetries))
                .handle(Exception.class)
                .withDelay(Duration.ofMillis(intervalBeforeRetryMillis))
                .withMaxRetries(maxRetries)
                .build();
    }

    public static <T> NewRequestErrorHandler<T> toProd() {
        return new NewRequestErrorHandler<>(DEFAULT_INTERVAL_BEFORE_RETRY_MILLIS, DEFAULT_MAX_RETRIES);
    }

    /**
     * For example, toTest(10, 2) gives up to three attempts spaced 10 ms apart.
     */
    public static <T> NewRequestErrorHandler<T> toTest(int intervalBeforeRetryMillis, int maxRetries) {
        return new NewRequestErrorHandler<>(intervalBeforeRetryMillis, maxRetries);
    }

    private NewRequestErrorHandler(Integer intervalBeforeRetryMillis, Integer maxRetries) {
        this.intervalBeforeRetryMillis = intervalBeforeRetryMillis;
        this.maxRetries = maxRetries;
    }
}
