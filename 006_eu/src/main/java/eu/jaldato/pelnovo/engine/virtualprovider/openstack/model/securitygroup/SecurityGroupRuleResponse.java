/*
 * Jackson model of one Neutron security group rule read under the security_group_rule root name,
 * with each JSON key mapped to a field. It is built either by Jackson or from an openstack4j rule
 * through of. toRecord hands it to SecurityGroupRecord.of as a SecurityGroupRuleRecord.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.SecurityGroupRule;

@Builder(toBuilder = true)
@JsonRootName("security_group_rule")
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class SecurityGroupRuleResponse {
	@JsonProperty("id")
	private String externalId;

	@JsonProperty("direction")
	private String direction;

	@JsonProperty("ethertype")
	private String etherType;

	/**
	 * Boxed, so a missing port_range_max or port_range_min stays null rather than becoming zero.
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

	/**
	 * Filled from JSON and by of, but dropped by toRecord, since SecurityGroupRuleRecord has no
	 * tenant component.
	 */
	@JsonProperty("tenant_id")
	private String tenantExternalId;

	@JsonProperty("description")
	private String description;

	/**
	 * Only the id is normalized through ExternalId.of(...).value(); every other attribute is
	 * copied as it is. A null rule throws.
	 */
	public static SecurityGroupRuleResponse of(SecurityGroupRule securityGroupRule) {
		return SecurityGroupRuleResponse.builder()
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
				.build();
	}

	/**
	 * Arguments must follow the record's constructor order, where remoteGroupExternalId comes
	 * before remoteIpPrefix. Both are Strings, so swapping them would still compile.
	 */
	public SecurityGroupRuleRecord toRecord() {
		return new SecurityGroupRuleRecord(
				externalId,
				direction,
				etherType,
				portRangeMax,
				portRangeMin,
				protocol,
				remoteGroupExternalId,
				remoteIpPrefix,
				securityGroupExternalId,
				description
		);
	}
}
