package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import dev.failsafe.Timeout;
import dev.failsafe.TimeoutExceededException;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * A time limit that started at a given moment of the timing's clock.
 */
public class RhvTimeoutBudget {

    private final RhvTiming timing;
    private final long startedNanos;
    private final long limitMillis;

    public RhvTimeoutBudget(RhvTiming timing, long startedNanos, long limitMillis) {
        this.timing = timing;
        this.startedNanos = startedNanos;
        this.limitMillis = limitMillis;
    }

    /**
     * Nanoseconds left; zero or less once the limit is reached.
     */
    public long remainingNanos() {
        return TimeUnit.MILLISECONDS.toNanos(limitMillis) - (timing.nanoTime() - startedNanos);
    }

    /**
     * Nanoseconds left; throws TimeoutExceededException once none are.
     */
    public long remainingNanosOrThrow() {
        long remaining = remainingNanos();
        if (remaining <= 0) {
            throw new TimeoutExceededException(Timeout.of(Duration.ofMillis(limitMillis)));
        }
        return remaining;
    }

    public long elapsedMillis() {
        return TimeUnit.NANOSECONDS.toMillis(timing.nanoTime() - startedNanos);
    }

    public long limitMillis() {
        return limitMillis;
    }
}
