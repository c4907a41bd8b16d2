/*
 * Unchecked exception that carries only a message and no cause, so callers are not forced to
 * declare or catch it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core.exception;

public class CreateSecretSetupException extends RuntimeException {

    public CreateSecretSetupException(String message) {
        super(message);
    }
}
