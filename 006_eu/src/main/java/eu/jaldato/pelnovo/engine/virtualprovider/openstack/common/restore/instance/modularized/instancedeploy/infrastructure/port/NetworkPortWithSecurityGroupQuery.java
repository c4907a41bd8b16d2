/*
 * Builds the same Port as NetworkPortQuery and also attaches every security group listed in the
 * command's restored network metadata. create reads the groups through
 * getGroupRestoredNetworkMeta, which OpenstackPortRestoreCommand.of fills only when it is called
 * with securityGroupRouterEnabled true, so create expects a command made that way.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.port;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port.OpenstackPortRestoreCommand;

import java.util.List;

import org.openstack4j.api.Builders;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.builder.PortBuilder;

public class NetworkPortWithSecurityGroupQuery extends NetworkPortQuery{

    private final List<SecurityGroupDetails> securityGroups;

    private NetworkPortWithSecurityGroupQuery(String networkExternalId,
                                              String macAddress,
                                              List<SecurityGroupDetails> securityGroups,
                                              String subnetExternalId) {
        super(networkExternalId, macAddress, subnetExternalId);
        this.securityGroups = securityGroups;
    }

    @Override
    public Port buildPort() {
        // The parent's steps are repeated rather than calling super, because the parent returns a
        // finished Port and the groups have to be added to the builder before build.
        PortBuilder port = Builders.port()
                .macAddress(getMacAddress())
                .networkId(getNetworkExternalId());
        if (subnetExternalId != null){
            port.fixedIp(null, subnetExternalId);
        }
        // Each group adds its externalId; an empty list adds no groups, and the list must not be
        // null, since the loop would throw.
        for (SecurityGroupDetails securityGroup : securityGroups) {
            port.securityGroup(securityGroup.externalId());
        }
        return port.build();
    }

    public static NetworkPortWithSecurityGroupQuery create(OpenstackPortRestoreCommand command) {
        return new NetworkPortWithSecurityGroupQuery(command.getNetworkExternalId(), command.getMacAddress(),
                command.getGroupRestoredNetworkMeta().getSecurityGroups(), command.getSubnetUuid());
    }

    public List<SecurityGroupDetails> getSecurityGroups() {
        return securityGroups;
    }
}
