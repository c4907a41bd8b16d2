/*
 * Unchecked exception for hash-calculation failures, carrying either a message or a wrapped cause.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.core.exception;

public class HashCalculationException extends RuntimeException {

    public HashCalculationException(String message) {
        super(message);
    }

    public HashCalculationException(Throwable cause) {
        super(cause);
    }
}
