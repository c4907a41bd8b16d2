/*
 * Immutable snapshot of a Neutron subnet, built from either an openstack4j Subnet or a
 * SubnetResponse by two static factories. Both factories turn missing allocation pools and host
 * routes into empty lists. Private helpers convert the nested pool and route objects into
 * PoolRecord and HostRouteRecord, and map enum names onto the engine's IP version and IPv6 type
 * enums. toSubnet then projects part of the record onto the engine's API domain Subnet.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.host.HostRouteRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.pool.PoolRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.IpVersionType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.Ipv6AddressType;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.network.Subnet;

public record SubnetRecord(String externalId,
                           String name,
                           String tenantExternalId,
                           Boolean dhcpEnabled,
                           String networkExternalId,
                           List<String> dnsNames,
                           List<PoolRecord> allocationPools,
                           List<HostRouteRecord> hostRoutes,
                           IpVersionType ipVersion,
                           String gateway,
                           String cidr,
                           Ipv6AddressType ipv6AddressType) {

    /**
     * Returns null for a null subnet. Missing pools and routes become empty lists, and a missing
     * IP version stays null. The IPv6 type is derived from the IPv6 address mode.
     */
    public static SubnetRecord of(Subnet subnet){
        // DNS names are passed through without a null check, so they may be null. The IP version
        // and IPv6 mode are passed to the helpers as enum constant names.
        return subnet == null ? null : new SubnetRecord(
            subnet.getId(),
            subnet.getName(),
            subnet.getTenantId(),
            subnet.isDHCPEnabled(),
            subnet.getNetworkId(),
            subnet.getDnsNames(),
            getPools(subnet),
            getHostRoutes(subnet),
            fetchIpVersion(subnet.getIpVersion() == null ? null : subnet.getIpVersion().name()),
            subnet.getGateway(),
            subnet.getCidr(),
            getIpv6AddressMode(subnet.getIpv6AddressMode() == null ? null : subnet.getIpv6AddressMode().name())
        );
    }

    /**
     * Same lists as the openstack4j overload: DNS names as given, missing pools and routes as
     * empty lists.
     */
    public static SubnetRecord of(SubnetResponse subnet){
        // The IP version and IPv6 type arrive already typed and are taken as they are. A missing
        // IPv6 mode therefore stays null here instead of becoming Ipv6AddressType.NULL.
        return subnet == null ? null : new SubnetRecord(
                subnet.getExternalId(),
                subnet.getName(),
                subnet.getTenantExternalId(),
                subnet.getDhcpEnabled(),
                subnet.getNetworkExternalId(),
                subnet.getDnsNames(),
                getPools(subnet),
                getHostRoutes(subnet),
                subnet.getIpVersion(),
                subnet.getGateway(),
                subnet.getCidr(),
                subnet.getIpv6AddressMode()
        );
    }

    /**
     * Stream.toList returns an unmodifiable list, as does Collections.emptyList, so the record's
     * pools cannot be changed through it.
     */
    private static List<PoolRecord> getPools(Subnet subnet) {
        if (subnet.getAllocationPools() == null)
            return Collections.emptyList();
        return subnet.getAllocationPools().stream().map(PoolRecord::of).toList();
    }

    private static List<HostRouteRecord> getHostRoutes(Subnet subnet) {
        if (subnet.getHostRoutes() == null)
            return Collections.emptyList();
        return subnet.getHostRoutes().stream().map(HostRouteRecord::of).toList();
    }

    /**
     * Builds each PoolRecord directly from the response's start and end addresses instead of going
     * through PoolRecord.of.
     */
    private static List<PoolRecord> getPools(SubnetResponse subnet) {
        if (subnet.getAllocationPools() == null)
            return Collections.emptyList();
        return subnet.getAllocationPools().stream().map(pool -> new PoolRecord(pool.getStart(), pool.getEnd())).toList();
    }

    /**
     * Each route is copied as a destination and next-hop pair into a new HostRouteRecord.
     */
    private static List<HostRouteRecord> getHostRoutes(SubnetResponse subnet) {
        if (subnet.getHostRoutes() == null)
            return Collections.emptyList();
        return subnet.getHostRoutes().stream().map(route -> new HostRouteRecord(route.getDestination(), route.getNextHop())).toList();
    }

    /**
     * A null name stays null. Any other name is resolved by IpVersionType.fromString.
     */
    private static IpVersionType fetchIpVersion(String ipVersionType) {
        if (ipVersionType == null)
            return null;
        return IpVersionType.fromString(ipVersionType);
    }

    /**
     * A null, empty or blank mode maps to the NULL constant rather than to null.
     */
    private static Ipv6AddressType getIpv6AddressMode(String ipV6Mode) {
        if (StringUtils.isBlank(ipV6Mode)) {
            return Ipv6AddressType.NULL;
        }
        return Ipv6AddressType.fromString(ipV6Mode);
    }

    /**
     * Only the id, name, DHCP flag, CIDR, gateway and IP version are copied. Tenant, network, DNS
     * names, pools, routes and the IPv6 type are dropped.
     */
    public eu.jaldato.pelnovo.engine.api.domain.Subnet toSubnet() {
        eu.jaldato.pelnovo.engine.api.domain.Subnet subnet = new eu.jaldato.pelnovo.engine.api.domain.Subnet();
        subnet.setUuid(externalId);
        subnet.setName(name);
        subnet.setDhcpEnabled(dhcpEnabled);
        subnet.setCidr(cidr);
        subnet.setGatewayIp(gateway);
        // The enum is converted to its numeric version through getVersion, and a null version
        // stays null.
        subnet.setIpVersion(ipVersion() == null ? null : ipVersion().getVersion());
        return subnet;
    }
}
