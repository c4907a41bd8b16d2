/*
 * Unchecked wrapper thrown when seeking or writing the file fails, keeping the I/O cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.exceptions;

public class FullWriterException extends RuntimeException {
    public FullWriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
