/*
 * Unchecked exception that always wraps a cause together with a message when ranges cannot be
 * obtained.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.exception;

public class CannotObtainRangesException extends RuntimeException {
    
    public CannotObtainRangesException(String message, Throwable cause) {
        super(message, cause);
    }
    
}
