/*
 * Builds the Failsafe policy list that ApiExecutor runs each Nutanix call under: an overall
 * timeout, a retry policy only for rate-limit errors, a general retry policy for all other errors,
 * and a per-attempt timeout. Retry delay and count come from NutanixRequestSettings when given and
 * from the constants here when settings are null. The two retry policies split failures by whether
 * the exception message contains RATE_LIMIT_EXCEEDED, so each failure is retried by exactly one of
 * them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor;

import dev.failsafe.Policy;
import dev.failsafe.RetryPolicy;
import dev.failsafe.RetryPolicyBuilder;
import dev.failsafe.Timeout;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class NutanixApiRetryPolicy {
    private static final Logger log = LogManager.getLogger(NutanixApiRetryPolicy.class);

    private static final Duration DEFAULT_RETRY_DELAY = Duration.ofSeconds(1);
    /**
     * withMaxRetries counts retries after the first attempt, so this allows up to three
     * executions, with a one-second pause before each retry.
     */
    private static final int DEFAULT_RETRY_ATTEMPTS = 2;
    private static final Duration DEFAULT_ATTEMPT_TIMEOUT = Duration.ofSeconds(30);
    private static final Duration DEFAULT_OVERALL_TIMEOUT = Duration.ofSeconds(60);
    private static final Duration RATE_LIMIT_RETRY_DELAY = Duration.ofSeconds(3);
    /**
     * Allows up to eleven executions for rate-limited calls, three seconds apart; the ten delays
     * alone use 30 seconds of the 60-second default overall timeout.
     */
    private static final int RATE_LIMIT_RETRY_ATTEMPTS = 10;

    public static <T> RetryPolicyBuilder<T> getCustomRetryPolicy(NutanixApiErrorCode errorCode,
                                                                     NutanixRequestSettings settings) {
        // Requires non-null settings; its retry delay and max retries are passed straight to
        // withDelay and withMaxRetries.
        return getRetryPolicy(settings.getRetryDelay(), settings.getMaxRetries(), errorCode);
    }


    public static <T> RetryPolicyBuilder<T> getDefaultRetryPolicy(ErrorCodeWithMessage errorCode) {
        return getRetryPolicy(DEFAULT_RETRY_DELAY, DEFAULT_RETRY_ATTEMPTS, errorCode);
    }

    public static <T> RetryPolicyBuilder<T> getRetryPolicy(Duration delay, int attempts, ErrorCodeWithMessage errorCode) {
        // Handles any failure whose message lacks RATE_LIMIT_EXCEEDED, including one with a null
        // message. Rate-limit failures pass through unretried to the policy wrapped around this
        // one.
        return RetryPolicy.<T>builder()
                .handleIf(throwable -> !isRateLimitExceeded(throwable))
                .onFailedAttempt(event -> {
                    Throwable t = event.getLastException();
                    if (t == null) {
                        log.error("Attempt failed: <unknown>");
                    } else {
                        // Passing t as the last argument makes Log4j print its stack trace as
                        // well.
                        log.error("Attempt failed: {}: {}", t.getClass().getSimpleName(), t.getMessage(), t);
                    }
                })
                .onAbort(event -> log.error("Retrying aborted due to: ", event.getException()))
                .onRetriesExceeded(event -> log.error("{}, max retries exceeded", errorCode))
                .withDelay(delay)
                .withMaxRetries(attempts);
    }


    private static <T> RetryPolicyBuilder<T> getRateLimitRetryPolicy(ErrorCodeWithMessage errorCode) {
        return RetryPolicy.<T>builder()
                .handleIf(NutanixApiRetryPolicy::isRateLimitExceeded)
                .onFailedAttempt(event -> {
                    Throwable t = event.getLastException();
                    if (t == null) {
                        log.warn("Rate limit exceeded: <unknown>");
                    } else {
                        log.warn("Rate limit exceeded: {}", t.getMessage());
                    }
                })
                .onRetriesExceeded(event -> log.error("{}, rate limit retries exceeded", errorCode))
                .withDelay(RATE_LIMIT_RETRY_DELAY)
                .withMaxRetries(RATE_LIMIT_RETRY_ATTEMPTS);
    }

    private static boolean isRateLimitExceeded(Throwable throwable) {
        if (throwable != null && throwable.getMessage() != null) {
            // Plain substring test on the message; a null throwable or a null message counts as
            // not rate-limited.
            return throwable.getMessage().contains("RATE_LIMIT_EXCEEDED");
        }
        return false;
    }

    public static <T> List<Policy<T>> getRetryPolicyWithTimeouts(
            NutanixApiErrorCode errorCode,
            @Nullable NutanixRequestSettings settings
    ) {
        // Null settings select the one-second, two-retry defaults; otherwise the delay and retry
        // count from settings are used.
        RetryPolicyBuilder<T> retryBuilder = settings == null
                ? getDefaultRetryPolicy(errorCode)
                : getCustomRetryPolicy(errorCode, settings);

        RetryPolicy<T> retry = retryBuilder.build();

        RetryPolicy<T> rateLimitRetryPolicy = NutanixApiRetryPolicy.<T>getRateLimitRetryPolicy(errorCode).build();

        // Timeouts come from settings when given, otherwise defaults apply
        Timeout<T> overall = getOverallTimeout(settings);
        Timeout<T> attempt = getAttemptTimeout(settings);

        List<Policy<T>> list = new ArrayList<>(3);
        // Failsafe treats the first policy in the list as outermost. With defaults, each attempt
        // is cut at 30 seconds and the whole call, retries and delays included, at 60 seconds: 30
        // + 1 + 30 is 61, so a second full-length attempt is cut by the overall limit.
        if (overall != null) list.add(overall);  // outer
        list.add(rateLimitRetryPolicy);          // middle
        list.add(retry);                         // inner
        if (attempt != null) list.add(attempt);  // innermost

        return list;
    }

    private static <T> Timeout<T> getAttemptTimeout(@Nullable NutanixRequestSettings settings) {
        Duration candidate = (settings != null) ? settings.getAttemptTimeout() : null;
        return toTimeout(candidate, DEFAULT_ATTEMPT_TIMEOUT);
    }

    private static <T> Timeout<T> getOverallTimeout(@Nullable NutanixRequestSettings settings) {
        Duration candidate = (settings != null) ? settings.getOverallTimeout() : null;
        return toTimeout(candidate, DEFAULT_OVERALL_TIMEOUT);
    }

    private static <T> Timeout<T> toTimeout(@Nullable Duration candidate, @Nullable Duration defaultValue) {
        // A value missing from settings falls back to the default. Both callers pass non-null
        // defaults, so a Timeout is returned in each case here.
        Duration effective = (candidate != null) ? candidate : defaultValue;
        return (effective == null) ? null : Timeout.of(effective);
    }
}
