/*
 * Immutable port snapshot used inside the engine, filled either from the Jackson-mapped
 * PortResponse or straight from an openstack4j Port, and turned into an inventory
 * network-interface entry by toInventory. Each source has its own private helpers: a missing
 * status becomes UNRECOGNIZED, and missing fixed-IP or address-pair collections become empty sets,
 * so records from these factories never hold null for those two sets. The openstack4j path
 * converts its elements to IpResponse and AddressPairResponse before building the record types.
 * Every other component is copied as given and may be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.network.InventoryNetwork;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address.AddressPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address.AddressPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ip.IpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ip.IpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.StateType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.openstack4j.model.network.Port;

public record PortRecord(
        String externalId,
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
        Date updatedTime
) {

    /**
     * tenantExternalId becomes projectExternalId. securityGroups, vifDetails, profile and the two
     * dates come from Lombok getters and are stored by reference, so the record shares those
     * objects with the response.
     */
    public static PortRecord of(PortResponse port) {
        return port == null ? null : new PortRecord(
                port.getExternalId(),
                port.getName(),
                port.getTenantExternalId(),
                getState(port),
                port.getAdminStateUp(),
                port.getNetworkExternalId(),
                port.getDeviceExternalId(),
                port.getDeviceOwner(),
                getFixedIps(port),
                getAddressPairRecords(port),
                port.getMacAddress(),
                port.getSecurityGroups(),
                port.getTrunkPortParentExternalId(),
                port.getTrunkPortType(),
                port.getTrunkPortVlanExternalId(),
                port.getPortSecurityEnabled(),
                port.getHostExternalId(),
                port.getVifType(),
                port.getVifDetails(),
                port.getVNicType(),
                port.getProfile(),
                port.getCreatedTime(),
                port.getUpdatedTime()
        );
    }

    /**
     * This overload dereferences port without a null check, so callers must pass a non-null Port.
     * The id goes through ExternalId before it is stored, as in PortResponse.of(Port).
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
     * Only the id, name, MAC address, network and attached device reach the inventory model, and
     * every other port attribute is dropped. deviceExternalId is used as the virtual machine id,
     * and present is set to true unconditionally.
     */
    public InventoryNetworkInterfaceDetails toInventory() {
        return InventoryNetworkInterfaceDetails.builder()
                .externalId(externalId)
                .name(name)
                .present(true)
                .macAddress(macAddress)
                .network(InventoryNetwork.of(networkExternalId))
                .virtualMachine(InventoryVirtualMachine.of(deviceExternalId))
                .build();
    }

    /**
     * The response already holds a StateType, yet it is re-resolved by constant name through
     * fromString; a missing status gives UNRECOGNIZED.
     */
    private static StateType getState(PortResponse port) {
        if (port.getState() == null) {
            return StateType.UNRECOGNIZED;
        }
        return StateType.fromString(port.getState().name());
    }

    /**
     * The openstack4j status enum is matched to StateType by constant name only.
     */
    private static StateType getState(Port port) {
        if (port.getState() == null) {
            return StateType.UNRECOGNIZED;
        }
        return StateType.fromString(port.getState().name());
    }

    /**
     * A null set gives an immutable empty set; otherwise each IpResponse becomes an IpRecord, and
     * records that are equal merge into one entry of the resulting set.
     */
    private static Set<IpRecord> getFixedIps(PortResponse port) {
        if (port.getFixedIps() == null) {
            return Collections.emptySet();
        }
        return port.getFixedIps().stream().map(IpRecord::of).collect(Collectors.toSet());
    }

    /**
     * Each openstack4j IP goes to IpResponse and then to IpRecord, reusing the response converter
     * rather than mapping its fields a second time.
     */
    private static Set<IpRecord> getFixedIps(Port port) {
        if (port.getFixedIps() == null) {
            return Collections.emptySet();
        }
        return port.getFixedIps()
                .stream()
                .map(IpResponse::of)
                .map(IpRecord::of)
                .collect(Collectors.toSet());
    }

    /**
     * Null handling and merging of duplicates are the same as in getFixedIps, applied to allowed
     * address pairs.
     */
    private static Set<AddressPairRecord> getAddressPairRecords(PortResponse port) {
        if (port.getAllowedAddressPairs() == null) {
            return Collections.emptySet();
        }
        return port.getAllowedAddressPairs().stream().map(AddressPairRecord::of).collect(Collectors.toSet());
    }

    /**
     * Each openstack4j pair passes through AddressPairResponse before becoming an
     * AddressPairRecord; a null collection gives an empty set.
     */
    private static Set<AddressPairRecord> getAddressPairRecords(Port port) {
        if (port.getAllowedAddressPairs() == null) {
            return Collections.emptySet();
        }
        return port.getAllowedAddressPairs()
                .stream()
                .map(AddressPairResponse::of)
                .map(AddressPairRecord::of)
                .collect(Collectors.toSet());
    }
}
