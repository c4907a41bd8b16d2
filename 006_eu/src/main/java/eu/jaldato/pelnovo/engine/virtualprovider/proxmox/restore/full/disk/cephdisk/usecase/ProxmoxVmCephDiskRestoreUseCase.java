/*
 * Single-method contract for writing one restored backup file onto a storage identified by id,
 * given the disk image options of the target VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.usecase;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

public interface ProxmoxVmCephDiskRestoreUseCase {
    void restoreDiskToCeph(RestoredBackupFile restoredFile, String storageId, List<ProxmoxDiskImageOption> diskImageOptions);
}
