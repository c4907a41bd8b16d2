/*
 * Jackson-mapped security group using Neutron-style JSON keys such as id, tenant_id and
 * security_group_rules, wrapped under security_group when root wrapping is enabled on the mapper.
 * It is created from an openstack4j SecurityGroup or from a MetadataSecurityGroupRecord, each with
 * its own overload of the rules helper. MetadataSecurityGroupRecord.of converts it back.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.metadata;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName(value = "security_group")
public class MetadataSecurityGroupResponse {

    @JsonProperty("id")
    private String externalId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("tenant_id")
    private String projectExternalId;

    @JsonProperty("description")
    private String description;

    @JsonProperty("security_group_rules")
    private List<MetadataSecurityGroupRuleResponse> rules;

    /**
     * Left out of JSON, so a deserialized instance holds false here; the value is set by the
     * factories or the builder.
     */
    @JsonIgnore
    private boolean neutronInstance;

    /**
     * The id passes through ExternalId.of(...).value() before it is stored, and the flag is true
     * only when the library object is a NeutronSecurityGroup instance.
     */
    public static MetadataSecurityGroupResponse of(SecurityGroup securityGroup) {
        return securityGroup == null ? null
            : builder()
                .externalId(ExternalId.of(securityGroup.getId()).value())
                .name(securityGroup.getName())
                .projectExternalId(securityGroup.getTenantId())
                .description(securityGroup.getDescription())
                .rules(getMetadataSecurityGroupRules(securityGroup))
                .neutronInstance(securityGroup instanceof NeutronSecurityGroup)
                .build();
    }

    /**
     * Library rules are mapped in order through MetadataSecurityGroupRuleResponse.of, and a null
     * rules list gives an empty list.
     */
    private static List<MetadataSecurityGroupRuleResponse> getMetadataSecurityGroupRules(SecurityGroup securityGroup) {
        if (securityGroup.getRules() == null) {
            return Collections.emptyList();
        } else {
            return securityGroup.getRules()
                .stream()
                .map(MetadataSecurityGroupRuleResponse::of)
                .toList();
        }
    }

    /**
     * The record's Boolean flag is unboxed into the boolean builder field, so a record whose
     * neutronInstance is null throws NullPointerException here.
     */
    public static MetadataSecurityGroupResponse of(MetadataSecurityGroupRecord securityGroup) {
        return securityGroup == null ? null
            : builder()
                .externalId(securityGroup.externalId())
                .name(securityGroup.name())
                .projectExternalId(securityGroup.projectExternalId())
                .description(securityGroup.description())
                .rules(getMetadataSecurityGroupRules(securityGroup))
                .neutronInstance(securityGroup.neutronInstance())
                .build();
    }

    /**
     * Overload for records, picked by parameter type, with the same rule that a null rules list
     * becomes an empty one as in the library overload.
     */
    private static List<MetadataSecurityGroupRuleResponse> getMetadataSecurityGroupRules(MetadataSecurityGroupRecord securityGroup) {
        if (securityGroup.rules() == null) {
            return Collections.emptyList();
        } else {
            return securityGroup.rules()
                .stream()
                .map(MetadataSecurityGroupRuleResponse::of)
                .toList();
        }
    }

}
