/*
 * Turns an export command into a description of the metadata backup file it produced.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase;

public interface KvmMetadataExportUseCase {
    KvmMetadataExportBackupFile exportMetadata(KvmMetadataExportCommand command);
}
