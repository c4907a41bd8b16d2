/*
 * Groups the disks of one virtual machine, identified by its UUID, for synchronisation.
 * fillWithVmNameAndGuid looks up the machine's name and guid by UUID and writes them to the
 * wrapper and to every disk in its list. toVmGuidToVmDiskMap then turns a set of wrappers into a
 * map from machine guid to that machine's disks keyed by disk UUID, so the fill step must run
 * first. Equality uses only the VM UUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class OpenstackVirtualMachineSyncWrapper {
    private final String vmUuid;
    private NameAndGuid vmNameAndGuid;
    /**
     * The list itself is not reassigned, but fillWithVmNameAndGuid changes every disk in it.
     */
    private final List<OpenstackVirtualMachineDisk> diskList;

    public OpenstackVirtualMachineSyncWrapper(String vmUuid, NameAndGuid vmNameAndGuid, List<OpenstackVirtualMachineDisk> diskList) {
        this.vmUuid = vmUuid;
        this.vmNameAndGuid = vmNameAndGuid;
        this.diskList = diskList;
    }

    /**
     * Builds a new map on each call. Collectors.toMap throws IllegalStateException if two disks
     * share a UUID.
     */
    public Map<String, OpenstackVirtualMachineDisk> getUuidDiskToDiskMap() {
        return diskList.stream()
                .collect(Collectors.toMap(
                        OpenstackVirtualMachineDisk::getUuid,
                        disk -> disk));
    }

    /**
     * If the map has no entry for this UUID, every disk and the wrapper get null. Returns this for
     * chaining.
     */
    public OpenstackVirtualMachineSyncWrapper fillWithVmNameAndGuid(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        NameAndGuid nameAndGuid = vmUuidToNameAndGuidMap.get(vmUuid);
        diskList.forEach(disk ->
            disk.setVirtualMachine(nameAndGuid));
        this.vmNameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * Needs each wrapper's name and guid to be filled first, since the key comes from
     * getVmNameAndGuid. Two wrappers with the same guid make toMap throw IllegalStateException.
     */
    public static Map<String, Map<String, OpenstackVirtualMachineDisk>> toVmGuidToVmDiskMap(Set<OpenstackVirtualMachineSyncWrapper> vmLists) {
        return vmLists.stream()
                .collect(Collectors.toMap(
                        vm -> vm.getVmNameAndGuid().getGuid(),
                        OpenstackVirtualMachineSyncWrapper::getUuidDiskToDiskMap));
    }

    /**
     * Wrappers with the same VM UUID are equal whatever their disks or name, so a Set keeps only
     * one of them.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        OpenstackVirtualMachineSyncWrapper that = (OpenstackVirtualMachineSyncWrapper) object;
        return vmUuid.equals(that.vmUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vmUuid);
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public NameAndGuid getVmNameAndGuid() {
        return vmNameAndGuid;
    }

    public List<OpenstackVirtualMachineDisk> getDiskList() {
        return diskList;
    }

    public void setVmNameAndGuid(NameAndGuid vmNameAndGuid) {
        this.vmNameAndGuid = vmNameAndGuid;
    }
}
