/*
 * Finds the VM disk by asking the cluster: for each stored disk of the VM, the persistent volume
 * with that disk's name is fetched and its RBD image compared to the volume name, and the first
 * match is written into the backup file. A resource client is opened for the task's hypervisor
 * manager on each call and closed afterwards.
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

public class KubernetesCephVmDiskAssignStrategy extends CephVmDiskAssignStrategy {
    private final Task task;

    public KubernetesCephVmDiskAssignStrategy(BackupFile dataBackupFile, VirtualMachine vm, String volumeName, Task task) {
        super(dataBackupFile, vm, volumeName);
        this.task = task;
    }

    @Override
    public void assignVmDisk() {
        try (ResourceClient client = ResourceClientFactory
                .of()
                .getResourceClient(task, task.getHypervisorManager())) {
            // E.g. pool/csi-vol-1@snap becomes csi-vol-1, the form compared with the RBD image.
            String volumeNameWithoutPool = StringUtils.substringAfter(StringUtils.substringBefore(volumeName, "@"), "/");

            Optional<NameAndGuid> vmDisk = Registry.repo().virtualMachineDisk().list(vm.getGuid())
                    .stream()
                    .filter(disk -> findByVmDiskName(volumeNameWithoutPool, client, disk).isPresent())
                    .findFirst()
                    .map(VirtualMachineDisk::getNameAndGuid);

            vmDisk.ifPresent(dataBackupFile::setVmDisk);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
