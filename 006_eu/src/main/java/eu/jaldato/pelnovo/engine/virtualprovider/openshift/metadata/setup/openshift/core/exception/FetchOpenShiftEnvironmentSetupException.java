/*
 * Unchecked exception holding only a message, with no cause, for failed setup retrieval.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core.exception;

public class FetchOpenShiftEnvironmentSetupException extends RuntimeException {

    public FetchOpenShiftEnvironmentSetupException(String message) {
        super(message);
    }
}
