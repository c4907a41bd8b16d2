/*
 * Holds a security group as plain values. It is built from a parsed SecurityGroupResponse or from
 * an openstack4j SecurityGroup. It is then turned into the swagger inventory model, with each rule
 * converted by SecurityGroupRuleRecord.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup;

import io.swagger.client.model.DetailedInventorySecurityGroup;

import java.util.List;

import lombok.Builder;

import org.openstack4j.model.network.SecurityGroup;

@Builder(toBuilder = true)
public record SecurityGroupRecord(
		String externalId,
		String name,
		String projectExternalId,
		String description,
		List<SecurityGroupRuleRecord> rules
) {
	/**
	 * Rules go through SecurityGroupRuleResponse.toRecord, so the tenant id stored on each rule
	 * response is not carried into the record.
	 */
	public static SecurityGroupRecord of(SecurityGroupResponse securityGroup) {
		return new SecurityGroupRecord(
				securityGroup.getExternalId(),
				securityGroup.getName(),
				securityGroup.getProjectExternalId(),
				securityGroup.getDescription(),
				securityGroup.getRules()
						.stream()
						.map(SecurityGroupRuleResponse::toRecord)
						.toList()
		);
	}


	/**
	 * Returns a new inventory object on each call, copying the record's fields and mapping its
	 * rules in their current order.
	 */
	public DetailedInventorySecurityGroup toDetailedInventoryGroup() {
		DetailedInventorySecurityGroup sg = new DetailedInventorySecurityGroup();
		sg.setExternalId(externalId);
		sg.setName(name);
		sg.setDescription(description);
		sg.setProjectExternalId(projectExternalId);
		sg.setRules(
				rules
						.stream()
						.map(SecurityGroupRuleRecord::toDetailedInventoryGroupRule)
						.toList()
		);
		return sg;
	}

	/**
	 * The tenant id becomes projectExternalId. A null group gives null, and a null rule list stays
	 * null instead of becoming empty.
	 */
	public static SecurityGroupRecord of(SecurityGroup securityGroup) {
		if (securityGroup == null) {
			return null;
		} else {
			return new SecurityGroupRecord(
					securityGroup.getId(),
					securityGroup.getName(),
					securityGroup.getTenantId(),
					securityGroup.getDescription(),
					securityGroup.getRules() != null ? securityGroup.getRules().stream().map(SecurityGroupRuleRecord::of).toList() : null
			);
		}
	}
}
