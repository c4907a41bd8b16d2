/*
 * Retries Pure API requests that get HTTP 429, waiting between tries through ThreadOps. A request
 * is sent at most MAX_RETRIES + 1 = 4 times. The wait is 1 second, or 60 seconds when the
 * remaining-minute header reports 0. The last 429 goes back to the caller unchanged.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.pure;

import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;

import java.io.IOException;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@Log4j2
@RequiredArgsConstructor
final class OpenstackPureRateLimitInterceptor implements Interceptor {
    static final int MAX_RETRIES = 3;
    static final long SECOND_RATE_LIMIT_DELAY_MILLIS = 1_000;
    static final long MINUTE_RATE_LIMIT_DELAY_MILLIS = 60_000;

    private static final int TOO_MANY_REQUESTS = 429;
    private static final String RATE_LIMIT_REMAINING_MINUTE = "x-ratelimit-remaining-minute";

    private final ThreadOps threadOps;

    @Override
    public @NotNull Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        // The pass with retries equal to 3 is the fourth send, and it returns its response
        // whatever the code. That allows at most three waits, up to 180 000 ms in total.
        for (int retries = 0; retries <= MAX_RETRIES; retries++) {
            Response response = chain.proceed(request);
            if (response.code() != TOO_MANY_REQUESTS) {
                return response;
            }
            if (retries == MAX_RETRIES) {
                log.warn("Pure API rate limit retry limit reached after {} retries", MAX_RETRIES);
                return response;
            }
            long delayMillis = retryDelayMillis(response);
            // The 429 response is closed before the request is sent again, so its body and
            // connection are released before the next proceed.
            response.close();
            log.warn("Pure API rate limit reached. Retrying in {} ms, retry {}/{}",
                    delayMillis, retries + 1, MAX_RETRIES);
            sleep(delayMillis);
        }
        // Not reached in practice, because the last loop pass always returns.
        throw new IllegalStateException("Retry loop terminated unexpectedly");
    }

    private long retryDelayMillis(Response response) {
        Long remainingMinute = longHeader(response, RATE_LIMIT_REMAINING_MINUTE);
        // If no requests remain in the minute window, for example 0 of 100, the wait is 60 000 ms.
        // Any other value, or a missing or unparsable header, gives 1 000 ms.
        if (remainingMinute != null && remainingMinute == 0) {
            return MINUTE_RATE_LIMIT_DELAY_MILLIS;
        }
        return SECOND_RATE_LIMIT_DELAY_MILLIS;
    }

    /**
     * Returns null for a missing header or a non-numeric value, and both cases lead to the
     * one-second wait.
     */
    private Long longHeader(Response response, String name) {
        String value = response.header(name);
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            log.debug("Cannot parse Pure API rate limit header '{}'", name);
            return null;
        }
    }

    /**
     * Restores the interrupt flag and fails the call with an IOException, so an interrupted wait
     * ends the request instead of retrying.
     */
    private void sleep(long delayMillis) throws IOException {
        try {
            threadOps.sleep(delayMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting to retry Pure API request", e);
        }
    }
}
