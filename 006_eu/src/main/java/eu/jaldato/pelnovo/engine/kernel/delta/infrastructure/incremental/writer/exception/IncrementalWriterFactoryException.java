/*
 * Runtime exception carrying a message and the cause it wraps, so no throws clause is needed.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.exception;

public class IncrementalWriterFactoryException extends RuntimeException {

    public IncrementalWriterFactoryException(String message, Throwable cause) {
        super(message, cause);
    }

}
