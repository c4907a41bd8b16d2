/*
 * Holds only the retry delay and count; toProd gives 15 seconds and 5 retries, while forTests
 * gives 0 retries, so a single attempt and its 1-second delay never applies.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.legacy;

public record RhvConnectionRetryConfig(
        int delayInSeconds,
        int maxNumberOfRetries
) {
    private static final int DEFAULT_DELAY_IN_SECONDS = 15;
    private static final int DEFAULT_NUMBER_OF_RETRIES = 5;

    public static RhvConnectionRetryConfig toProd() {
        return new RhvConnectionRetryConfig(DEFAULT_DELAY_IN_SECONDS, DEFAULT_NUMBER_OF_RETRIES);
    }

    public static RhvConnectionRetryConfig forTests() {
        return new RhvConnectionRetryConfig(1, 0);
    }
}
