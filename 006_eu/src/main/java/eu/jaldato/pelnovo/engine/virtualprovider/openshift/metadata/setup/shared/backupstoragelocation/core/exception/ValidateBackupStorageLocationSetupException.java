/*
 * Unchecked exception that carries only a text message, so callers need not declare or catch it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core.exception;

public class ValidateBackupStorageLocationSetupException extends RuntimeException {

    public ValidateBackupStorageLocationSetupException(String message) {
        super(message);
    }
}
