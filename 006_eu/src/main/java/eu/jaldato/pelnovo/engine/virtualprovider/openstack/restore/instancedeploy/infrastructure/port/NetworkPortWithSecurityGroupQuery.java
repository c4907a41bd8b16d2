/*
 * Extends the plain port query so the built port also lists security groups. The factory pulls the
 * network id and MAC address from the command, and takes the security groups from its restored
 * network metadata. buildPort then adds the external id of each of those groups to the port.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.port;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.OpenstackPortRestoreCommand;

import java.util.List;

import org.openstack4j.api.Builders;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.builder.PortBuilder;

public class NetworkPortWithSecurityGroupQuery extends NetworkPortQuery {

    private final List<SecurityGroupDetails> securityGroups;

    private NetworkPortWithSecurityGroupQuery(String networkExternalId, String macAddress, List<SecurityGroupDetails> securityGroups) {
        super(networkExternalId, macAddress);
        this.securityGroups = securityGroups;
    }

    @Override
    public Port buildPort() {
        PortBuilder builder = Builders.port()
                .macAddress(getMacAddress())
                .networkId(getNetworkExternalId());

        // A null list throws NullPointerException here, and an empty list yields a port with no
        // groups set; the order and duplicates of the list are passed through as given.
        for (SecurityGroupDetails securityGroup : securityGroups) {
            builder.securityGroup(securityGroup.externalId());
        }

        return builder.build();
    }

    public static NetworkPortWithSecurityGroupQuery create(OpenstackPortRestoreCommand command) {
        // The command's restored network metadata must be non-null, or this chained call throws
        // NullPointerException.
        return new NetworkPortWithSecurityGroupQuery(command.getNetworkExternalId(), command.getMacAddress(), command.getGroupRestoredNetworkMeta().getSecurityGroups());
    }

    public List<SecurityGroupDetails> getSecurityGroups() {
        return securityGroups;
    }
}
