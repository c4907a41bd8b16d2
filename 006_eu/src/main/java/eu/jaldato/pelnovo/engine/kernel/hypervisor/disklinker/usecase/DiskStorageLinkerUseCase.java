/*
 * Declares the one operation that links a command's disks to storages and returns a map of disk
 * maps.
 */
package eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase.model.DiskStorageLinkerCommand;

import java.util.Map;

public interface DiskStorageLinkerUseCase {

    Map<String, Map<String, VirtualMachineDisk>> linkWithDisks(DiskStorageLinkerCommand  command);

}
