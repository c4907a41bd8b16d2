/*
 * Contract for fetching the disks the hypervisor reports for the VM in a sync command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.usecase.ProxmoxSyncDisksCommand;

import java.util.List;

public interface RemoteVmDiskApiClient {

    List<VirtualMachineDisk> getRemoteDisks(ProxmoxSyncDisksCommand command);
}
