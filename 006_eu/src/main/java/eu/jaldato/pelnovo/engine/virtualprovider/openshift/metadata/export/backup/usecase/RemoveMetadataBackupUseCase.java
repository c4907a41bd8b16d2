/*
 * Port that deletes a backup described by a command, returning nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

public interface RemoveMetadataBackupUseCase {
    void remove(RemoveMetadataBackupCommand command);

}
