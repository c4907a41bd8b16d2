/*
 * Maps a Neutron network JSON object onto typed fields through Jackson's @JsonProperty keys,
 * including the colon-qualified provider and router keys. Both constructors are private, so
 * instances come only from Jackson deserialization or the Lombok builder. toBuilder lets a caller
 * copy an instance and change some fields. Lombok generates a getter for each field except the
 * tenant ID, whose getter is written by hand. neutronSubnets is the only field with a setter, so
 * full subnet objects can be attached beside the plain subnet ID list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class NeutronNetworkResponse {
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("tenant_id")
    private String tenantId;
    @JsonProperty("project_id")
    private String projectId;
    @JsonProperty("shared")
    private Boolean shared;
    @JsonProperty("status")
    private String status;
    @JsonProperty("subnets")
    private List<String> subnets;
    @JsonProperty("provider:physical_network")
    private String providerPhyNet;
    @JsonProperty("admin_state_up")
    private Boolean adminStateUp;
    @JsonProperty("provider:network_type")
    private String networkType;
    @JsonProperty("router:external")
    private Boolean routerExternal;
    @JsonProperty("provider:segmentation_id")
    private String providerSegId;
    @JsonProperty("mtu")
    private Integer mtu;
    @JsonProperty("availability_zone_hints")
    private List<String> availabilityZoneHints;
    @JsonProperty("availability_zones")
    private List<String> availabilityZones;
    @JsonProperty("port_security_enabled")
    private Boolean portSecurityEnabled;
    @JsonProperty("is_default")
    private Boolean isDefault;
    @JsonProperty("created_at")
    private Date createdTime;
    @JsonProperty("updated_at")
    private Date updatedTime;

    /**
     * Returns tenant_id when present and otherwise project_id, so a response that carries only
     * project_id still yields an owner; if both are null the result is null.
     */
    public String getTenantId() {
        return tenantId == null ? projectId : tenantId;
    }

    @JsonProperty("neutronSubnets")
    private List<NeutronSubnetResponse> neutronSubnets;

    @JsonProperty("neutronSubnets")
    public void setNeutronSubnets(List<NeutronSubnetResponse> neutronSubnets) {
        this.neutronSubnets = neutronSubnets;
    }
}
