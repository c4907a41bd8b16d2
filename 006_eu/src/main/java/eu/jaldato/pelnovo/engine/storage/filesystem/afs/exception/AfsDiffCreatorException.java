/*
 * Unchecked exception with a message, optionally wrapping the underlying cause so its stack trace
 * is kept.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception;

public class AfsDiffCreatorException extends RuntimeException {
    public AfsDiffCreatorException(String message) {
        super(message);
    }
    public AfsDiffCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
