/*
 * Holds immutable retry and timeout settings for one request, built through the builder or the
 * light and heavy presets. Nothing here reads the values; they are only carried to the executor's
 * policy call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor;

import java.time.Duration;

public class NutanixRequestSettings {

    /**
     * Boxed so that an option never set on the builder stays null rather than becoming zero.
     */
    private final Integer maxRetries;
    private final Duration retryDelay;
    private final Duration attemptTimeout;
    private final Duration overallTimeout;

    private NutanixRequestSettings(Builder builder) {
        this.maxRetries = builder.maxRetries;
        this.retryDelay = builder.retryDelay;
        this.attemptTimeout = builder.attemptTimeout;
        this.overallTimeout = builder.overallTimeout;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Integer getMaxRetries() {
        return maxRetries;
    }

    public Duration getRetryDelay() {
        return retryDelay;
    }

    public Duration getAttemptTimeout() {
        return attemptTimeout;
    }

    public Duration getOverallTimeout() {
        return overallTimeout;
    }

    public static final class Builder {
        private Integer maxRetries;
        private Duration retryDelay;
        private Duration attemptTimeout;
        private Duration overallTimeout;

        public Builder maxRetries(int value) {
            this.maxRetries = value;
            return this;
        }

        public Builder retryDelay(Duration value) {
            this.retryDelay = value;
            return this;
        }

        public Builder attemptTimeout(Duration value) {
            this.attemptTimeout = value;
            return this;
        }

        public Builder overallTimeout(Duration value) {
            this.overallTimeout = value;
            return this;
        }

        /**
         * Takes the builder's current values, so changing the builder afterwards does not affect
         * instances already built.
         */
        public NutanixRequestSettings build() {
            return new NutanixRequestSettings(this);
        }
    }

    /**
     * One retry, 100 ms between attempts, 2 s per attempt; overallTimeout is never set and stays
     * null.
     */
    public static NutanixRequestSettings light() {
        return builder()
                .maxRetries(1)
                .retryDelay(Duration.ofMillis(100))
                .attemptTimeout(Duration.ofSeconds(2))
                .build();
    }

    /**
     * Seven retries 300 ms apart with 10 s per attempt; overallTimeout is left null here too.
     */
    public static NutanixRequestSettings heavy() {
        return builder()
                .maxRetries(7)
                .retryDelay(Duration.ofMillis(300))
                .attemptTimeout(Duration.ofSeconds(10))
                .build();
    }
}
