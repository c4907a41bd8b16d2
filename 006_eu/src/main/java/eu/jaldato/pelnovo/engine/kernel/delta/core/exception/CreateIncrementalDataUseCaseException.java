/*
 * Unchecked exception that carries a message and, through the second constructor, the underlying
 * cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.core.exception;

public class CreateIncrementalDataUseCaseException extends RuntimeException {
    public CreateIncrementalDataUseCaseException(String message) {
        super(message);
    }

    /**
     * Keeps the original exception as the cause so its stack trace is reported with this one.
     */
    public CreateIncrementalDataUseCaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
