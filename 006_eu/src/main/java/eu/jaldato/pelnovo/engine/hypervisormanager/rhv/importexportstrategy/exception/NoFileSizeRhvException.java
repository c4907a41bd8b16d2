/*
 * Unchecked exception for a missing file size, built either from a message alone or from a message
 * with a cause.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.exception;

public class NoFileSizeRhvException extends RuntimeException {

    public NoFileSizeRhvException(String message) {
        super(message);
    }

    public NoFileSizeRhvException(String message, Throwable cause) {
        super(message, cause);
    }

}
