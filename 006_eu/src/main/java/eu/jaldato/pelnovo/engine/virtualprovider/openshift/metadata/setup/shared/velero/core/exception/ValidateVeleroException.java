/*
 * Unchecked exception that carries only a message, thrown when the validation check fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.core.exception;

public class ValidateVeleroException extends RuntimeException {

    public ValidateVeleroException(String message) {
        super(message);
    }
}
