/*
 * Chooses the local address a remote Windows host should use to call back. It tries sources in a
 * fixed order and takes the first that is not a wildcard or loopback address: the
 * SBR_CALLBACK_HOST node property, then the environment variable of the same name, then the local
 * address the OS routes toward the remote host, then the local host address. If none of these
 * qualifies, it throws IOException.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.apache.commons.lang3.StringUtils;

public class CallbackHostResolver {

    private final NodePropertiesFetcher propertiesFetcher;

    public CallbackHostResolver() {
        this(new NodePropertiesFetcher());
    }

    /**
     * Package-private so a different properties fetcher can be supplied in place of the default
     * one.
     */
    CallbackHostResolver(NodePropertiesFetcher propertiesFetcher) {
        this.propertiesFetcher = propertiesFetcher;
    }

    public String resolve(String remoteHost, int remotePort) throws IOException {
        String nodeOverride = propertiesFetcher.getProperty(NodeProperty.SBR_CALLBACK_HOST);
        if (StringUtils.isNotBlank(nodeOverride) && isUsable(nodeOverride)) {
            return nodeOverride;
        }

        String legacyEnvironment = System.getenv("SBR_CALLBACK_HOST");
        if (StringUtils.isNotBlank(legacyEnvironment) && isUsable(legacyEnvironment)) {
            return legacyEnvironment;
        }

        String routedAddress = resolveRoutedLocalAddress(remoteHost, remotePort);
        if (isUsable(routedAddress)) {
            return routedAddress;
        }

        String localHost = InetAddress.getLocalHost().getHostAddress();
        if (isUsable(localHost)) {
            return localHost;
        }

        throw new IOException("Cannot resolve non-loopback callback host for Windows host " + remoteHost);
    }

    private String resolveRoutedLocalAddress(String remoteHost, int remotePort) throws IOException {
        // Connecting a UDP socket sends no packets; it only makes the OS pick a route, so
        // getLocalAddress reports the interface that would reach remoteHost.
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.connect(new InetSocketAddress(remoteHost, remotePort));
            return socket.getLocalAddress().getHostAddress();
        }
    }

    private boolean isUsable(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            return !address.isAnyLocalAddress() && !address.isLoopbackAddress();
        } catch (IOException e) {
            // A name that cannot be resolved still counts as usable, so an unresolvable override
            // is returned as given.
            return true;
        }
    }
}
