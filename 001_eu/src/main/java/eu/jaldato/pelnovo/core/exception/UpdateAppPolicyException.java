/*
 * Unchecked exception with a message, plus a variant that keeps the failure which triggered it.
 */
package eu.jaldato.pelnovo.core.exception;

public class UpdateAppPolicyException extends RuntimeException {
    public UpdateAppPolicyException(String message) {
        super(message);
    }

    public UpdateAppPolicyException(String message, Throwable cause) {
        super(message, cause);
    }
}
