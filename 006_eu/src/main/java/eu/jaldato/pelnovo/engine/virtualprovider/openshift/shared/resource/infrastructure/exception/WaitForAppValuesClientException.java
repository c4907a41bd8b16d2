/*
 * Unchecked exception for wait-for-app value client failures, keeping both the message and the
 * underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.infrastructure.exception;

public class WaitForAppValuesClientException extends RuntimeException {

    public WaitForAppValuesClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
