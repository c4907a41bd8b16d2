/*
 * Unchecked exception whose only constructor requires both a message and the underlying cause.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.exception;

public class CannotObtainRangesException extends RuntimeException {

    public CannotObtainRangesException(String message, Throwable cause) {
        super(message, cause);
    }
}
