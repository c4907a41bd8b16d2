/*
 * Unchecked exception holding only a message, with no cause, for failed setup creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.exception;

public class CreateOpenShiftEnvironmentSetupException extends RuntimeException {

    public CreateOpenShiftEnvironmentSetupException(String message) {
        super(message);
    }
}
