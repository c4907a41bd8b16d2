/*
 * Recreates the floating IP assignments of an instance booted during a restore job, and releases
 * the addresses it reserved. assignFloatingIps lists the new instance's ports outside
 * router-external networks and gives each port a mutable list of its fixed IPs. It then creates
 * one floating IP per original record, taking fixed IPs out of those lists so no two records share
 * one. An original floating address is reused only when no port holds it and it is not already in
 * the static lockedIps set; removeLockedIps later takes a server's fixed IPs and floating
 * addresses out of that set. A record that cannot be restored comes back unchanged, with a warning
 * on the restore job and a system notification.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.core;

import static io.swagger.client.model.SystemNotificationRequest.LevelEnum.WARNING;
import static io.swagger.client.model.SystemNotificationRequest.NotificationCodeEnum.NODE_RESTOREJOB_FAILED_RESTORE_IP_CONFIG;
import static java.util.Comparator.comparing;
import static java.util.stream.Collectors.toMap;
import static org.apache.commons.lang3.StringUtils.isBlank;

import eu.jaldato.pelnovo.engine.util.ToStringUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSystemNotification;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreBootContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ip.IpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.log4j.Log4j2;

import org.openstack4j.api.Builders;
import org.openstack4j.model.compute.NetworkCreate;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.options.PortListOptions;

@Log4j2
class NetworkHandler {

    private final OpenstackConnectorProvider openstackConnector;
    private final OpenstackRestoreJobRepository restoreJobRepo;
    private final OpenstackSystemNotificationRepository systemNotificationRepo;
    private final OpenstackRestoreBootContext bootContext;
    /**
     * Static, so reservations are shared by every NetworkHandler in the class loader; the
     * synchronized wrapper makes each single add or removeAll atomic across threads.
     */
    private static final Set<String> lockedIps = Collections.synchronizedSet(new HashSet<>());

    public void removeLockedIps(ServerCreate server, FloatingIps floatingIps) {
        Set<String> serverIpsToUnlock = server
            .getNetworks()
            .stream()
            .map(NetworkCreate::getFixedIp)
            .collect(Collectors.toSet());
        // Fixed IPs are released first, so a server with no floating IPs still has its fixed
        // addresses unlocked.
        lockedIps.removeAll(serverIpsToUnlock);

        if (floatingIps.isEmpty()) {
            return;
        }
        Set<String> floatingIpsToUnlock = floatingIps.getFloatingIpAddresses();
        lockedIps.removeAll(floatingIpsToUnlock);
    }

    /**
     * Returns one record per original floating IP, either newly created or the original unchanged,
     * or an empty list when there is nothing to assign or the booted instance has no external id.
     */
    public List<FloatingIpRecord> assignFloatingIps(
        ServerResponse bootedInstance,
        @NonNull FloatingIps originalFloatingIps
    ) {
        if (originalFloatingIps.isEmpty()) {
            return List.of();
        }
        if (bootedInstance == null || isBlank(bootedInstance.getExternalId())) {
            log.error("Instance response is incorrect. Skipping floating IP assignment.");
            return List.of();
        }

        Map<String, String> oldFixedIpToNetworkId = originalFloatingIps.getFixedIpAddressToNetworkExternalId();
        Map<String, LinkedList<String>> portIdToFixedIps = preparePortIdToFixedIpsMap(bootedInstance);
        return originalFloatingIps
            .getFloatingIps()
            .stream()
            .sorted(comparing(fip -> !hasOriginalFixedIp(portIdToFixedIps, fip)))
            .map(originalFloatingIp -> restoreFloatingIp(oldFixedIpToNetworkId, portIdToFixedIps, originalFloatingIp))
            .toList();
    }

    /**
     * Builds the pool of fixed IPs that later steps consume: each qualifying port of the booted
     * instance maps to its fixed IP addresses. Ports whose network is not in the network listing
     * are also left out.
     */
    private Map<String, LinkedList<String>> preparePortIdToFixedIpsMap(ServerResponse bootedInstance) {
        Map<String, NetworkRecord> networkIdToNetworkMap = openstackConnector
            .network()
            .list()
            .stream()
            .collect(toMap(networkRecord -> networkRecord.externalId().value(), Function.identity()));

        PortListOptions portListOptions = PortListOptions.create().deviceId(bootedInstance.getExternalId());
        return openstackConnector
            .port()
            .list(portListOptions)
            .stream()
            .filter(port -> {
                NetworkRecord networkRecord = networkIdToNetworkMap.get(port.networkExternalId());
                // Exclude ports that belong to the external network to which the router is attached
                return networkRecord != null && !networkRecord.routerExternal();
            }).collect(
                toMap(
                    PortRecord::externalId,
                    port -> new LinkedList<>(port.fixedIps().stream().map(IpRecord::ipAddress).collect(Collectors.toList()))
                )
            );
    }

    /**
     * True when any port's list still holds the record's original fixed IP; during assignment this
     * reflects addresses already taken by earlier records.
     */
    private boolean hasOriginalFixedIp(Map<String, LinkedList<String>> portIdToFixedIps, FloatingIpRecord originalFloatingIp) {
        Predicate<Map.Entry<String, LinkedList<String>>> containsOriginalFixedIp =
        entry -> entry.getValue().stream()
            .anyMatch(ip -> ip.equals(originalFloatingIp.fixedIpAddress()));

        return portIdToFixedIps.entrySet().stream().anyMatch(containsOriginalFixedIp);
    }

    private FloatingIpRecord restoreFloatingIp(
        Map<String, String> oldFixedIpToNetworkId,
        Map<String, LinkedList<String>> portIdToFixedIps,
        FloatingIpRecord originalFloatingIp
    ) {
        // Any failure, including no port with a free fixed IP, is handled per record, so the
        // remaining floating IPs are still processed.
        try {
            return createFloatingIpFromOriginalFloatingIp(oldFixedIpToNetworkId, portIdToFixedIps, originalFloatingIp);
        } catch (Exception e) {
            // Both the notification and the restore-job warning are raised for every failed
            // record, not once per instance.
            sendWarning();
            addWarningToRestoreJob();
            log.warn("Could not restore floating IP:  {}", originalFloatingIp.floatingIpAddress(), e);
            return originalFloatingIp;
        }
    }

    private void addWarningToRestoreJob() {
        restoreJobRepo.addWarning(
            bootContext.restoreJobGuid(),
            "Failed to restore floating IP configuration"
        );
    }

    private void sendWarning() {
        systemNotificationRepo.sendNotification(OpenstackSystemNotification.builder()
            .restoreJobGuid(bootContext.restoreJobGuid())
            .nodeGuid(bootContext.nodeGuid())
            .level(WARNING)
            .notificationCode(NODE_RESTOREJOB_FAILED_RESTORE_IP_CONFIG)
            .notificationCodeVersion(1)
            .build()
        );
    }

    private FloatingIpRecord createFloatingIpFromOriginalFloatingIp(
        Map<String, String> oldFixedIpToNetworkId,
        Map<String, LinkedList<String>> portIdToFixedIps,
        FloatingIpRecord originalFloatingIp
    ) {
        String oldNetworkId = oldFixedIpToNetworkId.get(originalFloatingIp.fixedIpAddress());
        // Without a network id for the old fixed IP, the original record is returned and no fixed
        // IP is taken from any port.
        if (oldNetworkId == null) {
            return originalFloatingIp;
        }
        String portId = findPortForNewFloatingIp(originalFloatingIp, portIdToFixedIps);
        // Takes the original fixed IP if the port holds it, else the port's head fixed IP, and
        // removes it, so a later record never gets the same fixed IP.
        LinkedList<String> portFixedIps = portIdToFixedIps.get(portId);
        String fixedIp = portFixedIps.remove(originalFloatingIp.fixedIpAddress())
            ? originalFloatingIp.fixedIpAddress()
            : portFixedIps.removeFirst();
        // The network looked up by the old fixed IP becomes the floating network id of the new
        // floating IP.
        return createFloatingIp(oldNetworkId, portId, fixedIp, originalFloatingIp.floatingIpAddress());
    }

    private String findPortForNewFloatingIp(
        FloatingIpRecord originalFloatingIp,
        Map<String, LinkedList<String>> portIdToFixedIps
    ) {
        // If we have the same fixedIp as one of a created ports, we should attach floating IP to this port
        if (hasOriginalFixedIp(portIdToFixedIps, originalFloatingIp)) {
            return findPortWithOriginalFixedIps(portIdToFixedIps, originalFloatingIp);
        }
        return findPortWithAvailableFixedIps(portIdToFixedIps);
    }

    private String findPortWithOriginalFixedIps(
        Map<String, LinkedList<String>> portIdToFixedIps,
        FloatingIpRecord originalFloatingIp
    ) {
        Predicate<Map.Entry<String, LinkedList<String>>> containsOriginalFixedIp =
            entry -> entry.getValue().stream()
                .anyMatch(ip -> ip.equals(originalFloatingIp.fixedIpAddress()));

        // Takes the first matching port in the map's iteration order, which toMap does not define.
        return portIdToFixedIps.entrySet().stream()
            .filter(containsOriginalFixedIp)
            .findFirst()
            .map(Map.Entry::getKey)
            .orElseThrow(() -> new OpenStackException("Cloud not find port with original fixed IP"));
    }

    /**
     * Throws once every list is empty. Example: three records without their original fixed IP and
     * two free fixed IPs in all; the third record throws, and restoreFloatingIp returns it
     * unchanged.
     */
    private String findPortWithAvailableFixedIps(Map<String, LinkedList<String>> portIdToFixedIps) {
        return portIdToFixedIps.entrySet().stream()
            .filter(entry -> !entry.getValue().isEmpty())
            .findFirst()
            .map(Map.Entry::getKey)
            .orElseThrow(() -> new OpenStackException("Cloud not find port with available fixed IP"));
    }

    private FloatingIpRecord createFloatingIp(String networkId, String portId, String fixedIp, String originalFloatingIpAddress) {
        NetFloatingIP newFloatingIp = Builders.netFloatingIP()
            .floatingNetworkId(networkId)
            .portId(portId)
            .fixedIpAddress(fixedIp)
            .floatingIpAddress(fetchFloatingIpAddress(originalFloatingIpAddress))
            .build();
        log.info("Creating floating IP:  {}", ToStringUtil.formatToJson(newFloatingIp));
        FloatingIpRecord floatingIp = openstackConnector.network().createFloatingIp(newFloatingIp);
        log.debug("Created floating IP:  {}", ToStringUtil.formatToJson(floatingIp));
        return floatingIp;
    }

    /**
     * Reserves the original address by adding it to lockedIps; add returns false when another
     * caller already holds it, so the address goes to one caller at a time until removeLockedIps
     * frees it.
     */
    private String fetchFloatingIpAddress(String originalFloatingIpAddress) {
        List<String> existingIps = fetchExistingIps();
        if (!existingIps.contains(originalFloatingIpAddress) && lockedIps.add(originalFloatingIpAddress)) {
            return originalFloatingIpAddress;
        } else {
            return null;
        }
    }

    /**
     * Lists every port in the project, not only the booted instance's ports, and flattens their
     * fixed IP addresses.
     */
    private List<String> fetchExistingIps() {
        return openstackConnector
            .port()
            .list()
            .stream()
            .flatMap(port -> port.fixedIps().stream().map(IpRecord::ipAddress))
            .collect(Collectors.toList());
    }

    public NetworkHandler(
        OpenstackConnectorProvider openstackConnector,
        OpenstackRestoreJobRepository restoreJobRepo,
        OpenstackSystemNotificationRepository systemNotificationRepo,
        OpenstackRestoreBootContext bootContext
    ) {
        this.openstackConnector = openstackConnector;
        this.restoreJobRepo = restoreJobRepo;
        this.systemNotificationRepo = systemNotificationRepo;
        this.bootContext = bootContext;
    }
}
