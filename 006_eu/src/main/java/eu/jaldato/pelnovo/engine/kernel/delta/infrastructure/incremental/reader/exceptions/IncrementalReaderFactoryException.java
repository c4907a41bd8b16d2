/*
 * Unchecked wrapper for an I/O failure while opening the input stream for an incremental reader.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.exceptions;

public class IncrementalReaderFactoryException extends RuntimeException {
    public IncrementalReaderFactoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
