/*
 * Unchecked exception built from either a ready message or a String.format template with its
 * values.
 */
package eu.jaldato.pelnovo.engine.task.exception;

public class ProtectedEntityNotStartedException extends RuntimeException {

    public ProtectedEntityNotStartedException(String message) {
        super(message);
    }

    /**
     * Formatting happens once, here in the constructor.
     */
    public ProtectedEntityNotStartedException(String template, Object... values) {
        super(String.format(template, values));
    }
}
