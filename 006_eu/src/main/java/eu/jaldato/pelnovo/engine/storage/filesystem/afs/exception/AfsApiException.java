/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception;

public class AfsApiException extends RuntimeException {
    public AfsApiException(String message) {
        super(message);
    }
}
