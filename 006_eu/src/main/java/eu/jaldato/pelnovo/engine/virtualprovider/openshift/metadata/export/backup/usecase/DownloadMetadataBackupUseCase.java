/*
 * Port that fetches a stored backup and returns its file location.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

public interface DownloadMetadataBackupUseCase {
    MetadataBackupFile download(DownloadMetadataBackupCommand command);
}
