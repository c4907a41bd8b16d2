/*
 * Holds one subnet as read from a Neutron JSON response, mapping each snake_case key to a field,
 * with two nested records for allocation pools and host routes. Instances are built by
 * deserialization or the builder, and toBuilder copies fields through their getters. The one
 * hand-written getter lets tenant_id fall back to project_id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class NeutronSubnetResponse {

    @Builder.ObtainVia(method = "getId")
    @JsonProperty("id")
    private String id;

    @Builder.ObtainVia(method = "getName")
    @JsonProperty("name")
    private String name;

    /**
     * Unlike the other fields, this one has no ObtainVia, so toBuilder copies the raw field, which
     * may be null, and not the projectId fallback that getTenantId returns.
     */
    @JsonProperty("tenant_id")
    private String tenantId;

    @Builder.ObtainVia(method = "getProjectId")
    @JsonProperty("project_id")
    private String projectId;

    @Builder.ObtainVia(method = "getEnableDhcp")
    @JsonProperty("enable_dhcp")
    private Boolean enableDhcp;

    @Builder.ObtainVia(method = "getNetworkId")
    @JsonProperty("network_id")
    private String networkId;

    @Builder.ObtainVia(method = "getDnsNames")
    @JsonProperty("dns_nameservers")
    private List<String> dnsNames;

    @Builder.ObtainVia(method = "getPools")
    @JsonProperty("allocation_pools")
    private List<Pool> pools;

    @Builder.ObtainVia(method = "getHostRoutes")
    @JsonProperty("host_routes")
    private List<HostRoute> hostRoutes;

    @Builder.ObtainVia(method = "getIpVersion")
    @JsonProperty("ip_version")
    private Integer ipVersion;

    @Builder.ObtainVia(method = "getGateway")
    @JsonProperty("gateway_ip")
    private String gateway;

    @Builder.ObtainVia(method = "getCidr")
    @JsonProperty("cidr")
    private String cidr;

    @Builder.ObtainVia(method = "getIpv6AddressMode")
    @JsonProperty("ipv6_address_mode")
    private String ipv6AddressMode;

    @Builder.ObtainVia(method = "getIpv6RaMode")
    @JsonProperty("ipv6_ra_mode")
    private String ipv6RaMode;

    @Builder.ObtainVia(method = "getCreatedTime")
    @JsonProperty("created_at")
    private Date createdTime;

    @Builder.ObtainVia(method = "getUpdatedTime")
    @JsonProperty("updated_at")
    private Date updatedTime;

    /**
     * Replaces the Lombok getter: a null tenantId yields projectId instead, so a response with
     * only project_id "p1" reports "p1", while tenant_id "t1" takes precedence over any
     * project_id.
     */
    public String getTenantId() {
        return tenantId == null ? projectId : tenantId;
    }

    public record Pool(String start, String end) {
    }

    /**
     * nextHop needs an explicit name because the JSON key is the all-lowercase nexthop.
     */
    public record HostRoute(String destination, @JsonProperty("nexthop") String nextHop) {
    }

}
