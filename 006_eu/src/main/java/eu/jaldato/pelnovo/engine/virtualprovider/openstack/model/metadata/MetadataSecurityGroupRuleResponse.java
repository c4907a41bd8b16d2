/*
 * Holds one security group rule whose fields Jackson binds to snake_case JSON keys, filled either
 * from an openstack4j SecurityGroupRule or from a MetadataSecurityGroupRuleRecord. Both of
 * factories return null for null input and otherwise copy field by field through the Lombok
 * builder. Only the openstack4j path routes the id through ExternalId before storing it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.SecurityGroupRule;

/**
 * With both constructors private, code can create instances only through the builder, toBuilder
 * copies and the two of factories. The security_group_rule root name applies only when Jackson
 * root wrapping is enabled.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName("security_group_rule")
public class MetadataSecurityGroupRuleResponse {
    @JsonProperty("id")
    private String externalId;

    @JsonProperty("direction")
    private String direction;

    @JsonProperty("ethertype")
    private String etherType;

    /**
     * Both port bounds are boxed Integer, so a missing bound stays null here and in the record
     * rather than failing on unboxing.
     */
    @JsonProperty("port_range_max")
    private Integer portRangeMax;

    @JsonProperty("port_range_min")
    private Integer portRangeMin;

    @JsonProperty("protocol")
    private String protocol;

    @JsonProperty("remote_group_id")
    private String remoteGroupExternalId;

    @JsonProperty("remote_ip_prefix")
    private String remoteIpPrefix;

    @JsonProperty("security_group_id")
    private String securityGroupExternalId;

    @JsonProperty("tenant_id")
    private String tenantExternalId;

    @JsonProperty("description")
    private String description;


    /**
     * The id goes through ExternalId.of(...).value(), so the stored externalId is that wrapper's
     * output rather than the raw getId() result. Every other value is copied as the getter returns
     * it.
     */
    public static MetadataSecurityGroupRuleResponse of(SecurityGroupRule securityGroupRule) {
        return (securityGroupRule == null ? null : builder()
                .externalId(ExternalId.of(securityGroupRule.getId()).value())
                .direction(securityGroupRule.getDirection())
                .etherType(securityGroupRule.getEtherType())
                .portRangeMax(securityGroupRule.getPortRangeMax())
                .portRangeMin(securityGroupRule.getPortRangeMin())
                .protocol(securityGroupRule.getProtocol())
                .remoteGroupExternalId(securityGroupRule.getRemoteGroupId())
                .remoteIpPrefix(securityGroupRule.getRemoteIpPrefix())
                .securityGroupExternalId(securityGroupRule.getSecurityGroupId())
                .tenantExternalId(securityGroupRule.getTenantId())
                .description(securityGroupRule.getDescription())
                .build()
        );
    }

    /**
     * Applies no ExternalId step, so the record's externalId is kept as it is. For example, a
     * record with portRangeMin 80 and portRangeMax 443 gives a response reporting the same 80 and
     * 443.
     */
    public static MetadataSecurityGroupRuleResponse of(MetadataSecurityGroupRuleRecord securityGroupRule) {
        return (securityGroupRule == null ? null : builder()
                .externalId(securityGroupRule.externalId())
                .direction(securityGroupRule.direction())
                .etherType(securityGroupRule.etherType())
                .portRangeMax(securityGroupRule.portRangeMax())
                .portRangeMin(securityGroupRule.portRangeMin())
                .protocol(securityGroupRule.protocol())
                .remoteGroupExternalId(securityGroupRule.remoteGroupExternalId())
                .remoteIpPrefix(securityGroupRule.remoteIpPrefix())
                .securityGroupExternalId(securityGroupRule.securityGroupExternalId())
                .tenantExternalId(securityGroupRule.tenantExternalId())
                .description(securityGroupRule.description())
                .build()
        );
    }
}
