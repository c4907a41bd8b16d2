/*
 * Holds one security group with both internal and external ids, plus its rules. Record equality
 * compares the rules through SecurityGroupRuleDetails.equals, which ignores rule internal ids.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup;

import java.util.List;

public record SecurityGroupDetails(String internalId,
                                   String externalId,
                                   String name,
                                   String description,
                                   String projectInternalId,
                                   List<SecurityGroupRuleDetails> rules) {
}
