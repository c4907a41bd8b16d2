/*
 * Unchecked exception for a failed side-pod creation, built from either an underlying cause or a
 * plain message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.exception;

public class CreateSidePodException extends RuntimeException {

    public CreateSidePodException(Throwable cause) {
        super(cause);
    }

    public CreateSidePodException(String message) {
        super(message);
    }
}
