/*
 * Gives the S3 server host, from node properties or a live API connection, and its port.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

public interface S3ServerHostAndPortClient {
    String getFromNodeProperties();

    String getByConnectingToApi();

    int getPort();
}
