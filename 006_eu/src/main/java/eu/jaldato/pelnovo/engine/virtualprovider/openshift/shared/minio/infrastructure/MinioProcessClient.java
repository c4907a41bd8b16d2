/*
 * Starts MinIO with credentials and a storage path, stops it by port, and checks the port.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

public interface MinioProcessClient {
    Process start(String accessKeyId, String secretAccessKey, String storagePath);

    void stopIfRunning(int port);

    boolean isRunning(int port);
}
