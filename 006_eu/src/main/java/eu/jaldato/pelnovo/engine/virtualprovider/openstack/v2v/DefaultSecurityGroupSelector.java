/*
 * Picks the security group for a converted instance from the groups listed through the OpenStack
 * connector. It prefers a group whose name contains "default", falls back to any listed group, and
 * fails when none are listed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Optional;

class DefaultSecurityGroupSelector implements SecurityGroupSelector {

    private OpenstackConnectorProvider openstackConnector;

    public DefaultSecurityGroupSelector(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    @Override
    public SecurityGroupMetadata selectSecurityGroup() {
        List<SecurityGroupRecord> securityGroups = openstackConnector.securityGroup().list();
        if (securityGroups.isEmpty()) {
            // With nothing to attach, selection stops here and ConvertedFileAdapter wraps the
            // exception.
            throw new IllegalArgumentException("No security groups were found.");
        }
        // The match is a case-sensitive substring test, so "web-default" matches but "Default"
        // does not. If several groups match, findAny may return any of them.
        Optional<SecurityGroupRecord> defaultGroup = securityGroups.stream()
                .filter(sg -> sg.name().contains("default"))
                .findAny();

        if (defaultGroup.isPresent()) {
            return SecurityGroupMetadata.of(defaultGroup.get().name(), defaultGroup.get().externalId());
        } else {
            // The emptiness check above guarantees that at least one group exists at this point.
            final SecurityGroupRecord anyGroup = securityGroups.stream().findAny().get();
            return SecurityGroupMetadata.of(anyGroup.name(), anyGroup.externalId());
        }
    }
}
