/*
 * Declares security group calls: a raw SDK listing, domain lookups and listings, creation from an
 * SDK group, and adding a rule without a separate group argument.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.List;

import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.model.network.SecurityGroupRule;

public interface SecurityGroupOperations {

    List<? extends SecurityGroup> listDetails();

    SecurityGroupRecord get(String securityGroupId);

    List<SecurityGroupRecord> list();

    SecurityGroupRecord create(SecurityGroup osSecurityGroup);

    void addRule(SecurityGroupRule newRule);
}
