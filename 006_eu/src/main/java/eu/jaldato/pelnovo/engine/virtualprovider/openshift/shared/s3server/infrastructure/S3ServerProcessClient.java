/*
 * Starts the S3 server for a storage path, port and certificate, stops whatever listens on that
 * port, and checks whether it accepts connections.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

public interface S3ServerProcessClient {
    Process start(String storagePath, int port, S3ServerCertificate certificate);

    void stopIfRunning(int port);

    boolean isRunning(int port);
}
