/*
 * Declares the single operation that restores one qcow2 disk image from a restored backup file,
 * with no return value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.qcowdisk.usecase;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

public interface ProxmoxQcowDiskRestoreUseCase {
    void restoreDiskImage(ProxmoxDiskImageOption qcow2DiskImage, RestoredBackupFile restoredFile);
}
