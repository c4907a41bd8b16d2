/*
 * Holds a restored backup file together with its virtual machine disk and an attached disk; the
 * values are set once in the constructor and are then only read through Lombok getters.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import lombok.Getter;

public class DiskToRestore {

    @Getter
    private RestoredBackupFile restoredBackupFile;

    @Getter
    private VirtualMachineDisk virtualMachineDisk;

    @Getter
    private AttachedDisk attachedDisk;

    // attachedDisk can be null
    public DiskToRestore(RestoredBackupFile disk, VirtualMachineDisk virtualMachineDisk, AttachedDisk attachedDisk) {
        // The parameter named disk is the backup file, not the virtual machine disk.
        this.restoredBackupFile = disk;
        this.virtualMachineDisk = virtualMachineDisk;
        this.attachedDisk = attachedDisk;
    }

}
