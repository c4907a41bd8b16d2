/*
 * Lists the host's network interfaces and wraps each one as a LocalNetworkInterface.
 */
package eu.jaldato.pelnovo.engine.shared.registry;

import eu.jaldato.pelnovo.engine.shared.network.DefaultLocalNetworkInterface;
import eu.jaldato.pelnovo.engine.shared.network.LocalNetworkInterface;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public interface NetworkRegistry {

    List<LocalNetworkInterface> listLocalNetworkInterfaces() throws SocketException;

    static NetworkRegistry prod() {
        return new Production();
    }

    class Production implements NetworkRegistry {

        @Override
        public List<LocalNetworkInterface> listLocalNetworkInterfaces() throws SocketException {
            // getNetworkInterfaces returns an Enumeration, so Collections.list copies it into a
            // list before streaming; toList gives an unmodifiable result, and a SocketException
            // from the lookup goes to the caller.
            return Collections.list(NetworkInterface.getNetworkInterfaces()).stream().map(Production::mapToDomain).toList();
        }

        private static LocalNetworkInterface mapToDomain(NetworkInterface networkInterface) {
            return new DefaultLocalNetworkInterface(networkInterface);
        }
    }
}
