/*
 * Starts a MinIO server for the command and returns its connection details.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase;

public interface StartMinioServerUseCase {
    MinioServerInfo start(StartMinioServerCommand command);
}
