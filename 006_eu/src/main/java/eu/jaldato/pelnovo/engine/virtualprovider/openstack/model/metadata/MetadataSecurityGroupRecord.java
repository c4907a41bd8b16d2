/*
 * Immutable security group with its id, name, project id, description, rules and a Neutron flag,
 * converted from a MetadataSecurityGroupResponse with the rules mapped one by one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.metadata;

import java.util.Collections;
import java.util.List;

public record MetadataSecurityGroupRecord(
    String externalId, String name, String projectExternalId, String description,
    List<MetadataSecurityGroupRuleRecord> rules, Boolean neutronInstance) {

    public static MetadataSecurityGroupRecord of(MetadataSecurityGroupResponse metadataSecurityGroup) {
        // isNeutronInstance returns a primitive boolean, so after autoboxing the neutronInstance
        // component is never null for records made here.
        return metadataSecurityGroup == null ? null
            : new MetadataSecurityGroupRecord(
            metadataSecurityGroup.getExternalId(),
            metadataSecurityGroup.getName(),
            metadataSecurityGroup.getProjectExternalId(),
            metadataSecurityGroup.getDescription(),
            getMetadataSecurityGroupRules(metadataSecurityGroup),
            metadataSecurityGroup.isNeutronInstance()
        );
    }

    private static List<MetadataSecurityGroupRuleRecord> getMetadataSecurityGroupRules(MetadataSecurityGroupResponse securityGroup) {
        // A missing rules list becomes an empty list, so rules() is never null on this path.
        if (securityGroup.getRules() == null) {
            return Collections.emptyList();
        } else {
            return securityGroup.getRules()
                .stream()
                .map(MetadataSecurityGroupRuleRecord::of)
                .toList();
        }
    }

}
