/*
 * Unchecked exception built from a message, with or without a wrapped cause.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class UnmountImageException extends RuntimeException {

    public UnmountImageException(String message) {
        super(message);
    }

    public UnmountImageException(String message, Throwable e) {
        super(message, e);
    }
}
