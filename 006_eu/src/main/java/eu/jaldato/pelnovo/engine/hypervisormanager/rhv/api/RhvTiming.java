package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import java.time.Duration;

/**
 * The clock and sleep that RHV waits use, so that they can be measured and driven together.
 */
public interface RhvTiming {

    long nanoTime();

    void sleep(Duration duration) throws InterruptedException;
}
