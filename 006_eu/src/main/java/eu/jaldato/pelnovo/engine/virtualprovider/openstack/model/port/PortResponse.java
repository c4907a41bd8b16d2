/*
 * JSON model of an OpenStack network port, read by Jackson from a body that uses the API's field
 * names, with the object under a "port" root when the mapper wraps root values. Two factories
 * build it from an openstack4j Port or from a PortRecord, mirroring PortRecord's own factories so
 * record and response convert in both directions. Per-source helpers turn a missing status into
 * UNRECOGNIZED and missing fixed-IP or address-pair collections into empty sets, converting each
 * element to IpResponse or AddressPairResponse. The private constructors limit construction to the
 * builder, the factories and Jackson.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address.AddressPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.ip.IpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.StateType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.Port;

/**
 * JSON fields that have no matching property are skipped instead of failing deserialization, so
 * extra attributes in the response do not break parsing.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName("port")
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortResponse {
    @JsonProperty("id")
    private String externalId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("tenant_id")
    private String tenantExternalId;

    /**
     * Read from the JSON status key directly into StateType, while the factories fill it through
     * getState.
     */
    @JsonProperty("status")
    private StateType state;

    @JsonProperty("admin_state_up")
    private Boolean adminStateUp;

    @JsonProperty("network_id")
    private String networkExternalId;

    @JsonProperty("device_id")
    private String deviceExternalId;

    @JsonProperty("device_owner")
    private String deviceOwner;

    /**
     * Held in a set, so duplicate entries collapse by the element type's equality.
     */
    @JsonProperty("fixed_ips")
    private Set<IpResponse> fixedIps;

    @JsonProperty("allowed_address_pairs")
    private Set<AddressPairResponse> allowedAddressPairs;

    @JsonProperty("mac_address")
    private String macAddress;

    @JsonProperty("security_groups")
    private List<String> securityGroups;

    /**
     * Prefixed keys such as trunkport: and binding: are matched literally, colon included.
     */
    @JsonProperty("trunkport:parent_id")
    private String trunkPortParentExternalId;

    @JsonProperty("trunkport:type")
    private String trunkPortType;

    @JsonProperty("trunkport:vid")
    private String trunkPortVlanExternalId;

    @JsonProperty("port_security_enabled")
    private Boolean portSecurityEnabled;

    @JsonProperty("binding:host_id")
    private String hostExternalId;

    @JsonProperty("binding:vif_type")
    private String vifType;

    @JsonProperty("binding:vif_details")
    private Map<String, Object> vifDetails;

    @JsonProperty("binding:vnic_type")
    private String vNicType;

    @JsonProperty("binding:profile")
    private Map<String, Object> profile;

    @JsonProperty("created_at")
    private Date createdTime;

    @JsonProperty("updated_at")
    private Date updatedTime;

    /**
     * Null-safe. The id passes through ExternalId and value() before it is stored, and the
     * collections other than fixed IPs and address pairs keep whatever references the Port getters
     * return.
     */
    public static PortResponse of(Port port) {
        return port == null ? null : PortResponse.builder()
                .externalId(ExternalId.of(port.getId()).value())
                .name(port.getName())
                .tenantExternalId(port.getTenantId())
                .state(getState(port))
                .adminStateUp(port.isAdminStateUp())
                .networkExternalId(port.getNetworkId())
                .deviceExternalId(port.getDeviceId())
                .deviceOwner(port.getDeviceOwner())
                .fixedIps(getFixedIps(port))
                .allowedAddressPairs(getAddressPairRecords(port))
                .macAddress(port.getMacAddress())
                .securityGroups(port.getSecurityGroups())
                .trunkPortParentExternalId(port.getTrunkPortParentId())
                .trunkPortType(port.getTrunkPortType())
                .trunkPortVlanExternalId(port.getTrunkPortVlanId())
                .portSecurityEnabled(port.isPortSecurityEnabled())
                .hostExternalId(port.getHostId())
                .vifType(port.getVifType())
                .vifDetails(port.getVifDetails())
                .vNicType(port.getvNicType())
                .profile(port.getProfile())
                .createdTime(port.getCreatedTime())
                .updatedTime(port.getUpdatedTime())
                .build();
    }

    /**
     * This is the inverse of PortRecord.of(PortResponse): projectExternalId goes back to
     * tenantExternalId, and the already-converted externalId passes through ExternalId again.
     * State, fixed IPs and pairs are rebuilt through the helpers below, so a null in the record
     * still comes out as UNRECOGNIZED or as an empty set.
     */
    public static PortResponse of(PortRecord port) {
        return port == null ? null : PortResponse.builder()
                .externalId(ExternalId.of(port.externalId()).value())
                .name(port.name())
                .tenantExternalId(port.projectExternalId())
                .state(getState(port))
                .adminStateUp(port.adminStateUp())
                .networkExternalId(port.networkExternalId())
                .deviceExternalId(port.deviceExternalId())
                .deviceOwner(port.deviceOwner())
                .fixedIps(getFixedIps(port))
                .allowedAddressPairs(getAddressPairRecords(port))
                .macAddress(port.macAddress())
                .securityGroups(port.securityGroups())
                .trunkPortParentExternalId(port.trunkPortParentExternalId())
                .trunkPortType(port.trunkPortType())
                .trunkPortVlanExternalId(port.trunkPortVlanExternalId())
                .portSecurityEnabled(port.portSecurityEnabled())
                .hostExternalId(port.hostExternalId())
                .vifType(port.vifType())
                .vifDetails(port.vifDetails())
                .vNicType(port.vNicType())
                .profile(port.profile())
                .createdTime(port.createdTime())
                .updatedTime(port.updatedTime())
                .build();
    }

    /**
     * The record's state is already a StateType, yet it is rebuilt by name through fromString, the
     * same way the Port overload does it; null gives UNRECOGNIZED.
     */
    private static StateType getState(PortRecord port) {
        if (port.state() == null) {
            return StateType.UNRECOGNIZED;
        }
        return StateType.fromString(port.state().name());
    }

    /**
     * Maps the openstack4j status enum to StateType by constant name, so a null status gives
     * UNRECOGNIZED, the same rule PortRecord applies.
     */
    private static StateType getState(Port port) {
        if (port.getState() == null) {
            return StateType.UNRECOGNIZED;
        }
        return StateType.fromString(port.getState().name());
    }

    /**
     * A null set gives an immutable empty set; each IpRecord becomes an IpResponse, and equal
     * results merge in the set.
     */
    private static Set<IpResponse> getFixedIps(PortRecord port) {
        if (port.fixedIps() == null) {
            return Collections.emptySet();
        }
        return port.fixedIps().stream().map(IpResponse::of).collect(Collectors.toSet());
    }

    /**
     * A single conversion step, where PortRecord goes on from IpResponse to IpRecord.
     */
    private static Set<IpResponse> getFixedIps(Port port) {
        if (port.getFixedIps() == null) {
            return Collections.emptySet();
        }
        return port.getFixedIps()
                .stream()
                .map(IpResponse::of)
                .collect(Collectors.toSet());
    }

    /**
     * Mirrors getFixedIps for allowed address pairs, mapping each AddressPairRecord back to an
     * AddressPairResponse.
     */
    private static Set<AddressPairResponse> getAddressPairRecords(PortRecord port) {
        if (port.allowedAddressPairs() == null) {
            return Collections.emptySet();
        }
        return port.allowedAddressPairs().stream().map(AddressPairResponse::of).collect(Collectors.toSet());
    }

    /**
     * A null pair collection becomes an empty set; otherwise each openstack4j pair is wrapped by
     * AddressPairResponse.of.
     */
    private static Set<AddressPairResponse> getAddressPairRecords(Port port) {
        if (port.getAllowedAddressPairs() == null) {
            return Collections.emptySet();
        }
        return port.getAllowedAddressPairs()
                .stream()
                .map(AddressPairResponse::of)
                .collect(Collectors.toSet());
    }
}
