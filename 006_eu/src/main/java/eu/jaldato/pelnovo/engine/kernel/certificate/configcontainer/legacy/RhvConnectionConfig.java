/*
 * Holds trust store settings and retry timing for RhvConnection; withDefaults supplies a 15-second
 * retry delay and 5 retries, which allows up to 6 attempts.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.legacy;

public record RhvConnectionConfig(
        String trustStoreFilePath,
        String trustStorePassword,
        int delayInSeconds,
        int maxNumberOfRetries
) {
    private static final int DEFAULT_DELAY_IN_SECONDS = 15;
    private static final int DEFAULT_NUMBER_OF_RETRIES = 5;

    public static RhvConnectionConfig withDefaults(String trustStorePath, String trustStorePassword) {
        return new RhvConnectionConfig(trustStorePath, trustStorePassword, DEFAULT_DELAY_IN_SECONDS, DEFAULT_NUMBER_OF_RETRIES);
    }
}
