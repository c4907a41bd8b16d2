/*
 * Declares listing, type-filtered listing, single lookup and update of virtual machine disks,
 * keyed by VM guid or disk guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.vmdisk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;

import java.util.List;

public interface VmDiskApiClient {
    List<VirtualMachineDisk> list(String vmGuid);

    List<VirtualMachineDisk> getByVmAndType(String vmGuid, VirtualMachineDiskType virtualMachineDiskType);

    VirtualMachineDisk get(String vmDiskGuid);

    void update(VirtualMachineDisk vmd);
}
