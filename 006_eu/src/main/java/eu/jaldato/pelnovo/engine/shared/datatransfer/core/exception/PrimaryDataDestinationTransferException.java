/*
 * Unchecked exception with a message and, through the second constructor, an optional cause kept
 * for stack traces.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception;

public class PrimaryDataDestinationTransferException extends RuntimeException {
    public PrimaryDataDestinationTransferException(String message) {
        super(message);
    }

    public PrimaryDataDestinationTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
