/*
 * Unchecked exception signalling that creating the backup destination failed; the constructor is
 * private, so instances come only from the two static of factories.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.exception;

/**
 * Exception thrown when Impossible Cloud backup destination creation fails.
 */
public class ImpossibleCloudCreationException extends RuntimeException {

    private ImpossibleCloudCreationException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ImpossibleCloudCreationException of(String message, Throwable cause) {
        return new ImpossibleCloudCreationException(message, cause);
    }

    public static ImpossibleCloudCreationException of(String message) {
        // A null cause makes getCause() return null, so only the message is reported.
        return new ImpossibleCloudCreationException(message, null);
    }
}
