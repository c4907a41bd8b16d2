/*
 * Returns a MinIO server's host, port, credentials and storage path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase;

public interface GetMinioServerInfoUseCase {
    MinioServerInfo get();
}
