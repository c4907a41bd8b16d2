/*
 * Unchecked exception that takes a message, with or without the cause it wraps.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class RawFileSystemException extends RuntimeException {

    public RawFileSystemException(String message, Throwable cause) {
        super(message, cause);
    }

    public RawFileSystemException(String message) {
        super(message);
    }
}
