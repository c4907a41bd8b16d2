/*
 * Unchecked exception pairing a message with its cause; because it extends RuntimeException,
 * callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer.exceptions;

public class CbtWriterFactoryException extends RuntimeException {
    public CbtWriterFactoryException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
