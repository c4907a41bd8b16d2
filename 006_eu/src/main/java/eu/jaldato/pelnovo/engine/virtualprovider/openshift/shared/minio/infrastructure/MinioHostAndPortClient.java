/*
 * Gives the MinIO host, from node properties or an API connection, and the port.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

public interface MinioHostAndPortClient {
    String getFromNodeProperties();

    String getByConnectingToApi();

    int getPort();
}
