/*
 * Holds one security group rule as a record, filled from a SecurityGroupRuleRecord one at a time
 * by of or for a whole SecurityGroupRecord by fetchFrom. Rules compare by value while ignoring
 * internalId. buildOpenStackRule turns a rule back into an openstack4j SecurityGroupRule, attached
 * to a given project and group.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup;

import java.util.List;
import java.util.Objects;

import org.openstack4j.api.Builders;
import org.openstack4j.model.network.SecurityGroupRule;
import org.openstack4j.model.network.builder.NetSecurityGroupRuleBuilder;

public record SecurityGroupRuleDetails(
        String externalId,
        String internalId,
        String direction,
        String etherType,
        Integer portRangeMx,
        Integer portRangeMin,
        String protocol,
        String remoteIpPrefix,
        String remoteGroupId,
        String description
) {
    public static SecurityGroupRuleDetails of(SecurityGroupRuleRecord rule) {
        // internalId is left null here, and remoteGroupExternalId from the record becomes
        // remoteGroupId, so the result still refers to the remote group by its external id.
        return new SecurityGroupRuleDetails(
                rule.externalId(),
                null,
                rule.direction(),
                rule.etherType(),
                rule.portRangeMax(),
                rule.portRangeMin(),
                rule.protocol(),
                rule.remoteIpPrefix(),
                rule.remoteGroupExternalId(),
                rule.description()
        );
    }

    public static List<SecurityGroupRuleDetails> fetchFrom(SecurityGroupRecord securityGroup){
        // A group whose rules are null yields an empty list instead of failing on stream().
        if (securityGroup.rules() == null) return List.of();
        return securityGroup.rules()
                .stream()
                .map(SecurityGroupRuleDetails::of)
                .toList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecurityGroupRuleDetails that = (SecurityGroupRuleDetails) o;
        // internalId is left out, so a rule built by of, whose internalId is null, equals a rule
        // that differs from it only by an assigned internalId.
        return Objects.equals(protocol, that.protocol)
                && Objects.equals(direction, that.direction)
                && Objects.equals(etherType, that.etherType)
                && Objects.equals(externalId, that.externalId)
                && Objects.equals(description, that.description)
                && Objects.equals(portRangeMx, that.portRangeMx) &&
                Objects.equals(portRangeMin, that.portRangeMin) &&
                Objects.equals(remoteGroupId, that.remoteGroupId) &&
                Objects.equals(remoteIpPrefix, that.remoteIpPrefix);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, without internalId, so equal rules always share a
        // hash code.
        return Objects.hash(externalId, direction, etherType, portRangeMx, portRangeMin, protocol, remoteIpPrefix, remoteGroupId, description);
    }

    /**
     * The owning group and project come from the arguments, not from this record, so one rule can
     * be rebuilt under another project's group.
     */
    public SecurityGroupRule buildOpenStackRule(String restoreProjectExternalId, String securityGroupExternalId) {
        NetSecurityGroupRuleBuilder ruleBuilder = Builders.securityGroupRule()
                .securityGroupId(securityGroupExternalId)
                .tenantId(restoreProjectExternalId)
                .direction(direction)
                .ethertype(etherType)
                .protocol(protocol)
                .remoteIpPrefix(remoteIpPrefix)
                .remoteGroupId(remoteGroupId)
                .description(description);

        // Each port bound is passed to the builder only when present, so a rule with no ports
        // leaves both bounds unset on the builder.
        if (portRangeMx != null) ruleBuilder.portRangeMax(portRangeMx);
        if (portRangeMin != null) ruleBuilder.portRangeMin(portRangeMin);

        return ruleBuilder.build();
    }
}
