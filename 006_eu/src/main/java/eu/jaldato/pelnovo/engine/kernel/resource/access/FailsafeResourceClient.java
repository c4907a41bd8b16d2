/*
 * Runs a caller's consumer on a resource under a Failsafe bulkhead, retry policy and per-attempt
 * timeout, all built once in the factory and shared by every call to execute. The bulkhead caps
 * concurrent accesses and bounds how long a caller waits for a permit. The retry policy repeats
 * failed attempts within the overall access timeout. The timeout cuts off and interrupts any
 * single attempt that runs longer than its share.
 */
package eu.jaldato.pelnovo.engine.kernel.resource.access;

import dev.failsafe.Bulkhead;
import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;
import dev.failsafe.Timeout;

import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeInteger;
import eu.jaldato.pelnovo.engine.kernel.calc.PositiveInteger;

import java.time.Duration;
import java.util.function.Consumer;

class FailsafeResourceClient implements ResourceClient {

    private final PositiveInteger accessLimit;
    private final NonNegativeInteger maxRetries;
    private final RetryPolicy<Object> retry;
    private final Timeout<Object> timeout;
    private final Bulkhead<Object> bulkhead;

    private FailsafeResourceClient(PositiveInteger accessLimit,
                                   NonNegativeInteger maxRetries,
                                   RetryPolicy<Object> retry,
                                   Timeout<Object> timeout,
                                   Bulkhead<Object> bulkhead) {
        this.accessLimit = accessLimit;
        this.maxRetries = maxRetries;
        this.retry = retry;
        this.timeout = timeout;
        this.bulkhead = bulkhead;
    }

    /**
     * Rejects a null, zero or negative wait time or timeout with IllegalArgumentException before
     * anything is built. The constructor arguments are evaluated left to right, so the
     * PositiveInteger and NonNegativeInteger factories run before the Failsafe builders.
     */
    static ResourceClient of(int maxAccesses,
                             int maxRetries,
                             Duration maxAccessWaitTime,
                             Duration maxAccessTimeout) {
        if (maxAccessWaitTime != null && maxAccessWaitTime.compareTo(Duration.ZERO) > 0){
            if (maxAccessTimeout != null && maxAccessTimeout.compareTo(Duration.ZERO) > 0){
                return new FailsafeResourceClient(
                        PositiveInteger.of(maxAccesses),
                        NonNegativeInteger.of(maxRetries),
                        RetryPolicy.builder()
                                .handle(Exception.class)
                                .withMaxRetries(maxRetries)
                                // the overall access timeout bounds all attempts; each attempt gets an equal share of it
                                .withMaxDuration(maxAccessTimeout)
                                .build(),
                        Timeout.builder(maxAccessTimeout.dividedBy(maxRetries + 1)).withInterrupt().build(),
                        Bulkhead.builder(maxAccesses).withMaxWaitTime(maxAccessWaitTime).build()
                );
            }else {
                throw new IllegalArgumentException("Access Timeout must be greater than zero");
            }
        }else {
            throw new IllegalArgumentException("Access Timeout must be greater than zero");
        }
    }

    @Override
    public <T> void execute(T resource, Consumer<T> consumer) {
        // Failsafe nests the policies from first to last, so one bulkhead permit covers all
        // attempts, and the retry policy repeats attempts that each run under their own timeout.
        Failsafe.with(bulkhead, retry, timeout).run(() -> consumer.accept(resource));
    }

    @Override
    public String toString() {
        return String.format("Failsafe Resource Client: (Max accesses: %s, Max retries: %s)", accessLimit, maxRetries);
    }
}
