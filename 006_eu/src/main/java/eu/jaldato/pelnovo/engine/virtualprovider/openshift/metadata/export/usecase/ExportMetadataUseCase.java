/*
 * Entry point for exporting one resource's metadata into a backup file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase;

public interface ExportMetadataUseCase {
    MetadataBackupFile export(ExportMetadataCommand command);
}
