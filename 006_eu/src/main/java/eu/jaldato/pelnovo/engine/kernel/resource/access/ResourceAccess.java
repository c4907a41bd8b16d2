/*
 * Pairs a resource with a ResourceClient and runs consumers against it, turning any thrown
 * Exception into a ResourceAccessResult instead of letting it escape. The public entry point is
 * the Builder. Its defaults are one concurrent access, no retries, and one hour each for acquiring
 * access and for the access timeout.
 */
package eu.jaldato.pelnovo.engine.kernel.resource.access;

import java.time.Duration;
import java.util.function.Consumer;

import static eu.jaldato.pelnovo.engine.kernel.resource.access.ResourceAccessResult.failed;
import static eu.jaldato.pelnovo.engine.kernel.resource.access.ResourceAccessResult.success;
import static java.util.Objects.requireNonNull;

public class ResourceAccess<T> {

    private final T resource;
    private final ResourceClient client;

    private ResourceAccess(T resource, ResourceClient client) {
        this.resource = resource;
        this.client = client;
    }

    /**
     * Package-private so that code in this package can supply its own client; both arguments must
     * be non-null.
     */
    static <T> ResourceAccess<T> of(T resource, ResourceClient client){
        requireNonNull(resource);
        requireNonNull(client);

        return new ResourceAccess<>(resource, client);
    }

    public static <T> Builder<T> of(T resource) {
        requireNonNull(resource);

        return new Builder<>(resource);
    }

    /**
     * Any Exception from the client, such as a full bulkhead, exhausted retries or the consumer's
     * own exception, is returned as a failed result; Errors are not caught.
     */
    public ResourceAccessResult execute(Consumer<T> consumer) {
        try {
            client.execute(resource, consumer);
            return success();
        }catch (Exception e) {
            return failed(e);
        }
    }

    /**
     * The setters store values without checking them; invalid durations or counts surface only
     * when build is called.
     */
    public static class Builder<T> {
        private final T resource;
        private int maxConcurrentAccesses = 1;
        private int maxRetries = 0;
        private Duration maxAccessAcquireTime = Duration.ofHours(1);
        private Duration maxAccessTimeout = Duration.ofHours(1);

        Builder(T resource) {
            this.resource = resource;
        }

        public Builder<T> maxConcurrentAccesses(int maxAccesses) {
            maxConcurrentAccesses = maxAccesses;
            return this;
        }

        public Builder<T> maxRetriesPerAccess(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder<T> maxAccessAcquireTime(Duration accessWaitTime) {
            this.maxAccessAcquireTime = accessWaitTime;
            return this;
        }

        public Builder<T> maxAccessTimeout(Duration accessTimeout) {
            this.maxAccessTimeout = accessTimeout;
            return this;
        }

        /**
         * Validation happens here through the Failsafe factory, so a null or non-positive duration
         * makes build throw IllegalArgumentException.
         */
        public ResourceAccess<T> build() {
            return ResourceAccess.of(resource,
                    ResourceClient.failsafe(
                            maxConcurrentAccesses,
                            maxRetries,
                            maxAccessAcquireTime,
                            maxAccessTimeout)
            );
        }
    }
}
