/*
 * Unchecked exception pairing a message with its cause; callers need no throws clause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.exception;

public class IncrementalWriterException extends RuntimeException {

    public IncrementalWriterException(String message, Throwable cause) {
        super(message, cause);
    }

}
