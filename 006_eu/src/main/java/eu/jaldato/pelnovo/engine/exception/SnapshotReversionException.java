/*
 * Unchecked exception that takes nothing but a message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class SnapshotReversionException extends RuntimeException {
    public SnapshotReversionException(String message) {
        super(message);
    }
}
