/*
 * Declares the disk sync operation, which takes a sync command and returns disks nested under two
 * string keys.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.usecase;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.Map;

public interface ProxmoxSyncDiskUsecase {

    Map<String, Map<String, VirtualMachineDisk>> syncDisks(ProxmoxSyncDisksCommand command);
}
