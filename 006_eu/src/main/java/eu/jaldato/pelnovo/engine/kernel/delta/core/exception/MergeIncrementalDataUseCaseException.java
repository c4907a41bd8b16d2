/*
 * Unchecked exception that carries a message and, through the second constructor, the underlying
 * cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.core.exception;

public class MergeIncrementalDataUseCaseException extends RuntimeException {

    public MergeIncrementalDataUseCaseException(String message) {
        super(message);
    }

    /**
     * Keeps the original exception as the cause so its stack trace is reported with this one.
     */
    public MergeIncrementalDataUseCaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
