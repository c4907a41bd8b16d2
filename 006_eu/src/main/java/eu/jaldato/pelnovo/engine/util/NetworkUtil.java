/*
 * Network helpers that group restored networks by the uuid of their original network, find the
 * local IPv4 address the host would use for outbound traffic, and list interface addresses by
 * parsing the JSON output of `ip -4 -j addr`. The local address comes from connecting a UDP
 * socket, which makes the operating system choose a route and source address. If the ip command or
 * the parsing fails, the result is an empty list rather than an exception.
 */
package eu.jaldato.pelnovo.engine.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.dto.IpAddr;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class NetworkUtil {

    /**
     * Only used as a connect target so the OS selects a route and source address.
     */
    private static final String BROADCAST_ADDRESS = "10.10.10.255";

    /**
     * Port used by the no-argument getCurrentIpAddress.
     */
    private static final int PORT = 22;
    private static final Logger log = LogManager.getLogger(NetworkUtil.class);
    private static final List<String> GET_IP_COMMAND = List.of("ip", "-4", "-j", "addr");

    /**
     * Keys are the uuid of the network the copied NIC was attached to, found in the network
     * repository by that network's guid. Values are the new networks' uuids in stream order.
     * Entries whose NIC has no network are dropped, so an empty input, or one where no NIC has a
     * network, gives an empty map.
     */
    public static Map<String, LinkedList<String>> getNetworkUuidToNewUuidsMap(final List<RestoredNetwork> restoredNetworks) {
        return restoredNetworks.stream()
                .filter(restoredNetwork -> restoredNetwork.getNetworkInterfaceCard().getNetwork() != null)
                .collect(Collectors.groupingBy(restoredNetwork ->
                                // get old network uuid by copy's network id
                                Registry.repo().network().get(restoredNetwork.getNetworkInterfaceCard().getNetwork().getGuid()).getUuid(),
                        Collectors.mapping(restoredNetwork -> restoredNetwork.getNetwork().getUuid(), // map networks to uuids
                                Collectors.toCollection(LinkedList::new))));
    }

    public static String getCurrentIpAddress() throws SocketException, UnknownHostException {
        return getAddress(PORT);
    }

    public static String getCurrentIpAddress(int port) throws SocketException, UnknownHostException {
        return getAddress(port);
    }

    public static List<IpAddr> getAllIpAddresses() {
        CommandExecutor cmdExec = new CommandExecutor();
        ObjectMapper mapper = new ObjectMapper();
        // Lets keys that IpAddr does not declare pass, so extra fields in ip's JSON don't fail
        // parsing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        try {
            String result = cmdExec.exec(GET_IP_COMMAND, true).getOutput();
            // The parsed array is wrapped with List.of, so callers get an unmodifiable list.
            return List.of(mapper.readValue(result, IpAddr[].class));
        } catch (IOException e) {
            log.warn("Cannot get ip addresses.", e);
        }
        return Collections.emptyList();
    }

    private static String getAddress(int port) throws UnknownHostException, SocketException {
        try (DatagramSocket datagramSocket = new DatagramSocket()) {
            // Connecting a datagram socket sends no packet; it only fixes the local address used
            // to reach that destination, which is then read back.
            datagramSocket.connect(InetAddress.getByName(BROADCAST_ADDRESS), port);
            return datagramSocket.getLocalAddress().getHostAddress();
        }
    }

    private NetworkUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
