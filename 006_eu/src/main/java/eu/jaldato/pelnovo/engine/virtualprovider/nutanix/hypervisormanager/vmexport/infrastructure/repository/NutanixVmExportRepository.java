/*
 * Declares the two storage operations Nutanix VM export relies on: listing a VM's disks by
 * internal id, and saving a recovery point id against a task's disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.infrastructure.repository;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface NutanixVmExportRepository {
    List<VirtualMachineDisk> listDisks(String vmInternalId);

    void updateCbt(List<VirtualMachineDisk> vmDisks, Task task, String recoveryPointId);
}
