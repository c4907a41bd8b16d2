/*
 * Maps an openstack4j Subnet into a Jackson-annotated response whose fields carry the OpenStack
 * network API property names. The static of factory reads each attribute from the source subnet.
 * It hands the pool and host-route lists to their element factories. It converts the three
 * enum-valued attributes by passing each constant's name to fromString. Both constructors are
 * private and there are no setters, so instances come only from the builder or Jackson.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.host.HostRouteResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.pool.PoolResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.IpVersionType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.Ipv6AddressType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.Ipv6RaType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openstack4j.model.network.Subnet;

/**
 * Unknown JSON properties are ignored when reading, and the root name "subnet" takes effect only
 * when Jackson root wrapping is enabled.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonRootName("subnet")
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubnetResponse {

    /**
     * Set in of through ExternalId rather than directly from subnet.getId().
     */
    @JsonProperty("id")
    String externalId;

    @JsonProperty("name")
    String name;

    @JsonProperty("tenant_id")
    String tenantExternalId;

    @JsonProperty("enable_dhcp")
    Boolean dhcpEnabled;

    @JsonProperty("network_id")
    String networkExternalId;

    /**
     * Unlike pools and host routes, this list gets no default, so a null from the source stays
     * null.
     */
    @JsonProperty("dns_nameservers")
    List<String> dnsNames;

    @JsonProperty("allocation_pools")
    List<PoolResponse> allocationPools;

    @JsonProperty("host_routes")
    List<HostRouteResponse> hostRoutes;

    @JsonProperty("ip_version")
    IpVersionType ipVersion;

    @JsonProperty("gateway_ip")
    String gateway;

    @JsonProperty("cidr")
    String cidr;

    @JsonProperty("ipv6_address_mode")
    Ipv6AddressType ipv6AddressMode;

    @JsonProperty("ipv6_ra_mode")
    Ipv6RaType ipv6RaMode;

    @JsonProperty("created_at")
    Date createdTime;

    @JsonProperty("updated_at")
    Date updatedTime;

    public static SubnetResponse of(Subnet subnet) {
        // Returns null for a null subnet, so callers must check the result before using any
        // getter.
        return subnet == null ? null : SubnetResponse.builder()
                .externalId(ExternalId.of(subnet.getId()).value())
                .name(subnet.getName())
                .tenantExternalId(subnet.getTenantId())
                .dhcpEnabled(subnet.isDHCPEnabled())
                .networkExternalId(subnet.getNetworkId())
                .dnsNames(subnet.getDnsNames())
                .allocationPools(getPools(subnet))
                .hostRoutes(getHostRoutes(subnet))
                .ipVersion(getIpVersion(subnet))
                .gateway(subnet.getGateway())
                .cidr(subnet.getCidr())
                .ipv6AddressMode(getIpv6AddressMode(subnet))
                .ipv6RaMode(getIpv6RaMode(subnet))
                .createdTime(subnet.getCreatedTime())
                .updatedTime(subnet.getUpdatedTime())
                .build();
    }

    /**
     * A null source list becomes an empty immutable list. Otherwise each pool goes through
     * PoolResponse.of into an unmodifiable list, where a null pool element stays null.
     */
    private static List<PoolResponse> getPools(Subnet subnet) {
        if (subnet.getAllocationPools() == null) {
            return Collections.emptyList();
        }
        return subnet.getAllocationPools().stream()
                .map(PoolResponse::of)
                .toList();
    }

    /**
     * Same handling as getPools: a null source gives an empty list, and the result cannot be
     * modified.
     */
    private static List<HostRouteResponse> getHostRoutes(Subnet subnet) {
        if (subnet.getHostRoutes() == null) {
            return Collections.emptyList();
        }
        return subnet.getHostRoutes().stream()
                .map(HostRouteResponse::of)
                .toList();
    }

    /**
     * Converts by constant name, so a source constant named X is looked up as the string "X". The
     * null check keeps name() from being called on null.
     */
    private static IpVersionType getIpVersion(Subnet subnet) {
        if (subnet.getIpVersion() == null) {
            return null;
        }
        return IpVersionType.fromString(subnet.getIpVersion().name());
    }

    /**
     * Same name-based conversion as getIpVersion, with null passed through as null.
     */
    private static Ipv6RaType getIpv6RaMode(Subnet subnet) {
        if (subnet.getIpv6RaMode() == null) {
            return null;
        }
        return Ipv6RaType.fromString(subnet.getIpv6RaMode().name());
    }

    private static Ipv6AddressType getIpv6AddressMode(Subnet subnet) {
        if (subnet.getIpv6AddressMode() == null) {
            return null;
        }
        return Ipv6AddressType.fromString(subnet.getIpv6AddressMode().name());
    }

}
