/*
 * Unchecked exception that carries a message and an underlying cause for failures while resources
 * are being cleaned up.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.exception;

public class ResourceCleanupException extends RuntimeException {

    public ResourceCleanupException(String message, Throwable cause) {
        super(message, cause);
    }
}
