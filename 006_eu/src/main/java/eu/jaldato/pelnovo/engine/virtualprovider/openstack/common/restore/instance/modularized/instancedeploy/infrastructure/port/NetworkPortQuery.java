/*
 * Builds an openstack4j Port request from a network external id, a MAC address and an optional
 * subnet id taken from an OpenstackPortRestoreCommand. create copies those three values out of the
 * command, and buildPort turns them into a PortBuilder, adding a fixed IP entry only when a subnet
 * id is present.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.port;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port.OpenstackPortRestoreCommand;

import org.openstack4j.api.Builders;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.builder.PortBuilder;

public class NetworkPortQuery {

    private String networkExternalId;

    private String macAddress;
    /**
     * Protected so the subclass can read it directly in its own buildPort.
     */
    protected String subnetExternalId;

    public Port buildPort() {
        PortBuilder port = Builders.port()
                .macAddress(getMacAddress())
                .networkId(getNetworkExternalId());
        if (subnetExternalId != null){
            // No IP address is given, only the subnet, so the entry names where the port's address
            // comes from without fixing the address itself.
            port.fixedIp(null,subnetExternalId);
        }
        return port.build();
    }

    public static NetworkPortQuery create(OpenstackPortRestoreCommand command) {
        // getSubnetUuid yields null when the command has no subnet, and buildPort then skips the
        // fixed IP.
        return new NetworkPortQuery(command.getNetworkExternalId(), command.getMacAddress(), command.getSubnetUuid());
    }

    public String getNetworkExternalId() {
        return networkExternalId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getSubnetExternalId() {
        return subnetExternalId;
    }


    protected NetworkPortQuery(String networkExternalId, String macAddress, String subnetExternalId) {
        this.networkExternalId = networkExternalId;
        this.macAddress = macAddress;
        this.subnetExternalId = subnetExternalId;
    }

    private NetworkPortQuery() {
    }
}
