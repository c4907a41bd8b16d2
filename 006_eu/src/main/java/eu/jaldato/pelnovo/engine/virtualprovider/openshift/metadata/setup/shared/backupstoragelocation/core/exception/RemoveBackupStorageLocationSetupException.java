/*
 * An unchecked exception that carries only a message, so callers need not declare or catch it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.core.exception;

public class RemoveBackupStorageLocationSetupException extends RuntimeException {

    public RemoveBackupStorageLocationSetupException(String message) {
        super(message);
    }

}
