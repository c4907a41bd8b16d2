/*
 * Contract for building the option list of the VM to be created, from a command carrying the
 * restored files, the VM uuid, the new id and the transition storages.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.usecase;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.usecase.ProxmoxVmConfigPrepareCommand;

import java.util.List;

public interface ProxmoxVmConfigPrepareUseCase {
    List<ProxmoxConfigOption> prepareRestoredVmConfig(ProxmoxVmConfigPrepareCommand prepareVmConfigCommand);
}
