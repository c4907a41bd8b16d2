/*
 * Unchecked exception that always takes both a message and a wrapped cause.
 */
package eu.jaldato.pelnovo.engine.storage.exception;

public class StorageProviderException extends RuntimeException {

    public StorageProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
