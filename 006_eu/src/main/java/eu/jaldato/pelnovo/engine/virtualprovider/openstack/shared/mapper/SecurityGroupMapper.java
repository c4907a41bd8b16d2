/*
 * Converts security group records into request models for the generated Swagger client, stamping
 * each group with the given hypervisor manager id and each rule with its owning group's external
 * id. Groups map one to one, in list order, and each group's rules are converted in the same pass.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.mapper;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRuleRecord;

import io.swagger.client.model.SecurityGroupRequest;
import io.swagger.client.model.SecurityGroupRuleRequest;

import java.util.List;
import java.util.stream.Collectors;

public class SecurityGroupMapper {

    /**
     * An empty list gives an empty list, and a null list throws NullPointerException from
     * stream().
     */
    public static List<SecurityGroupRequest> toRequests(List<SecurityGroupRecord> neutronSecurityGroups, String hvmInternalId) {
        return neutronSecurityGroups.stream()
                .map(neutronSecurityGroup -> toRequest(neutronSecurityGroup, hvmInternalId))
                .collect(Collectors.toList());
    }

    public static SecurityGroupRequest toRequest(SecurityGroupRecord neutronSecurityGroup, String hvmInternalId) {
        SecurityGroupRequest securityGroupRequest = new SecurityGroupRequest();

        securityGroupRequest.setExternalId(neutronSecurityGroup.externalId());
        securityGroupRequest.setName(neutronSecurityGroup.name());
        securityGroupRequest.setDescription(neutronSecurityGroup.description());
        securityGroupRequest.setProjectExternalId(neutronSecurityGroup.projectExternalId());
        securityGroupRequest.setHypervisorManagerInternalId(hvmInternalId);

        // Rules take the group's external id rather than any id on the rule, so each rule request
        // points back to this group, and null rules throw NullPointerException.
        securityGroupRequest.setSecurityGroupRules(toRuleRequests(neutronSecurityGroup.rules(), neutronSecurityGroup.externalId()));

        return securityGroupRequest;
    }

    private static List<SecurityGroupRuleRequest> toRuleRequests(List<SecurityGroupRuleRecord> neutronSecurityGroupRules, String securityGroupExternalId) {
        return neutronSecurityGroupRules.stream()
                .map(rule -> toRuleRequest(rule, securityGroupExternalId))
                .collect(Collectors.toList());
    }

    /**
     * Copies fields one to one without checks, so nulls in the record pass through as nulls in the
     * request, and the port range max and min go to their own setters.
     */
    public static SecurityGroupRuleRequest toRuleRequest(SecurityGroupRuleRecord neutronRule, String securityGroupExternalId) {
        SecurityGroupRuleRequest rule = new SecurityGroupRuleRequest();

        rule.externalId(neutronRule.externalId());
        rule.setSecurityGroupExternalId(securityGroupExternalId);
        rule.setDirection(neutronRule.direction());
        rule.setEtherType(neutronRule.etherType());
        rule.setPortRangeMx(neutronRule.portRangeMax());
        rule.setPortRangeMin(neutronRule.portRangeMin());
        rule.protocol(neutronRule.protocol());
        rule.setRemoteIpPrefix(neutronRule.remoteIpPrefix());
        rule.setRemoteGroupId(neutronRule.remoteGroupExternalId());
        rule.setDescription(neutronRule.description());

        return rule;
    }
}
