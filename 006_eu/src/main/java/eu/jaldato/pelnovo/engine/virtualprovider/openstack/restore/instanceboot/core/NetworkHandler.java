/*
 * Recreates floating IPs for a newly booted instance from the floating IP records passed in. It
 * maps each of the instance's ports on networks that are not router-external to a mutable list of
 * its fixed IPs. It then handles each record in turn, using up one fixed IP per created floating
 * IP. A record's floating address is requested again only when no port uses it and no other
 * handler in the JVM has reserved it in the shared lockedIps set, and removeLockedIps must release
 * those reservations afterwards.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.util.ToStringUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ip.IpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.compute.NetworkCreate;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.options.PortListOptions;

@RequiredArgsConstructor
class NetworkHandler {
    private static final Logger log = LogManager.getLogger(NetworkHandler.class);
    private final OpenstackConnectorProvider openstackConnector;
    private final ImporterApiClient apiClient;
    private final Task task;
    //    TODO: This should not be a static variable.
    private static final Set<String> lockedIps = Collections.synchronizedSet(new HashSet<>());

    /**
     * Drops the server's requested fixed IPs and, when there are any, the floating addresses from
     * the shared set. Removing an address that was never reserved has no effect, so this can run
     * after a failed boot.
     */
    public void removeLockedIps(ServerCreate server, FloatingIps floatingIps) {
        final Set<String> serverIpsToUnlock = server.getNetworks().stream()
                .map(NetworkCreate::getFixedIp)
                .collect(Collectors.toSet());

        lockedIps.removeAll(serverIpsToUnlock);

        if (floatingIps.isEmpty()) {
            return;
        }

        final Set<String> floatingIpsToUnlock = floatingIps.getFloatingIpAddresses();
        lockedIps.removeAll(floatingIpsToUnlock);
    }

    /**
     * Returns an empty list with no OpenStack call when there are no floating IPs or the instance
     * lacks an external id. Otherwise each record yields either a new floating IP or, when it was
     * skipped or failed, the original record, so the result has one entry per input.
     */
    public List<FloatingIpRecord> assignFloatingIps(ServerResponse bootedInstance, @NonNull FloatingIps originalFloatingIps) {
        if (originalFloatingIps.isEmpty()) {
            return List.of();
        }

        if (bootedInstance == null || StringUtils.isBlank(bootedInstance.getExternalId())) {
            log.error("Instance response is incorrect. Skipping floating IP assignment.");
            return List.of();
        }

        // key: fixed ip, value: network external id
        final Map<String, String> oldFixedIpToNetworkId = originalFloatingIps.getFixedIpAddressToNetworkExternalId();
        // key: port external id, value: fixed ips
        final Map<String, LinkedList<String>> portIdToFixedIps = preparePortIdToFixedIpsMap(bootedInstance);

        return originalFloatingIps.getFloatingIps().stream()
                // make sure that originally attached floating IPs are restored in first place to prevent race condition, when
                // newly created floating IP is attached to port for original floating IP
                .sorted(Comparator.comparing(fip -> !hasOriginalFixedIp(portIdToFixedIps, fip)))
                .map(originalFloatingIp -> restoreFloatingIp(oldFixedIpToNetworkId, portIdToFixedIps, originalFloatingIp))
                .toList();
    }

    /**
     * Ports whose network is unknown or router-external are dropped. The values are LinkedLists
     * because later steps remove fixed IPs from them as they are used. Collectors.toMap throws
     * IllegalStateException if two networks or two ports share an external id.
     */
    private Map<String, LinkedList<String>> preparePortIdToFixedIpsMap(ServerResponse bootedInstance) {
        Map<String, NetworkRecord> networkIdToNetworkMap = openstackConnector.network().list().stream()
                .collect(Collectors.toMap(networkRecord -> networkRecord.externalId().value(), Function.identity()));

        PortListOptions portListOptions = PortListOptions.create().deviceId(bootedInstance.getExternalId());
        return openstackConnector.port().list(portListOptions).stream()
                .filter(port -> {
                    NetworkRecord networkRecord = networkIdToNetworkMap.get(port.networkExternalId());
                    return networkRecord != null && !networkRecord.routerExternal();
                })
                .collect(Collectors.toMap(
                        PortRecord::externalId,
                        port -> new LinkedList<>(port.fixedIps().stream().map(IpRecord::ipAddress).collect(Collectors.toList()))
                ));
    }

    private boolean hasOriginalFixedIp(Map<String, LinkedList<String>> portIdToFixedIps, FloatingIpRecord originalFloatingIp) {
        Predicate<Map.Entry<String, LinkedList<String>>> containsOriginalFixedIp = entry -> entry.getValue().stream()
                .anyMatch(ip -> ip.equals(originalFloatingIp.fixedIpAddress()));
        return portIdToFixedIps.entrySet().stream().anyMatch(containsOriginalFixedIp);
    }

    /**
     * Any exception during lookup or creation becomes a task warning notification plus a
     * restore-job warning, and the original record is returned, so one failure does not stop the
     * remaining floating IPs.
     */
    private FloatingIpRecord restoreFloatingIp(Map<String, String> oldFixedIpToNetworkId, Map<String, LinkedList<String>> portIdToFixedIps, FloatingIpRecord originalFloatingIp) {
        try {
            return createFloatingIpFromOriginalFloatingIp(oldFixedIpToNetworkId, portIdToFixedIps, originalFloatingIp);
        } catch (Exception e) {
            apiClient.sendWarningNotification(task.getRestoreJobInternalId(), task.getNodeInternalId(), SystemNotificationRequest.NotificationCodeEnum.NODE_RESTOREJOB_FAILED_RESTORE_IP_CONFIG);
            apiClient.addWarningToRestoreJob(task.getRestoreJobInternalId(), "Failed to restore floating IP configuration");
            log.warn("Could not restore floating IP:  {}", originalFloatingIp.floatingIpAddress(), e);
            return originalFloatingIp;
        }
    }

    private FloatingIpRecord createFloatingIpFromOriginalFloatingIp(Map<String, String> oldFixedIpToNetworkId, Map<String, LinkedList<String>> portIdToFixedIps, FloatingIpRecord originalFloatingIp) {
        String oldNetworkId = oldFixedIpToNetworkId.get(originalFloatingIp.fixedIpAddress());

        // A fixed IP with no recorded network yields the original record unchanged, with no
        // OpenStack call.
        if (oldNetworkId == null) {
            return originalFloatingIp;
        }

        String portId = findPortForNewFloatingIp(originalFloatingIp, portIdToFixedIps);
        // Takes the original fixed IP if the port still holds it, else the port's first fixed IP,
        // and removes it from the list, so each address is used
        // once. A port whose list is emptied is skipped later. If the list is already empty, this
        // throws NoSuchElementException, which restoreFloatingIp catches.
        LinkedList<String> portFixedIps = portIdToFixedIps.get(portId);
        String fixedIp = portFixedIps.remove(originalFloatingIp.fixedIpAddress()) ? originalFloatingIp.fixedIpAddress() : portFixedIps.removeFirst();

        return createFloatingIp(oldNetworkId, portId, fixedIp, originalFloatingIp.floatingIpAddress());
    }


    /**
     * Prefers the port that still holds the original fixed IP; otherwise it takes the first port
     * with any fixed IP left, in the map's unsorted iteration order. Both lookups throw
     * OpenStackException when nothing matches.
     */
    private String findPortForNewFloatingIp(FloatingIpRecord originalFloatingIp, Map<String, LinkedList<String>> portIdToFixedIps) {
        if (hasOriginalFixedIp(portIdToFixedIps, originalFloatingIp)) {
            return findPortWithOriginalFixedIps(portIdToFixedIps, originalFloatingIp);
        }
        return findPortWithAvailableFixedIps(portIdToFixedIps);
    }

    private String findPortWithOriginalFixedIps(Map<String, LinkedList<String>> portIdToFixedIps, FloatingIpRecord originalFloatingIp) {
        Predicate<Map.Entry<String, LinkedList<String>>> containsOriginalFixedIp = entry -> entry.getValue().stream().anyMatch(ip -> ip.equals(originalFloatingIp.fixedIpAddress()));
        return portIdToFixedIps.entrySet().stream()
                .filter(containsOriginalFixedIp)
                .findFirst()
                .map(Map.Entry::getKey)
                .orElseThrow(() -> new OpenStackException("Cloud not find port with original fixed IP"));
    }

    private String findPortWithAvailableFixedIps(Map<String, LinkedList<String>> portIdToFixedIps) {
        return portIdToFixedIps.entrySet().stream()
                .filter(entry -> !entry.getValue().isEmpty())
                .findFirst()
                .map(Map.Entry::getKey)
                .orElseThrow(() -> new OpenStackException("Cloud not find port with available fixed IP"));

    }

    /**
     * The network id recorded for the original fixed IP becomes the floating network. The address
     * is the original one only when fetchFloatingIpAddress grants it; otherwise it is null and no
     * specific address is requested.
     */
    private FloatingIpRecord createFloatingIp(String networkId, String portId, String fixedIp, String originalFloatingIpAddress) {
        NetFloatingIP newFloatingIp = Builders.netFloatingIP()
                .floatingNetworkId(networkId)
                .portId(portId)
                .fixedIpAddress(fixedIp)
                .floatingIpAddress(fetchFloatingIpAddress(originalFloatingIpAddress))
                .build();

        log.info("Creating floating IP:  {}", ToStringUtil.formatToJson(newFloatingIp));
        FloatingIpRecord floatingIp = openstackConnector.floatingIpCreate(newFloatingIp);
        log.debug("Created floating IP:  {}", ToStringUtil.formatToJson(floatingIp));
        return floatingIp;
    }

    /**
     * Checks the address against the fixed IPs of all ports, then reserves it with lockedIps.add,
     * which returns false if another restore already holds it. Either refusal yields null. A
     * successful add keeps the address reserved until removeLockedIps runs.
     */
    private String fetchFloatingIpAddress(String originalFloatingIpAddress) {
        List<String> existingIps = fetchExistingIps();
        if (!existingIps.contains(originalFloatingIpAddress) && lockedIps.add(originalFloatingIpAddress)) {
            return originalFloatingIpAddress;
        }
        return null;
    }

    /**
     * Lists every port the connector can see, not only the instance's, and this lookup runs once
     * per floating IP being created.
     */
    private List<String> fetchExistingIps() {
        return openstackConnector.port().list().stream()
                .flatMap(port -> port.fixedIps().stream().map(IpRecord::ipAddress))
                .collect(Collectors.toList());
    }
}
