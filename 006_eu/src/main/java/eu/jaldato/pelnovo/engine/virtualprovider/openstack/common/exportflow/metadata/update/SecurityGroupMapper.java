/*
 * Converts fetched security group records into repository request objects for a backup. It
 * produces one request per group, in input order, each carrying the given hypervisor manager
 * internal ID and its rules converted one by one. Each rule request is stamped with the external
 * ID of the group it came from. The class holds no state and cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.update;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSecurityGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSecurityGroupRuleRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRuleRecord;

import java.util.List;

class SecurityGroupMapper {

    private SecurityGroupMapper() {
    }

    /**
     * An empty input gives an empty list; Stream.toList returns an unmodifiable list, so callers
     * cannot add to the result.
     */
    public static List<OpenstackSecurityGroupRequest> toOpenstackRequests(List<SecurityGroupRecord> securityGroups, String hvmInternalId) {
        return securityGroups.stream()
                .map(group -> toOpenstackRequest(group, hvmInternalId))
                .toList();
    }

    private static OpenstackSecurityGroupRequest toOpenstackRequest(SecurityGroupRecord group, String hvmInternalId) {
        return new OpenstackSecurityGroupRequest(
                group.externalId(),
                group.name(),
                group.projectExternalId(),
                hvmInternalId,
                group.description(),
                toOpenstackRuleRequests(group)
        );
    }

    private static List<OpenstackSecurityGroupRuleRequest> toOpenstackRuleRequests(SecurityGroupRecord group) {
        return group.rules().stream()
                .map(rule -> toOpenstackRuleRequest(rule, group.externalId()))
                .toList();
    }

    /**
     * Rule fields are copied as they are, with no range or null checks. The owning group's ID
     * comes from the caller rather than from the rule record.
     */
    private static OpenstackSecurityGroupRuleRequest toOpenstackRuleRequest(SecurityGroupRuleRecord rule, String securityGroupExternalId) {
        return new OpenstackSecurityGroupRuleRequest(
                rule.externalId(),
                securityGroupExternalId,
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
}
