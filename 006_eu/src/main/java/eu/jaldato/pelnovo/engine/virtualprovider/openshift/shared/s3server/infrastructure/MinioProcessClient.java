/*
 * Declares how a MinIO server process is started, stopped and probed for existence and readiness.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

public interface MinioProcessClient {

    void start(String accessKeyId, String secretAccessKey, String storagePath, String certificatePath, int port);

    void stopIfRunning();

    boolean doesContainerExist();

    boolean isRunning(int port);
}
