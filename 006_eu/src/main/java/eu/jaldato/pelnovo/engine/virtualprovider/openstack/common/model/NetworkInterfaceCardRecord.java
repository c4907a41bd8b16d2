/*
 * Maps either an openstack4j Port or an inventory request into one immutable NIC record of ids,
 * name, MAC address, network and VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.network.Port;

/**
 * Lombok's NonNull makes construction throw NullPointerException when the network id is null, so
 * both factories fail for such input.
 */
public record NetworkInterfaceCardRecord(String externalId, String name, String macAddress, @NonNull String networkExternalId, String vmExternalId) {

    public static NetworkInterfaceCardRecord of(Port port) {
        return new NetworkInterfaceCardRecord(port.getId(), getNicName(port), port.getMacAddress(), port.getNetworkId(), port.getDeviceId());
    }

    public static NetworkInterfaceCardRecord of(NetworkInterfaceCardInventoryRequest nic) {
        return new NetworkInterfaceCardRecord(nic.getNicUuid(), nic.getNicName(), nic.getMacAddress(), nic.getNetworkUuid(), nic.getVirtualMachineUuid());
    }

    private static String getNicName(Port port) {
        // A null, empty or whitespace-only port name falls back to the port id.
        return StringUtils.isNotBlank(port.getName()) ? port.getName() : port.getId();
    }
}
