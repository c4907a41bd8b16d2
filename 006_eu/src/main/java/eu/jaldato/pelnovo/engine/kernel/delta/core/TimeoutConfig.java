/*
 * Holds a wait limit in milliseconds and tests elapsed time against it; toProd sets one hour.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.core;

import java.time.Duration;

public record TimeoutConfig(long timeoutValueInMillis) {

    private static final long DEFAULT_TIMEOUT_1_HOUR_IN_MILLIS = Duration.ofHours(1).toMillis();

    /**
     * Strictly greater, so an elapsed time equal to the limit has not yet timed out.
     */
    boolean hasTimeoutPassed(long startMillis, long endMillis) {
        return (endMillis - startMillis) > timeoutValueInMillis;
    }

    public long getTimeoutValueInHours() {
        return Duration.ofMillis(timeoutValueInMillis).toHours();
    }

    public static TimeoutConfig toProd() {
        return new TimeoutConfig(DEFAULT_TIMEOUT_1_HOUR_IN_MILLIS);
    }
}
