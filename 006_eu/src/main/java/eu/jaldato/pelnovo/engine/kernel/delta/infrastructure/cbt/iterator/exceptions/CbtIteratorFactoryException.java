/*
 * Unchecked exception raised when a CBT iterator cannot be created, with an optional cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.exceptions;

public class CbtIteratorFactoryException extends RuntimeException {
    public CbtIteratorFactoryException(String message) {
        super(message);
    }

    public CbtIteratorFactoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
