/*
 * Holds one network interface card record for inventory sync: its uuid and name, the uuids of its
 * virtual machine and its network, and its MAC address. A no-arg constructor plus getters and
 * setters let callers fill it field by field. Nothing is checked, so any field that is never set
 * stays null.
 */
package eu.jaldato.pelnovo.engine.task.sync;

public class NetworkInterfaceCardInventoryRequest {

    private String nicUuid;
    private String nicName;
    private String virtualMachineUuid;
    private String networkUuid;
    private String macAddress;

    public NetworkInterfaceCardInventoryRequest() {
    }

    public String getNicUuid() {
        return nicUuid;
    }

    public String getNicName() {
        return nicName;
    }

    public String getVirtualMachineUuid() {
        return virtualMachineUuid;
    }

    public String getNetworkUuid() {
        return networkUuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setNicUuid(String nicUuid) {
        this.nicUuid = nicUuid;
    }

    public void setNicName(String nicName) {
        this.nicName = nicName;
    }

    public void setVirtualMachineUuid(String virtualMachineUuid) {
        this.virtualMachineUuid = virtualMachineUuid;
    }

    public void setNetworkUuid(String networkUuid) {
        this.networkUuid = networkUuid;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
