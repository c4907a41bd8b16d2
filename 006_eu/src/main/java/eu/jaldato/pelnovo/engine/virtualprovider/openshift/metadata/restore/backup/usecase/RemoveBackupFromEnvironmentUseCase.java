/*
 * Removes the backup named by the command from its namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase;

public interface RemoveBackupFromEnvironmentUseCase {
    void remove(RemoveBackupFromEnvironmentCommand command);
}
