/*
 * Declares the contract for restoring disk options from a backup, given its grouped config options
 * and its disk image options, with no return value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.options.usecase;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;

import java.util.List;

public interface ProxmoxDiskOptionsRestoreUseCase {
    void restoreDisksOptions(List<ProxmoxConfigOption> backupGroupedOptions, List<ProxmoxDiskImageOption> backupDiskImageOptions);
}
