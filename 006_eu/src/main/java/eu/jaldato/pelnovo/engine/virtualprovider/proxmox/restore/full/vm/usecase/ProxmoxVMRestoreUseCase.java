/*
 * Creates a VM with the given id from config options, resolving disk options through the
 * transition storages.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.vm.usecase;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;

import java.util.List;

public interface ProxmoxVMRestoreUseCase {
    void restoreVm(List<ProxmoxConfigOption> newVmConfig, String newVmId, List<TransitionStorage> transitionStorageList);
}
