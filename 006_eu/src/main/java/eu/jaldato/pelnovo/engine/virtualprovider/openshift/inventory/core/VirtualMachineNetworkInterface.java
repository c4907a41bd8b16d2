/*
 * Describes one network interface of a platform virtual machine and resolves the uuid of the
 * network record it is attached to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.Network;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

class VirtualMachineNetworkInterface {
    private final String id;
    private final String name;
    private final String macAddress;
    private final String networkId;
    private final String networkName;
    private final String vmExternalId;

    /**
     * The id joins the VM uid and the interface name, so VM uid "u1" with interface "nic0" gives
     * "u1-nic0". A named network is resolved through networkRecordsFromDb by its plain or
     * "project/name" form. A blank or null name is resolved by the pod networking name instead. In
     * both cases an unknown network leaves networkId null.
     */
    public static VirtualMachineNetworkInterface of(String name, String macAddress, String networkName, String vmExternalId, NetworkRecordsFromDb networkRecordsFromDb) {
        String id = String.format("%s-%s", vmExternalId, name);

        if (StringUtils.isNotBlank(networkName)) {
            String networkId = Optional.ofNullable(networkRecordsFromDb.getNetwork(networkName))
                    .map(Network::getUuid)
                    .orElse(null);
            return new VirtualMachineNetworkInterface(id, name, macAddress, networkId, networkName, vmExternalId);
        }

        // Interfaces without a named network are attached to pod networking
        String networkId = Optional.ofNullable(networkRecordsFromDb.getNetwork(PodNetwork.NAME))
                .map(Network::getUuid)
                .orElse(null);

        // networkName keeps the blank or null value it was given, so only networkId shows the pod
        // networking link.
        return new VirtualMachineNetworkInterface(id, name, macAddress, networkId, networkName, vmExternalId);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getVmExternalId() {
        return vmExternalId;
    }

    private VirtualMachineNetworkInterface(String id, String name, String macAddress, String networkId, String networkName, String vmExternalId) {
        this.id = id;
        this.name = name;
        this.macAddress = macAddress;
        this.networkId = networkId;
        this.networkName = networkName;
        this.vmExternalId = vmExternalId;
    }
}
