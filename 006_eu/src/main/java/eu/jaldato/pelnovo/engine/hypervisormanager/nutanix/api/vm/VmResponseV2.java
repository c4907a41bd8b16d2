/*
 * Maps one VM from a JSON reply: its identity, host, power state, disks and NICs. Jackson binds
 * the snake_case keys through the annotated fields and setters. The host UUID getter wraps the
 * value in an Optional, so callers must handle a null host explicitly.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk.VmDiskV2;

import java.util.List;
import java.util.Optional;

public class VmResponseV2 {

    private String uuid;
    private String name;

    @JsonProperty("host_uuid")
    private String hostUuid;

    @JsonProperty("power_state")
    private String powerState;

    /**
     * Disk and NIC lists are returned as stored, not copied, so changes made by callers affect
     * this object. Each list is null when its key is absent.
     */
    @JsonProperty("vm_disk_info")
    private List<VmDiskV2> vmDiskInfo;

    @JsonProperty("vm_nics")
    private List<VmNicV2> vmNics;

    /**
     * Returns Optional.empty() when hostUuid is null, for example when the reply omitted
     * host_uuid, and Optional.of(value) otherwise. This gives the same result as
     * Optional.ofNullable(hostUuid).
     */
    public Optional<String> getHostUuid() {
        return (hostUuid != null) ? Optional.of(hostUuid) : Optional.empty();
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getPowerState() {
        return powerState;
    }

    public List<VmDiskV2> getVmDiskInfo() {
        return vmDiskInfo;
    }

    public List<VmNicV2> getVmNics() {
        return vmNics;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("host_uuid")
    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    @JsonProperty("power_state")
    public void setPowerState(String powerState) {
        this.powerState = powerState;
    }

    @JsonProperty("vm_disk_info")
    public void setVmDiskInfo(List<VmDiskV2> vmDiskInfo) {
        this.vmDiskInfo = vmDiskInfo;
    }

    @JsonProperty("vm_nics")
    public void setVmNics(List<VmNicV2> vmNics) {
        this.vmNics = vmNics;
    }
}
