/*
 * Contract for listing virtual machine disks, each linked to its machine through the supplied
 * lookup map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.vmdisk.usecase;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.List;
import java.util.Map;

public interface InventoryVmDiskFetcherUseCase {
    List<VirtualMachineDisk> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuid);
}
