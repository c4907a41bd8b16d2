/*
 * Same cluster lookup as the Kubernetes strategy: each stored disk of the VM is checked by
 * fetching the persistent volume named after it and comparing its RBD image with the volume name
 * stripped of pool and snapshot, and the first match is written into the backup file. The client
 * comes from the task's hypervisor manager and is closed when done.
 */
package eu.jaldato.pelnovo.engine.storage.cephrbd;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core.ResourceClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class OpenshiftCephVmDiskAssignStrategy extends CephVmDiskAssignStrategy {
    private final Task task;

    public OpenshiftCephVmDiskAssignStrategy(BackupFile dataBackupFile, VirtualMachine vm, String volumeName, Task task) {
        super(dataBackupFile, vm, volumeName);
        this.task = task;
    }

    @Override
    public void assignVmDisk() {
        try (ResourceClient client = ResourceClientFactory
                .of()
                .getResourceClient(task, task.getHypervisorManager())) {
            String volumeNameWithoutPool = StringUtils.substringAfter(StringUtils.substringBefore(volumeName, "@"), "/");

            // One cluster request per disk, in repository order, until a match is found.
            Optional<NameAndGuid> vmDisk = Registry.repo().virtualMachineDisk().list(vm.getGuid())
                    .stream()
                    .filter(disk -> findByVmDiskName(volumeNameWithoutPool, client, disk)
                            .isPresent())
                    .findFirst()
                    .map(VirtualMachineDisk::getNameAndGuid);

            vmDisk.ifPresent(dataBackupFile::setVmDisk);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
