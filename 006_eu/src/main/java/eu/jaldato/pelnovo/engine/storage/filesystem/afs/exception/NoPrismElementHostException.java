/*
 * Unchecked exception carrying only a message; callers need not declare or catch it.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception;

public class NoPrismElementHostException extends RuntimeException {
    public NoPrismElementHostException(String message) {
        super(message);
    }
}
