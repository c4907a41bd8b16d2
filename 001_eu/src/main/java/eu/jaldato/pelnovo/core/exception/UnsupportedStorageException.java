/*
 * Unchecked exception carrying a message, and optionally the cause that led to it.
 */
package eu.jaldato.pelnovo.core.exception;

public class UnsupportedStorageException extends RuntimeException {

    public UnsupportedStorageException(String message) {
        super(message);
    }

    public UnsupportedStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
