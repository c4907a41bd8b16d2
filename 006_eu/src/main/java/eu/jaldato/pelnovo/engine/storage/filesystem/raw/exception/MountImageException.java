/*
 * Unchecked exception built from a message alone, or from a message plus the cause it wraps.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class MountImageException extends RuntimeException {

    public MountImageException(String message) {
        super(message);
    }

    public MountImageException(String message, Throwable e) {
        super(message, e);
    }
}
