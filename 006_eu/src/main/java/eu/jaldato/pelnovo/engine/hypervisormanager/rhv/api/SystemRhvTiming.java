package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import java.time.Duration;

/**
 * The system monotonic clock and Thread.sleep.
 */
public enum SystemRhvTiming implements RhvTiming {
    INSTANCE;

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    /**
     * A zero or negative duration returns at once.
     */
    @Override
    public void sleep(Duration duration) throws InterruptedException {
        long nanos = duration.toNanos();
        if (nanos > 0) {
            Thread.sleep(nanos / 1_000_000L, (int) (nanos % 1_000_000L));
        }
    }
}
