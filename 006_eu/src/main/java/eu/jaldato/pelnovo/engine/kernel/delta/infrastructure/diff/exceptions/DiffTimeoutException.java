/*
 * Unchecked exception that carries only a message, so throwing it needs no throws clause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.exceptions;

public class DiffTimeoutException extends RuntimeException {

    public DiffTimeoutException(String message) {
        super(message);
    }
}
