/*
 * Declares list, which DefaultDiskLister implements by turning VMs keyed by instance id into disks
 * keyed by VM guid and then disk uuid.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.disklister;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Map;

public interface DiskLister {

    Map<String, Map<String, VirtualMachineDisk>> list(Map<String, NameAndGuid> vmUuidToNameAndGuidMap);

}
