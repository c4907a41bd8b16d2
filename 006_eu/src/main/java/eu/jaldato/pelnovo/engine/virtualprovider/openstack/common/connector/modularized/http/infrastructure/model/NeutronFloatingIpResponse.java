/*
 * Holds a floating IP read from JSON, with every field bound by explicit JSON name. toBuilder lets
 * callers copy an instance with some fields changed, because both constructors are private.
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
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class NeutronFloatingIpResponse {

    @JsonProperty("id")
    private String id;

    /**
     * Both tenant_id and project_id are kept as read; getTenantId below picks between them.
     */
    @JsonProperty("tenant_id")
    private String tenantId;

    @JsonProperty("project_id")
    private String projectId;

    @JsonProperty("router_id")
    private String routerId;

    @JsonProperty("floating_network_id")
    private String floatingNetworkId;

    @JsonProperty("floating_ip_address")
    private String floatingIpAddress;

    @JsonProperty("fixed_ip_address")
    private String fixedIpAddress;

    @JsonProperty("port_id")
    private String portId;

    @JsonProperty("status")
    private String status;

    @JsonProperty("description")
    private String description;

    @JsonProperty("qos_policy_id")
    private String qosPolicyId;

    /**
     * Stays null, not empty, when "tags" is absent.
     */
    @JsonProperty("tags")
    private List<String> tags;

    @JsonProperty("created_at")
    private Date createdAt;

    @JsonProperty("updated_at")
    private Date updatedAt;

    @JsonProperty("revision_number")
    private Integer revisionNumber;

    /**
     * Replaces Lombok's generated getter for this field. It returns tenant_id when present and
     * otherwise falls back to project_id. For example, tenant_id absent and project_id "p1" gives
     * "p1".
     */
    public String getTenantId() {
        return tenantId == null ? projectId : tenantId;
    }

}
