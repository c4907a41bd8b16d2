/*
 * Immutable input for the disk storage linker: the nested disk map, plus the manager and
 * hypervisor ids that choose which storages are fetched. The factories accept raw ids, domain
 * objects or a task, and each ends in the same all-args constructor.
 */
package eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase.model;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@AllArgsConstructor
@Value
@Builder(toBuilder = true)
public class DiskStorageLinkerCommand {

    Map<String, Map<String, VirtualMachineDisk>> diskMap;
    String hypervisorManagerInternalId;
    String hypervisorInternalId;

    public static DiskStorageLinkerCommand of(Map<String, Map<String, VirtualMachineDisk>> diskMap,
                                              String hypervisorManagerInternalId,
                                              String hypervisorInternalId) {
        return new DiskStorageLinkerCommand(diskMap, hypervisorManagerInternalId, hypervisorInternalId);
    }

    public static DiskStorageLinkerCommand of(Map<String, Map<String, VirtualMachineDisk>> diskMap,
                                              HypervisorManager hypervisorManager,
                                              Hypervisor hypervisor) {
        // A missing manager or hypervisor becomes a null id; with a null manager id, the linker
        // falls back to the hypervisor id.
        String hypervisorManagerInternalId = hypervisorManager != null ? hypervisorManager.getGuid() : null;
        String hypervisorInternalId = hypervisor != null ? hypervisor.getGuid() : null;
        return new DiskStorageLinkerCommand(diskMap, hypervisorManagerInternalId, hypervisorInternalId);
    }

    public static DiskStorageLinkerCommand create(Map<String, Map<String, VirtualMachineDisk>> diskMap, Task task) {
        // The task must be non-null, but its manager and hypervisor may be null.
        return DiskStorageLinkerCommand.of(diskMap, task.getHypervisorManager(), task.getHypervisor());
    }

}
