/*
 * Declares security-group access: get by id, list and create return SecurityGroupRecord, and
 * addRule adds an openstack4j SecurityGroupRule.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;

import java.util.List;

import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.model.network.SecurityGroupRule;

public interface SecurityGroupOperations {
    SecurityGroupRecord get(String id);

    List<SecurityGroupRecord> list();

    SecurityGroupRecord create(SecurityGroup securityGroup);

    /**
     * Takes no group id, so the target group can come only from the rule object itself.
     */
    void addRule(SecurityGroupRule securityGroupRule);
}
