/*
 * Carries the target network's external id and a MAC address taken from a port restore command,
 * and turns them into an openstack4j Port description through buildPort. Instances come from the
 * static create factory; subclasses reuse the protected constructor and the getters to put more
 * attributes on the same port.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.port;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.OpenstackPortRestoreCommand;

import org.openstack4j.api.Builders;
import org.openstack4j.model.network.Port;

public class NetworkPortQuery {
    private String networkExternalId;
    private String macAddress;

    /**
     * Only these two attributes are set, so every other port property keeps the builder's default.
     */
    public Port buildPort() {
        return Builders.port()
                .macAddress(getMacAddress())
                .networkId(getNetworkExternalId())
                .build();
    }

    public static NetworkPortQuery create(OpenstackPortRestoreCommand command) {
        return new NetworkPortQuery(command.getNetworkExternalId(), command.getMacAddress());
    }

    public String getNetworkExternalId() {
        return networkExternalId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    protected NetworkPortQuery(String networkExternalId, String macAddress) {
        this.networkExternalId = networkExternalId;
        this.macAddress = macAddress;
    }

    private NetworkPortQuery() {
    }
}
