/*
 * Port that turns a create command into the MetadataBackup it produced.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

public interface CreateMetadataBackupUseCase {
    MetadataBackup create(CreateMetadataBackupCommand command);
}
