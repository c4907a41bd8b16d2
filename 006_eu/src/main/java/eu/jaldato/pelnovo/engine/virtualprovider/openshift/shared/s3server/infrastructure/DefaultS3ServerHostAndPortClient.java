/*
 * Supplies the host and port at which the S3 server is reached. The host comes either from a node
 * property or from the local address of a TCP connection to the ResourceClient's URL. That local
 * address is the address the operating system picked for this machine on the route to the API. The
 * port is a constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception.RetrieveIpAddressException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;

public class DefaultS3ServerHostAndPortClient implements S3ServerHostAndPortClient {
    private final ResourceClient client;
    private final NodePropertiesFetcher nodePropertiesFetcher;

    @Override
    public String getFromNodeProperties() {
        return nodePropertiesFetcher.getProperty(NodeProperty.OPENSHIFT_VIRTUALIZATION_MINIO_HOSTNAME);
    }

    @Override
    public String getByConnectingToApi() {
        try {
            Socket socket = new Socket();
            URL url = client.getUrl();
            // A URL without an explicit port reports -1, so the scheme's default port is used
            // instead, for example 443 for https.
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort() != -1 ? url.getPort() : url.getDefaultPort()));
            // The API endpoint only serves to pick a route; the wanted value is the local end of
            // the connection, that is, the interface address this machine uses.
            SocketAddress address = socket.getLocalSocketAddress();
            socket.close();
            if (!(address instanceof InetSocketAddress inetSocketAddress)) {
                throw new RetrieveIpAddressException("Could not get IP address of local machine");
            }
            return inetSocketAddress.getAddress().getHostAddress();
        } catch (IOException e) {
            throw new RetrieveIpAddressException("Could not get IP address of local machine", e);
        }
    }

    /**
     * Fixed port to connect to S3 Server
     */
    @Override
    public int getPort() {
        return 9000;
    }


    /**
     * Creates its own NodePropertiesFetcher; only the ResourceClient comes from the caller.
     */
    public static S3ServerHostAndPortClient of(ResourceClient client) {
        var nodePropertiesFetcher = new NodePropertiesFetcher();
        return new DefaultS3ServerHostAndPortClient(client, nodePropertiesFetcher);
    }

    private DefaultS3ServerHostAndPortClient(ResourceClient client, NodePropertiesFetcher nodePropertiesFetcher) {
        this.client = client;
        this.nodePropertiesFetcher = nodePropertiesFetcher;
    }
}
