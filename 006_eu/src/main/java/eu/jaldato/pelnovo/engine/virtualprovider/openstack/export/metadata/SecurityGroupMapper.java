/*
 * Turns security group records into OpenStack security group requests, each carrying its rules as
 * nested rule requests. Every group request gets the same hvmInternalId that the caller passes in.
 * Every rule request is given its parent group's externalId as its security group id. Groups and
 * rules keep their input order, and the lists come from Stream.toList, so callers cannot modify
 * them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.metadata;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSecurityGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSecurityGroupRuleRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRuleRecord;

import java.util.List;

/**
 * Holds static conversions only, and the private constructor below blocks instances.
 */
class SecurityGroupMapper
{
    /**
     * An empty list yields an empty list, and a null list throws a NullPointerException when the
     * stream is opened.
     */
    static List<OpenstackSecurityGroupRequest> toOpenstackRequests(List<SecurityGroupRecord> securityGroups,
        String hvmInternalId)
    {
        return securityGroups.stream()
            .map(group -> toOpenstackRequest(group, hvmInternalId))
            .toList();
    }

    private static OpenstackSecurityGroupRequest toOpenstackRequest(SecurityGroupRecord group, String hvmInternalId)
    {
        return new OpenstackSecurityGroupRequest(
            group.externalId(),
            group.name(),
            group.projectExternalId(),
            hvmInternalId,
            group.description(),
            toOpenstackRuleRequests(group)
        );
    }

    /**
     * The parent id is passed down from the group so that each rule request points back at the
     * group it was read from.
     */
    private static List<OpenstackSecurityGroupRuleRequest> toOpenstackRuleRequests(SecurityGroupRecord group)
    {
        return group.rules().stream()
            .map(rule -> toOpenstackRuleRequest(rule, group.externalId()))
            .toList();
    }

    private static OpenstackSecurityGroupRuleRequest toOpenstackRuleRequest(SecurityGroupRuleRecord rule,
        String securityGroupExternalId)
    {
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

    /**
     * Stops instantiation of this static-only holder.
     */
    private SecurityGroupMapper()
    {
    }
}
