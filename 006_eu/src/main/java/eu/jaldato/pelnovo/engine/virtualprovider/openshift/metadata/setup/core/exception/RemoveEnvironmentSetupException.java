/*
 * Unchecked exception that carries only a message and has no cause attached.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.exception;

public class RemoveEnvironmentSetupException extends RuntimeException {
    public RemoveEnvironmentSetupException(String message) {
        super(message);
    }
}
