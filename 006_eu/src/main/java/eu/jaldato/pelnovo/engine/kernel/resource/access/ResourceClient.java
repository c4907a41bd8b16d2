/*
 * Abstraction that runs a consumer on a resource, with a factory that returns the Failsafe-backed
 * implementation.
 */
package eu.jaldato.pelnovo.engine.kernel.resource.access;

import java.time.Duration;
import java.util.function.Consumer;

interface ResourceClient {

    <T> void execute(T resource, Consumer<T> consumer);

    /**
     * Passes the limits through unchanged; FailsafeResourceClient.of validates them and throws
     * IllegalArgumentException for non-positive durations.
     */
    static ResourceClient failsafe(int maxAccesses,
                                   int maxRetries,
                                   Duration maxAccessAcquireTime,
                                   Duration maxAccessTimeout){
        return FailsafeResourceClient.of(maxAccesses, maxRetries, maxAccessAcquireTime, maxAccessTimeout);
    }
}
