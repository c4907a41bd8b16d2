/*
 * Converts Neutron HTTP response objects for ports, security groups, networks and subnets into the
 * connector's model records and builders, through static functions on a class that cannot be
 * instantiated. Small private helpers set the shared rules: the project id wins over the tenant
 * id, null lists become empty, and unreadable status or network type strings fall back to
 * UNRECOGNIZED or null. Network mapping passes each nested subnet to subnet or subnetRecord, and
 * subnetRecord calls subnet first, so the IP version check in subnet governs every path that
 * touches subnets. No state is kept between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronNetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSecurityGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSecurityGroupRuleResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSubnetResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.host.HostRouteRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.host.HostRouteResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ip.IpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.pool.PoolRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.pool.PoolResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRuleRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.IpVersionType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.Ipv6AddressType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.Ipv6RaType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.NetworkType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StateType;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

public final class NeutronResponseMapper {

    private NeutronResponseMapper() {
    }

    /**
     * Only a null project id triggers the fallback, not a blank one. Example: (null, "t1") gives
     * "t1", and ("p1", "t1") gives "p1".
     */
    private static String project(String projectId, String tenantId) {
        return projectId == null ? tenantId : projectId;
    }

    /**
     * Lets callers stream an absent list without a null check; a non-null list is returned itself
     * rather than wrapped.
     */
    private static <T> List<T> list(List<T> values) {
        return values == null ? List.of() : values;
    }

    /**
     * Both null and any value that fromString rejects with IllegalArgumentException become
     * UNRECOGNIZED, so an unexpected Neutron status never fails the mapping. The string is passed
     * as received, without the upper-casing that networkType applies.
     */
    private static StateType state(String value) {
        if (value == null) {
            return StateType.UNRECOGNIZED;
        }

        try {
            return StateType.fromString(value);
        } catch (IllegalArgumentException e) {
            return StateType.UNRECOGNIZED;
        }
    }

    /**
     * Upper-casing with Locale.ROOT makes "vlan" and "VLAN" resolve alike whatever the JVM's
     * default locale is. A null or rejected value yields null rather than a placeholder constant.
     */
    private static NetworkType networkType(String value) {
        if (value == null) {
            return null;
        }

        try {
            return NetworkType.fromString(value.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Copies the port field by field. Fixed IPs and allowed address pairs become sets through
     * IpRecord.of and AddressPairRecord.of, so equal entries collapse and source order is lost,
     * and a null collection becomes an empty immutable set. Security groups pass through as the
     * same list, or as an empty one when null.
     */
    public static PortRecord port(PortDetailsResponse port) {
        return new PortRecord(
                port.getExternalId(),
                port.getName(),
                project(port.getProjectExternalId(), port.getTenantExternalId()),
                state(port.getState()),
                port.getAdminStateUp(),
                port.getNetworkExternalId(),
                port.getDeviceExternalId(),
                port.getDeviceOwner(),
                port.getFixedIps() == null
                        ? Set.of()
                        : port.getFixedIps().stream()
                        .map(IpRecord::of)
                        .collect(Collectors.toSet()),
                port.getAllowedAddressPairs() == null
                        ? Set.of()
                        : port.getAllowedAddressPairs().stream()
                        .map(AddressPairRecord::of)
                        .collect(Collectors.toSet()),
                port.getMacAddress(),
                list(port.getSecurityGroups()),
                port.getTrunkPortParentId(),
                port.getTrunkPortType(),
                port.getTrunkPortVlanId(),
                port.getPortSecurityEnabled(),
                port.getHostExternalId(),
                port.getVifType(),
                port.getVifDetails(),
                port.getVNicType(),
                port.getProfile(),
                port.getCreatedTime(),
                port.getUpdatedTime());
    }

    /**
     * Builds the smaller NIC view of the same port. A null or blank name, for example "  ", is
     * replaced by the port's external id, so the card gets a readable label whenever the id is
     * present.
     */
    public static NetworkInterfaceCardRecord nic(PortDetailsResponse port) {
        return new NetworkInterfaceCardRecord(
                port.getExternalId(),
                port.getName() == null || port.getName().isBlank()
                        ? port.getExternalId()
                        : port.getName(),
                port.getMacAddress(),
                port.getNetworkExternalId(),
                port.getDeviceExternalId());
    }


    /**
     * Returns null for a null group instead of throwing. Rules are mapped one by one through rule,
     * and a missing rule list gives an empty list.
     */
    public static SecurityGroupRecord securityGroup(NeutronSecurityGroupResponse group) {
        if (group == null) {
            return null;
        }

        return new SecurityGroupRecord(
                group.getId(),
                group.getName(),
                project(group.getProjectId(), group.getTenantId()),
                group.getDescription(),
                list(group.getRules()).stream()
                        .map(NeutronResponseMapper::rule)
                        .toList());
    }

    /**
     * Copies every rule field unchanged with no defaults, so port range, protocol and remote
     * fields stay null when Neutron omits them.
     */
    public static SecurityGroupRuleRecord rule(NeutronSecurityGroupRuleResponse rule) {
        return new SecurityGroupRuleRecord(
                rule.getId(),
                rule.getDirection(),
                rule.getEtherType(),
                rule.getPortRangeMax(),
                rule.getPortRangeMin(),
                rule.getProtocol(),
                rule.getRemoteGroupId(),
                rule.getRemoteIpPrefix(),
                rule.getSecurityGroupId(),
                rule.getDescription());
    }


    /**
     * Produces the flat NetworkRecord. The resolved project is used both as the single
     * ProjectRecord in the list and as the trailing tenant argument. Shared and routerExternal are
     * read null-safely, so a missing flag means false. Each nested subnet goes through
     * subnetRecord, so one subnet with an IP version other than 4 or 6 makes the whole call throw.
     */
    public static NetworkRecord networkRecord(NeutronNetworkResponse network) {
        String tenant = project(network.getProjectId(), network.getTenantId());

        return new NetworkRecord(
                network.getName(),
                ExternalId.of(network.getId()),
                List.of(new ProjectRecord(tenant, null, true, true, null, null)),
                Boolean.TRUE.equals(network.getShared()),
                list(network.getNeutronSubnets()).stream()
                        .map(NeutronResponseMapper::subnetRecord)
                        .toList(),
                Boolean.TRUE.equals(network.getRouterExternal()),
                tenant);
    }

    /**
     * Builds the richer OsNetwork. Unlike networkRecord, the shared, admin state and router
     * external flags are passed as received and may be null. Status goes through state and network
     * type through networkType. The plain subnet id list is copied as given, while the embedded
     * Neutron subnets are mapped with subnet.
     */
    public static OsNetwork network(NeutronNetworkResponse response) {
        return OsNetwork.builder()
                .externalId(ExternalId.of(response.getId()))
                .name(response.getName())
                .projectsExternalId(project(response.getProjectId(), response.getTenantId()))
                .isShared(response.getShared())
                .status(state(response.getStatus()))
                .subnets(response.getSubnets())
                .providerPhyNet(response.getProviderPhyNet())
                .adminStateUp(response.getAdminStateUp())
                .networkType(networkType(response.getNetworkType()))
                .routerExternal(response.getRouterExternal())
                .providerSegId(response.getProviderSegId())
                .neutronSubnets(list(response.getNeutronSubnets()).stream()
                        .map(NeutronResponseMapper::subnet)
                        .toList())
                .mtu(response.getMtu())
                .availabilityZoneHints(response.getAvailabilityZoneHints())
                .availabilityZones(response.getAvailabilityZones())
                .portSecurityEnabled(response.getPortSecurityEnabled())
                .isDefault(response.getIsDefault())
                .createdTime(response.getCreatedTime())
                .updatedTime(response.getUpdatedTime())
                .build();
    }

    /**
     * The fields that need no checking are set on the builder first, and the IP version is
     * resolved before the build finishes, so an invalid version throws before any object is
     * returned. Pools and host routes are rebuilt element by element and are empty when absent.
     */
    public static SubnetResponse subnet(NeutronSubnetResponse response) {
        SubnetResponse.SubnetResponseBuilder builder = SubnetResponse.builder()
                .externalId(response.getId())
                .name(response.getName())
                .tenantExternalId(project(response.getProjectId(), response.getTenantId()))
                .dhcpEnabled(response.getEnableDhcp())
                .networkExternalId(response.getNetworkId())
                .dnsNames(list(response.getDnsNames()))
                .allocationPools(list(response.getPools()).stream()
                        .map(p -> PoolResponse.builder().start(p.start()).end(p.end()).build())
                        .toList())
                .hostRoutes(list(response.getHostRoutes()).stream()
                        .map(h -> HostRouteResponse.builder()
                                .destination(h.destination())
                                .nextHop(h.nextHop())
                                .build())
                        .toList());

        IpVersionType type;

        if (response.getIpVersion() == null) {
            type = null;
        } else {
            // Only 4 and 6 are accepted: 4 gives V4 and 6 gives V6. Any other value, for example
            // 5, throws IllegalArgumentException with "Invalid IP version: 5". A missing version
            // leaves the field null.
            type = switch (response.getIpVersion()) {
                case 4 -> IpVersionType.V4;
                case 6 -> IpVersionType.V6;
                default -> throw new IllegalArgumentException("Invalid IP version: " + response.getIpVersion());
            };
        }

        // Both IPv6 modes are normalised by enumName before lookup, so "dhcpv6-stateful" becomes
        // "DHCPV6_STATEFUL". Unlike state, these fromString calls are not wrapped in a try, so
        // whatever they do with an unrecognised value reaches the caller. Gateway, CIDR and
        // timestamps are copied unchanged.
        return builder
                .ipVersion(type)
                .gateway(response.getGateway())
                .cidr(response.getCidr())
                .ipv6AddressMode(response.getIpv6AddressMode() == null
                        ? null
                        : Ipv6AddressType.fromString(enumName(response.getIpv6AddressMode())))
                .ipv6RaMode(response.getIpv6RaMode() == null
                        ? null
                        : Ipv6RaType.fromString(enumName(response.getIpv6RaMode())))
                .createdTime(response.getCreatedTime())
                .updatedTime(response.getUpdatedTime())
                .build();
    }

    // Neutron sends lower-case, dash-separated values; enum constants are upper-case with underscores
    private static String enumName(String value) {
        // Callers check for null before calling this, because toUpperCase on a null value would
        // throw.
        return value.toUpperCase(Locale.ROOT).replace('-', '_');
    }

    /**
     * Pools and host routes are mapped straight from the response into PoolRecord and
     * HostRouteRecord, not read back from the SubnetResponse built by subnet.
     */
    public static SubnetRecord subnetRecord(NeutronSubnetResponse response) {
        // subnet() is reused so the tenant, DNS names, IP version and IPv6 address mode follow the
        // same rules as in SubnetResponse. An unknown IP version therefore throws here as well.
        SubnetResponse subnet = subnet(response);

        // Unlike subnet(), a missing address mode becomes Ipv6AddressType.NULL here rather than null.
        return new SubnetRecord(
                response.getId(),
                response.getName(),
                subnet.getTenantExternalId(),
                response.getEnableDhcp(),
                response.getNetworkId(),
                subnet.getDnsNames(),
                list(response.getPools()).stream()
                        .map(p -> new PoolRecord(p.start(), p.end()))
                        .toList(),
                list(response.getHostRoutes()).stream()
                        .map(h -> new HostRouteRecord(h.destination(), h.nextHop()))
                        .toList(),
                subnet.getIpVersion(),
                response.getGateway(),
                response.getCidr(),
                subnet.getIpv6AddressMode() == null
                        ? Ipv6AddressType.NULL
                        : subnet.getIpv6AddressMode());
    }
}
