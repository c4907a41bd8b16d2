/*
 * Uploads a backup into the environment and reports where it now lives.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase;

public interface UploadBackupToEnvironmentUseCase {
    UploadedMetadataBackup upload(UploadBackupToEnvironmentCommand command);
}
