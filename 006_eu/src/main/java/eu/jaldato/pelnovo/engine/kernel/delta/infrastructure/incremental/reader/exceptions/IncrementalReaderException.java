/*
 * Unchecked wrapper thrown when reading from the incremental stream fails, keeping the I/O cause.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.exceptions;

public class IncrementalReaderException extends RuntimeException {
    public IncrementalReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
