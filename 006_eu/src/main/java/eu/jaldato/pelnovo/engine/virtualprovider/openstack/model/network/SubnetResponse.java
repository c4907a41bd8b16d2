/*
 * Builds a subnet view from an openstack4j Subnet or a SubnetRecord, and maps the same fields to
 * JSON keys with Jackson. Each of() overload returns null for null input, copies plain values as
 * they are, and passes lists and enums to private helpers. The list helpers turn a null source
 * list into an empty list. The enum helpers return null for a null source and otherwise convert by
 * constant name. Only the Subnet path fills ipv6RaMode, createdTime and updatedTime; the record
 * path leaves them null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.host.HostRouteResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.pool.PoolResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.IpVersionType;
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

import org.openstack4j.model.network.Subnet;

/**
 * Both constructors are private, so instances come from the builder, from the of() factories, or
 * from Jackson through the no-args constructor. toBuilder() gives a builder preloaded with this
 * object's values, for making a changed copy.
 */
@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName("subnet")
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubnetResponse {

    /**
     * The id passes through ExternalId.of(...).value() instead of being copied directly. dnsNames
     * is copied as is, so it can still be null, while pools and routes never are.
     */
    public static SubnetResponse of(Subnet subnet) {
        if (subnet == null) {
            return null;
        }
        return SubnetResponse.builder()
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
     * This overload sets no ipv6RaMode, createdTime or updatedTime, so a response built from a
     * record has null in those fields.
     */
    public static SubnetResponse of(SubnetRecord subnet) {
        if (subnet == null) {
            return null;
        }
        return SubnetResponse.builder()
                .externalId(subnet.externalId())
                .name(subnet.name())
                .tenantExternalId(subnet.tenantExternalId())
                .dhcpEnabled(subnet.dhcpEnabled())
                .networkExternalId(subnet.networkExternalId())
                .dnsNames(subnet.dnsNames())
                .allocationPools(getPools(subnet))
                .hostRoutes(getHostRoutes(subnet))
                .ipVersion(getIpVersion(subnet))
                .gateway(subnet.gateway())
                .cidr(subnet.cidr())
                .ipv6AddressMode(getIpv6AddressMode(subnet))
                .build();
    }

    /**
     * The result is never null: the empty list stands in for a missing source, and Stream.toList()
     * returns an unmodifiable list, so callers must not add to either one.
     */
    private static List<PoolResponse> getPools(Subnet subnet) {
        if (subnet.getAllocationPools() == null) {
            return Collections.emptyList();
        }
        return subnet.getAllocationPools().stream().map(PoolResponse::of).toList();
    }

    private static List<PoolResponse> getPools(SubnetRecord subnet) {
        if (subnet.allocationPools() == null) {
            return Collections.emptyList();
        }
        return subnet.allocationPools().stream().map(PoolResponse::of).toList();
    }

    /**
     * Each route is converted on its own by HostRouteResponse::of, and source order is kept.
     */
    private static List<HostRouteResponse> getHostRoutes(Subnet subnet) {
        if (subnet.getHostRoutes() == null) {
            return Collections.emptyList();
        }
        return subnet.getHostRoutes().stream().map(HostRouteResponse::of).toList();
    }

    private static List<HostRouteResponse> getHostRoutes(SubnetRecord subnet) {
        if (subnet.hostRoutes() == null) {
            return Collections.emptyList();
        }
        return subnet.hostRoutes().stream().map(HostRouteResponse::of).toList();
    }

    /**
     * The openstack4j enum is bridged by its constant name(), so IpVersionType.fromString must
     * accept every name the source enum can produce.
     */
    private static IpVersionType getIpVersion(Subnet subnet) {
        if (subnet.getIpVersion() == null) {
            return null;
        }
        return IpVersionType.fromString(subnet.getIpVersion().name());
    }

    private static IpVersionType getIpVersion(SubnetRecord subnet) {
        if (subnet.ipVersion() == null) {
            return null;
        }
        return IpVersionType.fromString(subnet.ipVersion().name());
    }

    /**
     * Only the Subnet path reads the router-advertisement mode, because no matching record helper
     * exists.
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

    /**
     * The record exposes this value as ipv6AddressType, but it fills the same ipv6AddressMode
     * field as the Subnet path.
     */
    private static Ipv6AddressType getIpv6AddressMode(SubnetRecord subnet) {
        if (subnet.ipv6AddressType() == null) {
            return null;
        }
        return Ipv6AddressType.fromString(subnet.ipv6AddressType().name());
    }

    /**
     * The JSON keys use the snake_case names of the OpenStack Networking subnet resource, and the
     * class-level ignoreUnknown lets a body carry more keys than these.
     */
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("tenant_id")
    private String tenantExternalId;
    @JsonProperty("enable_dhcp")
    private Boolean dhcpEnabled;
    @JsonProperty("network_id")
    private String networkExternalId;
    /**
     * Unlike the two list fields below it, this field has no null-to-empty helper.
     */
    @JsonProperty("dns_nameservers")
    private List<String> dnsNames;
    @JsonProperty("allocation_pools")
    private List<PoolResponse> allocationPools;
    @JsonProperty("host_routes")
    private List<HostRouteResponse> hostRoutes;
    @JsonProperty("ip_version")
    private IpVersionType ipVersion;
    @JsonProperty("gateway_ip")
    private String gateway;
    @JsonProperty("cidr")
    private String cidr;
    @JsonProperty("ipv6_address_mode")
    private Ipv6AddressType ipv6AddressMode;
    @JsonProperty("ipv6_ra_mode")
    private Ipv6RaType ipv6RaMode;
    /**
     * Jackson reads and writes these timestamps with its default Date handling, since no format is
     * given here.
     */
    @JsonProperty("created_at")
    private Date createdTime;
    @JsonProperty("updated_at")
    private Date updatedTime;
}
