/*
 * Maps route host names to IP addresses in the local hosts file through an EtcHostsClient. A host
 * can be added with an explicit IP, or with the address that the host of the resource client's URL
 * resolves to, and it can be removed by name. Every IOException from the hosts client or from name
 * resolution is rethrown as the unchecked RouteHostClientException, so callers of RouteHostClient
 * handle no checked exceptions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.core.exception.RouteHostClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.infrastructure.DefaultEtcHostsClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.infrastructure.EtcHostsClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.usecase.RouteHostClient;

import java.io.IOException;
import java.net.InetAddress;

public class DefaultRouteHostClient implements RouteHostClient {

    private final ResourceClient client;

    private final EtcHostsClient etcHostsClient;

    @Override
    public void add(String host) {
        try {
            String address = InetAddress.getByName(client.getUrl().getHost()).getHostAddress();
            etcHostsClient.add(host, address);
        } catch (IOException e) {
            throw new RouteHostClientException(e);
        }
    }

    @Override
    public void add(String host, String ip) {
        try {
            etcHostsClient.add(host, ip);
        } catch (IOException e) {
            throw new RouteHostClientException(e);
        }
    }

    @Override
    public void remove(String host) {
        try {
            etcHostsClient.remove(host);
        } catch (IOException e) {
            throw new RouteHostClientException(e);
        }
    }

    /**
     * Wires in the default EtcHostsClient. The private constructor takes the hosts client as a
     * parameter, so other implementations can only be supplied from inside the class.
     */
    public static DefaultRouteHostClient of(ResourceClient client) {
        EtcHostsClient etcHostsClient = DefaultEtcHostsClient.of();
        return new DefaultRouteHostClient(client, etcHostsClient);
    }

    private DefaultRouteHostClient(ResourceClient client, EtcHostsClient etcHostsClient) {
        this.client = client;
        this.etcHostsClient = etcHostsClient;
    }
}
