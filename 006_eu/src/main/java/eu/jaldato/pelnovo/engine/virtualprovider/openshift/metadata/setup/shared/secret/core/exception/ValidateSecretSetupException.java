/*
 * Unchecked exception that carries only a message and no cause, so it can propagate without any
 * throws clause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.exception;

public class ValidateSecretSetupException extends RuntimeException {

    public ValidateSecretSetupException(String message) {
        super(message);
    }
}
