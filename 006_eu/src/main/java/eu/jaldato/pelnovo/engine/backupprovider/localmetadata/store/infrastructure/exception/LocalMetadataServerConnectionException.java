/*
 * Unchecked exception built only through its two of factories, one wrapping an underlying
 * exception as the cause and one recording a null cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception;

public class LocalMetadataServerConnectionException extends RuntimeException {

    public static LocalMetadataServerConnectionException of(String message, Exception exception) {
        return new LocalMetadataServerConnectionException(message, exception);
    }

    public static LocalMetadataServerConnectionException of(String message) {
        return new LocalMetadataServerConnectionException(message, null);
    }

    private LocalMetadataServerConnectionException(String message, Exception exception) {
        super(message, exception);
    }
}
