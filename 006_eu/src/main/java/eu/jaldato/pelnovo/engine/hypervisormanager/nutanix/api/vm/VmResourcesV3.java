/*
 * Holds the resources section of a VM description: the host reference, the disk and NIC lists, and
 * the power state. Jackson fills it through the snake_case keys named on both the fields and the
 * setters. toString renders all four values in one line.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.VmDiskV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmnic.VmNicV3;

import java.util.List;

public class VmResourcesV3 {
    /**
     * The host is described with the MetadataV3 type rather than a dedicated reference class, and
     * it is null when the key is absent.
     */
    @JsonProperty("host_reference")
    private MetadataV3 hostReference;

    @JsonProperty("disk_list")
    private List<VmDiskV3> diskList;

    @JsonProperty("nic_list")
    private List<VmNicV3> nicList;

    /**
     * Power state stays the raw string from JSON; no allowed values are checked here.
     */
    @JsonProperty("power_state")
    private String powerState;

    public MetadataV3 getHostReference() {
        return hostReference;
    }

    public List<VmDiskV3> getDiskList() {
        return diskList;
    }

    public List<VmNicV3> getNicList() {
        return nicList;
    }

    public String getPowerState() {
        return powerState;
    }

    @JsonProperty("host_reference")
    public void setHostReference(MetadataV3 hostReference) {
        this.hostReference = hostReference;
    }

    @JsonProperty("disk_list")
    public void setDiskList(List<VmDiskV3> diskList) {
        this.diskList = diskList;
    }

    @JsonProperty("nic_list")
    public void setNicList(List<VmNicV3> nicList) {
        this.nicList = nicList;
    }

    @JsonProperty("power_state")
    public void setPowerState(String powerState) {
        this.powerState = powerState;
    }

    /**
     * Builds its text through the getters, so nested lists and references print with their own
     * toString. Null members appear as the word null.
     */
    @Override
    public String toString() {
        return "VmResourcesV3(hostReference=" + this.getHostReference() + ", diskList=" + this.getDiskList() + ", nicList=" + this.getNicList() + ", powerState=" + this.getPowerState() + ")";
    }
}
