/*
 * Bundles a domain disk with its allocation format, disk name and target datastore for disk
 * creation. Equality and hash code depend only on the disk's GUID, so two wrappers with the same
 * GUID count as one in a set even if their format or datastore differ.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.diskfactory;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;

import java.util.Objects;

import lombok.Getter;

@Getter
public class VirtualMachineDiskWrapper {

    private VirtualMachineDisk virtualMachineDisk;
    private DiskAllocationFormat diskAllocationFormat;
    private String diskName;
    private DataStoreMoRefAndName dataStoreMoRefAndName;

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VirtualMachineDiskWrapper that = (VirtualMachineDiskWrapper) o;
        // Requires this wrapper's disk and GUID to be non-null. The other wrapper must also hold a
        // disk.
        return virtualMachineDisk.getGuid().equals(that.virtualMachineDisk.getGuid());
    }

    @Override
    public int hashCode() {
        return Objects.hash(virtualMachineDisk.getGuid());
    }

    public VirtualMachineDiskWrapper(VirtualMachineDisk virtualMachineDisk, DiskAllocationFormat diskAllocationFormat, String diskName, DataStoreMoRefAndName dataStoreMoRefAndName) {
        this.virtualMachineDisk = virtualMachineDisk;
        this.diskAllocationFormat = diskAllocationFormat;
        this.diskName = diskName;
        this.dataStoreMoRefAndName = dataStoreMoRefAndName;
    }
}
