/*
 * Describes one security group rule with both internal and external ids, and can turn itself into
 * an openstack4j rule ready to be created. Instances come from SecurityGroupRuleRecord through of,
 * or through fetchFrom for a whole group. Equality and hashing cover every component except the
 * internal id, so two rules that differ only in internal id compare equal.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup;

import java.util.List;
import java.util.Objects;

import org.openstack4j.api.Builders;
import org.openstack4j.model.network.SecurityGroupRule;
import org.openstack4j.model.network.builder.NetSecurityGroupRuleBuilder;

public record SecurityGroupRuleDetails(String externalId,
                                       String internalId,
                                       String direction,
                                       String etherType,
                                       Integer portRangeMx,
                                       Integer portRangeMin,
                                       String protocol,
                                       String remoteIpPrefix,
                                       String remoteGroupId,
                                       String description) {

	/**
	 * The internal id is left null, and remoteGroupExternalId fills remoteGroupId. The rule's
	 * securityGroupExternalId is not carried over.
	 */
	public static SecurityGroupRuleDetails of(SecurityGroupRuleRecord rule) {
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

	/**
	 * Converts every rule of the group, keeping their order. The group's own ids are not kept on
	 * the results.
	 */
	public static List<SecurityGroupRuleDetails> fetchFrom(SecurityGroupRecord securityGroup) {
		return securityGroup.rules()
				.stream()
				.map(SecurityGroupRuleDetails::of)
				.toList();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the exact same class, so a subclass never equals this type. Each component,
		// including the port bounds, is compared null-safely.
		if (o == null || getClass() != o.getClass()) return false;
		SecurityGroupRuleDetails that = (SecurityGroupRuleDetails) o;
		return Objects.equals(protocol, that.protocol)
				&& Objects.equals(direction, that.direction)
				&& Objects.equals(etherType, that.etherType)
				&& Objects.equals(externalId, that.externalId)
				&& Objects.equals(description, that.description)
				&& Objects.equals(portRangeMx, that.portRangeMx)
				&& Objects.equals(portRangeMin, that.portRangeMin)
				&& Objects.equals(remoteGroupId, that.remoteGroupId)
				&& Objects.equals(remoteIpPrefix, that.remoteIpPrefix);
	}

	// internalId is left out of equality and hashing.
	@Override
	public int hashCode() {
		return Objects.hash(
				externalId,
				direction,
				etherType,
				portRangeMx,
				portRangeMin,
				protocol,
				remoteIpPrefix,
				remoteGroupId,
				description
		);
	}

	/**
	 * The target group and project come from the arguments, not from this rule, so the same rule
	 * can be built for any group and project. Neither externalId nor internalId is sent.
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
		// Each port bound is set only when present, so a rule without ports leaves it unset
		// instead of passing null to the builder.
		if (portRangeMx != null) {
			ruleBuilder.portRangeMax(portRangeMx);
		}
		if (portRangeMin != null) {
			ruleBuilder.portRangeMin(portRangeMin);
		}
		return ruleBuilder.build();
	}
}
