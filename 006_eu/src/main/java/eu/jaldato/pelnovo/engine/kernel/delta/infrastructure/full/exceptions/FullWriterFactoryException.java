/*
 * Unchecked error for failed writer creation: the message-only form reports a missing file and the
 * cause form wraps I/O failures; the incremental reader factory throws it too.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.exceptions;

public class FullWriterFactoryException extends RuntimeException {
    public FullWriterFactoryException(String message) {
        super(message);
    }

    public FullWriterFactoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
