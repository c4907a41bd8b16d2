/*
 * Unchecked exception carrying only a message, thrown by getApplication for a null, multiple or
 * mismatched application listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core.exception;

public class CreateDataProtectionApplicationSetupException extends RuntimeException {
    public CreateDataProtectionApplicationSetupException(String message) {
        super(message);
    }
}
