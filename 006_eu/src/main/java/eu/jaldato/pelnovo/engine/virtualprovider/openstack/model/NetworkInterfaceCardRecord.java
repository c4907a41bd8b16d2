/*
 * Describes one network interface card, built from either a Neutron port or an inventory request.
 * networkExternalId is marked NonNull, so a missing network id throws NullPointerException when
 * the record is built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.network.Port;

public record NetworkInterfaceCardRecord(String externalId, String name, String macAddress,
                                         @NonNull String networkExternalId, String vmExternalId) {

    public static NetworkInterfaceCardRecord of(Port port) {

        return new NetworkInterfaceCardRecord(port.getId(),
                getNicName(port),
                port.getMacAddress(),
                port.getNetworkId(),
                port.getDeviceId()
        );
    }

    public static NetworkInterfaceCardRecord of(NetworkInterfaceCardInventoryRequest nic){
        return new NetworkInterfaceCardRecord(nic.getNicUuid(),
                nic.getNicName(),
                nic.getMacAddress(),
                nic.getNetworkUuid(),
                nic.getVirtualMachineUuid()
        );
    }

    /**
     * A null, empty or whitespace-only port name is replaced by the port id. For example, name " "
     * with id p1 gives p1, so records built from ports get a usable name.
     */
    private static String getNicName(Port port) {
        return StringUtils.isNotBlank(port.getName()) ? port.getName() : port.getId();
    }
}
