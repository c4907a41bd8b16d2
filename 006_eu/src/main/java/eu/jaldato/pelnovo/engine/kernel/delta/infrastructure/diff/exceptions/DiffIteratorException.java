/*
 * Unchecked exception with message-only, message-and-cause and cause-only constructors, so it can
 * leave methods that declare no throws clause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.exceptions;

public class DiffIteratorException extends RuntimeException {
    public DiffIteratorException(String message) {
        super(message);
    }

    public DiffIteratorException(String message, Throwable cause) {
        super(message, cause);
    }

    public DiffIteratorException(Throwable cause) {
        super(cause);
    }
}
