/*
 * Unchecked exception carrying only a message, thrown by validate when the application built from
 * the listing is reported as nonexistent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.core.exception;

public class ValidateDataProtectionApplicationSetupException extends RuntimeException {
    public ValidateDataProtectionApplicationSetupException(String message) {
        super(message);
    }
}
