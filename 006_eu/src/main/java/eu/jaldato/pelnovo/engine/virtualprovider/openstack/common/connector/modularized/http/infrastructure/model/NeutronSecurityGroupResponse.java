/*
 * Holds a Neutron security group read from JSON, with its rules deserialized into nested rule
 * responses; like the network response, it is built only by Jackson or the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonProperty;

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
public class NeutronSecurityGroupResponse {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("tenant_id")
    private String tenantId;
    @JsonProperty("project_id")
    private String projectId;
    @JsonProperty("description")
    private String description;
    @JsonProperty("security_group_rules")
    private List<NeutronSecurityGroupRuleResponse> rules;

    /**
     * Falls back to project_id when tenant_id is null, matching the network response's tenant
     * lookup.
     */
    public String getTenantId() {
        return tenantId == null ? projectId : tenantId;
    }
}
