/*
 * Wraps a list of VmDiskDetails; of() stores the given ArrayList itself, without copying it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import java.util.ArrayList;
import java.util.List;

public record VirtualMachineDiskRecord(List<VmDiskDetails> vmDiskDetails) {
   public static VirtualMachineDiskRecord of(ArrayList<VmDiskDetails> disks) {
       return new VirtualMachineDiskRecord(disks);
    }
}
