/*
 * Maps one network interface of a VM from JSON: its MAC address, network UUID and interface UUID.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VmNicV2 {

    /**
     * The fields have no access modifier, so classes in this package can read and write them
     * without the accessors.
     */
    @JsonProperty("mac_address")
    String macAddress;

    @JsonProperty("network_uuid")
    String networkUuid;

    @JsonProperty("nic_uuid")
    String nicUuid;

    public String getMacAddress() {
        return macAddress;
    }

    public String getNetworkUuid() {
        return networkUuid;
    }

    public String getNicUuid() {
        return nicUuid;
    }

    @JsonProperty("mac_address")
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @JsonProperty("network_uuid")
    public void setNetworkUuid(String networkUuid) {
        this.networkUuid = networkUuid;
    }

    @JsonProperty("nic_uuid")
    public void setNicUuid(String nicUuid) {
        this.nicUuid = nicUuid;
    }
}
