/*
 * Unchecked exception holding only a message, with no cause, for failed setup removal.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.exception;

public class RemoveOpenShiftEnvironmentSetupException extends RuntimeException {

    public RemoveOpenShiftEnvironmentSetupException(String message) {
        super(message);
    }
}
