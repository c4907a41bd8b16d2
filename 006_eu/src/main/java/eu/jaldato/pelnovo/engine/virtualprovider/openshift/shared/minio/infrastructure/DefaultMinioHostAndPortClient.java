/*
 * Supplies the address and port at which the MinIO server is reached. The host comes either from a
 * node property or from opening a TCP connection to the cluster API server and reading the local
 * end of that socket. The port is a constant. of() pairs the given ResourceClient with a new
 * NodePropertiesFetcher.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.exception.RetrieveIpAddressException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import lombok.RequiredArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@RequiredArgsConstructor(access = PRIVATE)
public class DefaultMinioHostAndPortClient implements MinioHostAndPortClient {
    private final ResourceClient client;
    private final NodePropertiesFetcher nodePropertiesFetcher;

    @Override
    public String getFromNodeProperties() {
        return nodePropertiesFetcher.getProperty(NodeProperty.OPENSHIFT_VIRTUALIZATION_MINIO_HOSTNAME);
    }

    // Returns the local address used to reach the API server
    @Override
    public String getByConnectingToApi() {
        try (var socket = new Socket()) {
            var url = client.getUrl();
            // URL.getPort() is -1 when the URL names no port, so the scheme's default is used,
            // e.g. 443 for an https URL without a port.
            var port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            // No timeout is given, so an unreachable API server blocks here until the operating
            // system gives up.
            socket.connect(new InetSocketAddress(url.getHost(), port));
            // The local end carries the address of the interface the operating system picked to
            // route to the API server.
            var address = socket.getLocalSocketAddress();
            // Closing twice is harmless; try-with-resources closes the socket again on exit.
            socket.close();
            // Guards the cast; any other address type is reported as a failure rather than
            // returned.
            if (!(address instanceof InetSocketAddress inetSocketAddress))
                throw new RetrieveIpAddressException("Could not get IP address of local machine");
            return inetSocketAddress.getAddress().getHostAddress();
        } catch (IOException e) {
            throw new RetrieveIpAddressException("Could not get IP address of local machine", e);
        }
    }

    @Override
    public int getPort() {
        // Fixed value, independent of any node property.
        return 9000;
    }

    public static MinioHostAndPortClient of(ResourceClient client) {
        var nodePropertiesFetcher = new NodePropertiesFetcher();
        return new DefaultMinioHostAndPortClient(client, nodePropertiesFetcher);
    }
}
