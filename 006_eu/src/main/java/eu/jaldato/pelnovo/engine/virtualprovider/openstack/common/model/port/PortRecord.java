/*
 * Converts an openstack4j network Port into a record holding a snapshot of its fields. The factory
 * of reads each getter once and passes most values straight through. It hands three fields to
 * private helpers: the state is mapped to StateType with a fallback, and the fixed IPs and the
 * allowed address pairs are each converted in two steps, first to a response type and then to a
 * record. The helpers share no state and can run in any order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ip.IpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ip.IpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StateType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.openstack4j.model.network.Port;

public record PortRecord(String externalId,
                         String name,
                         String projectExternalId,
                         StateType state,
                         Boolean adminStateUp,
                         String networkExternalId,
                         String deviceExternalId,
                         String deviceOwner,
                         Set<IpRecord> fixedIps,
                         Set<AddressPairRecord> allowedAddressPairs,
                         String macAddress,
                         List<String> securityGroups,
                         String trunkPortParentExternalId,
                         String trunkPortType,
                         String trunkPortVlanExternalId,
                         Boolean portSecurityEnabled,
                         String hostExternalId,
                         String vifType,
                         Map<String, Object> vifDetails,
                         String vNicType,
                         Map<String, Object> profile,
                         Date createdTime,
                         Date updatedTime) {

    /**
     * The port must not be null, because its getters are called without a check. The arguments are
     * positional, so their order must match the component list. The tenant id fills
     * projectExternalId, and the lists, maps and dates are stored as the getters return them.
     */
    public static PortRecord of(Port port) {
        return new PortRecord(
                ExternalId.of(port.getId()).value(),
                port.getName(),
                port.getTenantId(),
                getState(port),
                port.isAdminStateUp(),
                port.getNetworkId(),
                port.getDeviceId(),
                port.getDeviceOwner(),
                getFixedIps(port),
                getAddressPairRecords(port),
                port.getMacAddress(),
                port.getSecurityGroups(),
                port.getTrunkPortParentId(),
                port.getTrunkPortType(),
                port.getTrunkPortVlanId(),
                port.isPortSecurityEnabled(),
                port.getHostId(),
                port.getVifType(),
                port.getVifDetails(),
                port.getvNicType(),
                port.getProfile(),
                port.getCreatedTime(),
                port.getUpdatedTime()
        );
    }

    /**
     * A missing state gives UNRECOGNIZED. Otherwise the enum constant's name, for example ACTIVE,
     * is handed to StateType.fromString, so that method decides how a name it does not know is
     * mapped.
     */
    private static StateType getState(Port port) {
        if (port.getState() == null) {
            return StateType.UNRECOGNIZED;
        }
        return StateType.fromString(port.getState().name());
    }

    /**
     * A null list becomes an empty set rather than null, so callers can iterate without a check.
     * Converted entries that are equal merge into one, because the result is a set.
     */
    private static Set<IpRecord> getFixedIps(Port port) {
        if (port.getFixedIps() == null) {
            return Collections.emptySet();
        }
        return port.getFixedIps().stream()
                .map(IpResponse::of)
                .map(IpRecord::of)
                .collect(Collectors.toSet());
    }

    /**
     * Uses the same null handling and two-step conversion as the fixed IPs, applied here to the
     * allowed address pairs.
     */
    private static Set<AddressPairRecord> getAddressPairRecords(Port port) {
        if (port.getAllowedAddressPairs() == null) {
            return Collections.emptySet();
        }
        return port.getAllowedAddressPairs().stream()
                .map(AddressPairResponse::of)
                .map(AddressPairRecord::of)
                .collect(Collectors.toSet());
    }
}
