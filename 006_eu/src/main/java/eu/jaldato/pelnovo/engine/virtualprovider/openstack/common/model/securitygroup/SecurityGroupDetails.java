/*
 * Carries a security group's internal and external ids, name, description, owning project's
 * internal id and its rule list as one record value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup;

import java.util.List;

public record SecurityGroupDetails(
        String internalId,
        String externalId,
        String name,
        String description,
        String projectInternalId,
        List<SecurityGroupRuleDetails> rules
) {}
