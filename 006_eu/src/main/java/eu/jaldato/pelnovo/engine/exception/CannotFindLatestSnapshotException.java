/*
 * Unchecked exception that carries only a descriptive message.
 */
package eu.jaldato.pelnovo.engine.exception;

public class CannotFindLatestSnapshotException extends RuntimeException {
    public CannotFindLatestSnapshotException(String message) {
        super(message);
    }
}
