/*
 * Describes a security group by its name, external id and list of rules. Instances come either
 * from create, with explicit values, or from of, which converts an openstack4j
 * NeutronSecurityGroup by copying each of its rules into an OpenstackSecurityRule. Only getters
 * are exposed, and the rule list is stored as given, so a caller still holding that list can
 * change the group's rules.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.model;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.Getter;

import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

@Getter
public class TargetSecurityGroup {

    private String name;
    private String externalId;
    private List<OpenstackSecurityRule> rules;

    public static TargetSecurityGroup create(String groupName, String groupExternalId, List<OpenstackSecurityRule> rules) {
        // The rules list is stored without a copy, and a null list stays null.
        return new TargetSecurityGroup(groupName, groupExternalId, rules);
    }

    public static TargetSecurityGroup of(NeutronSecurityGroup neutronSecurityGroup) {
        // A group whose rules are null gets an empty list here instead, so the rules of a
        // converted group are never null.
        List<OpenstackSecurityRule> rules = Optional.ofNullable(neutronSecurityGroup.getRules())
                .orElse(Collections.emptyList())
                .stream()
                .map(rule -> OpenstackSecurityRule.of(
                        rule.getDirection(),
                        rule.getEtherType(),
                        rule.getPortRangeMax(),
                        rule.getPortRangeMin(),
                        rule.getProtocol(),
                        rule.getRemoteIpPrefix(),
                        rule.getRemoteGroupId(),
                        rule.getDescription()
                )).collect(Collectors.toList());

        // The external id is the Neutron group's id.
        return new TargetSecurityGroup(neutronSecurityGroup.getName(), neutronSecurityGroup.getId(), rules);
    }

    private TargetSecurityGroup() {
    }

    private TargetSecurityGroup(String name, String externalId, List<OpenstackSecurityRule> rules) {
        this.name = name;
        this.externalId = externalId;
        this.rules = rules;
    }
}
