/*
 * Immutable holder for where a service can be reached: a host, a node IP and a service port, built
 * only through of and read through Lombok-generated getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import lombok.Getter;

@Getter
class NetworkServiceLocation {

    private final String host;
    private final String nodeIp;
    private final int servicePort;

    public static NetworkServiceLocation of(String host, String nodeIp, int servicePort) {
        return new NetworkServiceLocation(host, nodeIp, servicePort);
    }

    private NetworkServiceLocation(String host, String nodeIp, int servicePort) {
        this.host = host;
        this.nodeIp = nodeIp;
        this.servicePort = servicePort;
    }
}
