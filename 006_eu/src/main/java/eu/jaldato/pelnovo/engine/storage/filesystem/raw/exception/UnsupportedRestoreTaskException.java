/*
 * Unchecked exception with one message-only constructor.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception;

public class UnsupportedRestoreTaskException extends RuntimeException {

    public UnsupportedRestoreTaskException(String message) {
        super(message);
    }
}
