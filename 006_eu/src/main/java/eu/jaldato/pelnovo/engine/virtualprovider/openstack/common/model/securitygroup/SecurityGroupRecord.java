/*
 * Holds a security group with its rules and converts it in both directions. The factory of builds
 * it from an openstack4j SecurityGroup, and toDetailedInventoryGroup turns it into the swagger
 * client's inventory model. Lombok's builder with toBuilder lets callers copy a record with some
 * components changed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup;

import io.swagger.client.model.DetailedInventorySecurityGroup;

import java.util.List;

import lombok.Builder;

import org.openstack4j.model.network.SecurityGroup;

@Builder(toBuilder = true)
public record SecurityGroupRecord(String externalId,
                                  String name,
                                  String projectExternalId,
                                  String description,
                                  List<SecurityGroupRuleRecord> rules) {

    /**
     * Each rule is converted through the rule record. A null rule list stays null rather than
     * becoming empty, and a non-null list becomes an unmodifiable list.
     */
    public DetailedInventorySecurityGroup toDetailedInventoryGroup() {
        DetailedInventorySecurityGroup sg = new DetailedInventorySecurityGroup();
        sg.setExternalId(externalId);
        sg.setName(name);
        sg.setDescription(description);
        sg.setProjectExternalId(projectExternalId);
        sg.setRules(rules == null ? null : rules.stream()
                .map(SecurityGroupRuleRecord::toDetailedInventoryGroupRule)
                .toList());
        return sg;
    }

    /**
     * A null input gives null. The tenant id fills projectExternalId, and null rules stay null, so
     * an absent list and an empty list remain distinct.
     */
    public static SecurityGroupRecord of(SecurityGroup securityGroup) {
        if (securityGroup == null) {
            return null;
        }
        return new SecurityGroupRecord(
                securityGroup.getId(),
                securityGroup.getName(),
                securityGroup.getTenantId(),
                securityGroup.getDescription(),
                securityGroup.getRules() != null ? securityGroup.getRules().stream()
                        .map(SecurityGroupRuleRecord::of)
                        .toList() : null);
    }
}
