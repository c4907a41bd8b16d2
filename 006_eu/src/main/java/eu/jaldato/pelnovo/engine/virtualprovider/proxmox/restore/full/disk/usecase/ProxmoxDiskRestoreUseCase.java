/*
 * Declares the contract for restoring disks on a named target node, given the transition storages
 * to use and the disk image options read from the backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.usecase;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;

import java.util.List;

public interface ProxmoxDiskRestoreUseCase {
    void restoreDisks(String targetNode,
                      List<TransitionStorage> transitionStorages,
                      List<ProxmoxDiskImageOption> backupDiskImageOptions);
}
