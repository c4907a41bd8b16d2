package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.Optional;

class DefaultSecurityGroupSelector implements SecurityGroupSelector {

    private final OpenstackConnectorProvider openstackConnector;

    public DefaultSecurityGroupSelector(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    /**
     * Selects the default security group with the name containing "default" if it exists.
     * If no such security group is found, it selects any available security group.
     * <p>
     * If no security groups are found, an IllegalArgumentException is thrown.
     *
     * @return the selected security group metadata.
     */
    @Override
    public SecurityGroupMetadata selectSecurityGroup() {
        var securityGroups = openstackConnector.securityGroup().list();
        if (securityGroups.isEmpty()) {
            throw new IllegalArgumentException("No security groups were found.");
        }
        // A case-sensitive substring test, so a name such as "my-default-web" also matches. With
        // several matches, findAny may return any of them.
        Optional<SecurityGroupRecord> defaultGroup = securityGroups.stream()
                .filter(sg -> sg.name().contains("default"))
                .findAny();
        if (defaultGroup.isPresent()) {
            return SecurityGroupMetadata.of(defaultGroup.get().name(), defaultGroup.get().externalId());
        } else {
            // The list is known to be non-empty here, so get cannot fail.
            SecurityGroupRecord anyGroup = securityGroups.stream()
                    .findAny()
                    .get();
            return SecurityGroupMetadata.of(anyGroup.name(), anyGroup.externalId());
        }
    }
}
