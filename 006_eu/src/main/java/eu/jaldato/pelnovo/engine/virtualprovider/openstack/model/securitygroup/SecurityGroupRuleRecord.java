/*
 * Plain value for one security group rule. It is filled from an openstack4j rule or from
 * SecurityGroupRuleResponse.toRecord, and copied field by field into the swagger inventory rule
 * model. It keeps the parent group's external id but has no tenant or internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup;

import io.swagger.client.model.DetailedInventorySecurityGroupRule;

import org.openstack4j.model.network.SecurityGroupRule;

public record SecurityGroupRuleRecord(String externalId,
                                      String direction,
                                      String etherType,
                                      Integer portRangeMax,
                                      Integer portRangeMin,
                                      String protocol,
                                      String remoteGroupExternalId,
                                      String remoteIpPrefix,
                                      String securityGroupExternalId,
                                      String description
                                      ) {

	/**
	 * Copies the id unchanged, unlike SecurityGroupRuleResponse.of, which normalizes it through
	 * ExternalId. A null rule throws.
	 */
	public static SecurityGroupRuleRecord of(SecurityGroupRule rule) {
		return new SecurityGroupRuleRecord(
				rule.getId(),
				rule.getDirection(),
				rule.getEtherType(),
				rule.getPortRangeMax(),
				rule.getPortRangeMin(),
				rule.getProtocol(),
				rule.getRemoteGroupId(),
				rule.getRemoteIpPrefix(),
				rule.getSecurityGroupId(),
				rule.getDescription()
		);
	}

	/**
	 * Creates a new inventory rule on each call, copying all ten components, null port bounds
	 * included.
	 */
	public DetailedInventorySecurityGroupRule toDetailedInventoryGroupRule() {
		DetailedInventorySecurityGroupRule sgr = new DetailedInventorySecurityGroupRule();
		sgr.setExternalId(externalId);
		sgr.setDirection(direction);
		sgr.setEtherType(etherType);
		sgr.setPortRangeMax(portRangeMax);
		sgr.setPortRangeMin(portRangeMin);
		sgr.setProtocol(protocol);
		sgr.setRemoteGroupExternalId(remoteGroupExternalId);
		sgr.setRemoteIpPrefix(remoteIpPrefix);
		sgr.setSecurityGroupExternalId(securityGroupExternalId);
		sgr.setDescription(description);
		return sgr;
	}
}
