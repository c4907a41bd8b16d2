/*
 * Models one OpenStack port as read from a JSON response. Jackson fills the private fields by the
 * mapped key names and skips keys it does not know. Lombok generates the getters, private
 * constructors and a builder. The tenant id getter is written by hand so that it can fall back to
 * the project id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressPairResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ip.IpResponse;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both constructors are private, so other code must use the builder. Jackson uses the private
 * no-args constructor and sets the fields by reflection, since there are no setters.
 */
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortDetailsResponse {
    @JsonProperty("id")
    private String externalId;
    /**
     * name, description and tags have no annotation and bind to JSON keys with their own field
     * names.
     */
    private String name;
    @JsonProperty("tenant_id")
    private String tenantExternalId;
    @JsonProperty("project_id")
    private String projectExternalId;
    @JsonProperty("status")
    private String state;
    @JsonProperty("admin_state_up")
    private Boolean adminStateUp;
    private String description;
    /**
     * Keys with a prefix and colon, such as trunkport: and binding:, are matched as the literal
     * strings given.
     */
    @JsonProperty("trunkport:parent_id")
    private String trunkPortParentId;
    @JsonProperty("trunkport:type")
    private String trunkPortType;
    @JsonProperty("trunkport:vid")
    private String trunkPortVlanId;

    @JsonProperty("network_id")
    private String networkExternalId;
    @JsonProperty("device_id")
    private String deviceExternalId;
    @JsonProperty("device_owner")
    private String deviceOwner;

    /**
     * These are Sets, so entries that are equal under the element type's equals collapse into one.
     */
    @JsonProperty("fixed_ips")
    private Set<IpResponse> fixedIps;
    @JsonProperty("allowed_address_pairs")
    private Set<AddressPairResponse> allowedAddressPairs;

    @JsonProperty("mac_address")
    private String macAddress;

    @JsonProperty("security_groups")
    private List<String> securityGroups;

    @JsonProperty("extra_dhcp_opts")
    private List<ExtraDhcpOptDetailsResponse> extraDhcpOpts;

    @JsonProperty("port_security_enabled")
    private Boolean portSecurityEnabled;
    @JsonProperty("binding:host_id")
    private String hostExternalId;
    @JsonProperty("binding:vif_type")
    private String vifType;
    /**
     * Nested objects stay untyped here, as Jackson's default maps, lists and scalars.
     */
    @JsonProperty("binding:vif_details")
    private Map<String, Object> vifDetails;
    @JsonProperty("binding:vnic_type")
    private String vNicType;
    @JsonProperty("binding:profile")
    private Map<String, Object> profile;
    @JsonProperty("dns_domain")
    private String dnsDomain;
    @JsonProperty("dns_name")
    private String dnsName;
    @JsonProperty("numa_affinity_policy")
    private String numaAffinityPolicy;
    @JsonProperty("propagate_uplink_status")
    private Boolean propagateUplinkStatus;
    private List<String> tags;

    @JsonProperty("created_at")
    private Date createdTime;
    @JsonProperty("updated_at")
    private Date updatedTime;
    @JsonProperty("revision_number")
    private Integer revisionNumber;

    // Falls back to the project id when no tenant id is present
    public String getTenantExternalId() {
        // Only null triggers the fallback. For example, tenant null and project "p1" yields "p1",
        // while tenant "t1" always wins.
        return tenantExternalId == null ? projectExternalId : tenantExternalId;
    }
}
