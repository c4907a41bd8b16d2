/*
 * Unchecked exception carrying only a message, so code that throws it need not declare it.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.core.exception;

public class MissingRestoredPENameException extends RuntimeException {
    public MissingRestoredPENameException(String message) {
        super(message);
    }
}
