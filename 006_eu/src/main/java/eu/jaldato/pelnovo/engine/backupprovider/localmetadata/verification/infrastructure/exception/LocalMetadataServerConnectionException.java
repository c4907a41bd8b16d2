/*
 * Unchecked exception for server connection failures, built only through its of factories; the
 * message-only form passes a null cause, and the cause parameter is typed Exception rather than
 * Throwable.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception;

public class LocalMetadataServerConnectionException extends RuntimeException{
    public static LocalMetadataServerConnectionException of(String message, Exception exception){
        return new LocalMetadataServerConnectionException(message, exception);
    }

    public static LocalMetadataServerConnectionException of(String message){
        return new LocalMetadataServerConnectionException(message, null);
    }

    private LocalMetadataServerConnectionException(String message, Exception exception){
        super(message, exception);
    }
}
