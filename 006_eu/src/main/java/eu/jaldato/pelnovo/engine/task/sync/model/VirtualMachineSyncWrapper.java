/*
 * Wraps one virtual machine known as a stored VirtualMachine, as a provider VmDto, or only as a
 * uuid plus NameAndGuid, together with its disk list. Each constructor fills vmUuid and
 * vmNameAndGuid from whatever source it gets. equals and hashCode use vmUuid alone, so wrappers
 * built from different sources with the same uuid match in sets and maps. getVirtualMachine turns
 * a VmDto into a VirtualMachine when no stored machine was given.
 */
package eu.jaldato.pelnovo.engine.task.sync.model;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class VirtualMachineSyncWrapper {
    private VirtualMachine virtualMachine;
    private VmDto vmDto;
    private String vmUuid;
    private NameAndGuid vmNameAndGuid;
    private List<VirtualMachineDisk> diskList;

    /**
     * When virtualMachine is null, vmUuid stays null, and all wrappers with a null uuid are equal
     * to each other.
     */
    public VirtualMachineSyncWrapper(VirtualMachine virtualMachine, List<VirtualMachineDisk> diskList) {
        this.virtualMachine = virtualMachine;
        if (virtualMachine != null) {
            this.vmUuid = virtualMachine.getUuid();
            this.vmNameAndGuid = virtualMachine.getNameAndGuid();
        }
        this.diskList = diskList;
    }

    /**
     * The uuid comes from the dto's external id, so this wrapper equals a stored-machine wrapper
     * whose uuid matches that external id.
     */
    public VirtualMachineSyncWrapper(VmDto vmDto, List<VirtualMachineDisk> diskList) {
        this.vmDto = vmDto;
        if (vmDto  != null) {
            this.vmUuid = vmDto.getExternalId();
            this.vmNameAndGuid = vmDto.getNameAndGuid();
        }
        this.diskList = diskList;
    }

    public VirtualMachineSyncWrapper(String vmUuid, NameAndGuid vmNameAndGuid, List<VirtualMachineDisk> diskList) {
        this.vmUuid = vmUuid;
        this.vmNameAndGuid = vmNameAndGuid;
        this.diskList = diskList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VirtualMachineSyncWrapper that = (VirtualMachineSyncWrapper) o;
        // The disks, the name and the source object are ignored, so two wrappers for one machine
        // with different disk lists are still equal.
        return Objects.equals(vmUuid, that.vmUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vmUuid);
    }

    public Map<String, VirtualMachineDisk> getUuidDiskToDiskMap() {
        // Keys are disk uuids. Collectors.toMap throws IllegalStateException if two disks share a
        // uuid, and a null diskList throws NullPointerException.
        return diskList.stream().collect(Collectors.toMap(VirtualMachineDisk::getUuid, vmDisk -> vmDisk));
    }

    @Override
    public String toString() {
        return String.format("VirtualMachineSyncWrapper{vmUuid='%s', vmNameAndGuid=%s, diskList=%s}", vmUuid, vmNameAndGuid, diskList);
    }

    /**
     * A fresh VirtualMachine is built on every call, so changes to the returned object are not
     * kept. The dto name fills both name and original name, and the internal id becomes the guid.
     * It returns null when neither source was set, as with the uuid-only constructor.
     */
    public VirtualMachine getVirtualMachine() {
        if (virtualMachine == null &&  vmDto != null) {
            VirtualMachine vm = new VirtualMachine();
            vm.setUuid(vmDto.getExternalId());
            vm.setName(vmDto.getName());
            vm.setOriginalName(vmDto.getName());
            vm.setPresent(vmDto.isPresent());
            vm.setGuid(vmDto.getInternalId());
            return vm;
        }
        return virtualMachine;
    }

    public VmDto getVmDto() {
        return vmDto;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public NameAndGuid getVmNameAndGuid() {
        return vmNameAndGuid;
    }

    public List<VirtualMachineDisk> getDiskList() {
        return diskList;
    }

    public void setVirtualMachine(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }

    public void setVmDto(VmDto vmDto) {
        this.vmDto = vmDto;
    }

    /**
     * Changing the uuid changes equals and hashCode, so a wrapper already held in a hash set or
     * map will no longer be found there.
     */
    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public void setVmNameAndGuid(NameAndGuid vmNameAndGuid) {
        this.vmNameAndGuid = vmNameAndGuid;
    }

    public void setDiskList(List<VirtualMachineDisk> diskList) {
        this.diskList = diskList;
    }
}
