/*
 * Reads and saves disk and task records for Nutanix VM export through the global repository
 * registry. listDisks keeps only a VM's stored disks that are present and not excluded from
 * backup. updateCbt maps each given disk to one recovery point id, stores that map on the task and
 * persists it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.infrastructure.repository;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class NutanixVmExportDbRepository implements NutanixVmExportRepository {
    @Override
    public List<VirtualMachineDisk> listDisks(String vmInternalId) {
        return Registry.repo().virtualMachineDisk().list(vmInternalId).stream()
                .filter(disk -> !disk.isExcludedFromBackup() && disk.isPresent()).collect(Collectors.toList());
    }

    @Override
    public void updateCbt(List<VirtualMachineDisk> vmDisks, Task task, String recoveryPointId) {
        // Collectors.toMap throws IllegalStateException if two disks share a uuid, and
        // NullPointerException if recoveryPointId is null, since it becomes every map value.
        Map<String, String> diskUuidToCbtId = vmDisks.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, disk -> recoveryPointId));
        task.setDiskUuidToCbtId(diskUuidToCbtId);
        Registry.repo().task().updateCbtId(task);
    }
}
