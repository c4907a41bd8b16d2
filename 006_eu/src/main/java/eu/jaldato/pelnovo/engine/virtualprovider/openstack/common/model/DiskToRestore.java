/*
 * Holds the pieces of one disk restore together: the restored backup file, the matching virtual
 * machine disk record, and an attached-disk descriptor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

public class DiskToRestore {

    private OpenstackRestoreFile restoredBackupFile;
    private OpenstackVirtualMachineDisk virtualMachineDisk;
    /**
     * Can be null; DiskToRestoreFactory always passes null here.
     */
    private OpenstackAttachedDisk attachedDisk;

    public OpenstackRestoreFile getRestoredBackupFile() {
        return restoredBackupFile;
    }

    public OpenstackVirtualMachineDisk getVirtualMachineDisk() {
        return virtualMachineDisk;
    }

    public OpenstackAttachedDisk getAttachedDisk() {
        return attachedDisk;
    }

    /**
     * Stores the three references as given, with no null checks or copying.
     */
    public DiskToRestore(OpenstackRestoreFile restoredBackupFile, OpenstackVirtualMachineDisk virtualMachineDisk, OpenstackAttachedDisk attachedDisk) {
        this.restoredBackupFile = restoredBackupFile;
        this.virtualMachineDisk = virtualMachineDisk;
        this.attachedDisk = attachedDisk;
    }
}
