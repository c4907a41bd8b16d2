/*
 * Unchecked exception that carries only a descriptive message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class StorageProviderIsNotSetException extends RuntimeException {
    public StorageProviderIsNotSetException(String message) {
        super(message);
    }
}
