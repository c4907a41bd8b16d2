/*
 * Unchecked exception that hands callers a message together with the underlying cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer.exceptions;

public class CbtWriterException extends RuntimeException {

    public CbtWriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
