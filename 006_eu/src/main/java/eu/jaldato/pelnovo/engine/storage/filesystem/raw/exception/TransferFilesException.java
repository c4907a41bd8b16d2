/*
 * Unchecked exception created from a message, with or without the cause it wraps.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class TransferFilesException extends RuntimeException {

    public TransferFilesException(String message) {
        super(message);
    }

    public TransferFilesException(String message, Throwable cause) {
        super(message, cause);
    }
}
