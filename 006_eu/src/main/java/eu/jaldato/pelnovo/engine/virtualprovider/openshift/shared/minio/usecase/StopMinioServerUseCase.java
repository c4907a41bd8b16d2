/*
 * Stops the MinIO server for the command and returns a MinioServerInfo.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase;

public interface StopMinioServerUseCase {
    MinioServerInfo stop(StopMinioServerCommand command);
}
