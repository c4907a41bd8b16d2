/*
 * Holds one process-wide RequestDispatcher, built with a 1000-slot queue and a 100 ms tick, and
 * registers a shutdown hook that stops its threads when the JVM exits.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.dispatcher;

import java.time.Duration;

public final class GlobalDispatchers {

    private static final int QUEUE_CAPACITY = 1000;
    private static final Duration TICK = Duration.ofMillis(100);

    public static final RequestDispatcher NUTANIX = new RequestDispatcher(QUEUE_CAPACITY, TICK);

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try { NUTANIX.shutdown(); } catch (Throwable ignore) {}
        }, "nutanix-dispatcher-shutdown"));
    }

    private GlobalDispatchers() {}
}
