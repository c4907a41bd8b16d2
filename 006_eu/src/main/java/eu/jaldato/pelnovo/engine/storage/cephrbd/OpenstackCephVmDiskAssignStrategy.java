/*
 * Resolves the disk by volume UUID, taken as the last 36 characters of the name before the @.
 * Which repository lookup is used depends on whether task controller routing is enabled.
 */
package eu.jaldato.pelnovo.engine.storage.cephrbd;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;

import java.util.Optional;

public class OpenstackCephVmDiskAssignStrategy extends CephVmDiskAssignStrategy {

    public OpenstackCephVmDiskAssignStrategy(BackupFile dataBackupFile, VirtualMachine vm, String volumeName) {
        super(dataBackupFile, vm, volumeName);
    }

    @Override
    public void assignVmDisk() {
        if (TaskControllerRouter.createProd().enabled()) {
            Registry.repo().virtualMachine()
                    .getAnyDiskForVm(vm.getGuid(), extractVolumeUuid(volumeName))
                    .ifPresent(dataBackupFile::setVmDisk);
        } else {
            // A null result means no disk with that UUID on this VM, and the backup file is left
            // unchanged.
            VirtualMachineDisk virtualMachineDisk = Registry.repo().virtualMachineDisk().getByUuidAndVm(extractVolumeUuid(volumeName), vm.getGuid());
            Optional<NameAndGuid> vmDisk = Optional.ofNullable(virtualMachineDisk)
                    .map(VirtualMachineDisk::getNameAndGuid);

            vmDisk.ifPresent(dataBackupFile::setVmDisk);
        }
    }
}
