/*
 * Reserves a port by binding a ServerSocket to it on the loopback address and keeping that socket
 * in a map keyed by Port, so the port stays bound. There is one shared instance, created with an
 * empty ConcurrentHashMap.
 */
package eu.jaldato.pelnovo.engine.initialize.port;

import eu.jaldato.pelnovo.engine.kernel.net.Port;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class JdkPortReserver implements PortReserver {

    private final Map<Port, ServerSocket> sockets;
    private final static JdkPortReserver INSTANCE = new JdkPortReserver(new ConcurrentHashMap<>());

    private JdkPortReserver(Map<Port, ServerSocket> sockets) {
        this.sockets = sockets;
    }

    public static JdkPortReserver instance() {
        return INSTANCE;
    }

    @Override
    public synchronized PortReservationResult reserve(Port port) {
        if (sockets.containsKey(port)) {
            return PortReservationResult.of("Port already reserved", null);
        }
        try {
            sockets.put(port,
                    new ServerSocket(port.value(), 1,
                            InetAddress.getLoopbackAddress()));
            return PortReservationResult.of("", null);
        } catch (IOException e) {
            return PortReservationResult.of("An instance of pelnoVo daemon is already running", e);
        }
    }

}
