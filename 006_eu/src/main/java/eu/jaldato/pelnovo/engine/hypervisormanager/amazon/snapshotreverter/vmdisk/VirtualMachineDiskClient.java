/*
 * Looks up virtual machine disks by uuid, by a guid, or by disk uuid within a given VM.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.vmdisk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface VirtualMachineDiskClient {

  VirtualMachineDisk getByUuid(String uuid);

  List<VirtualMachineDisk> list(String guid);

  VirtualMachineDisk getByUuidAndVm(String uuid, String vmGuid);

}
