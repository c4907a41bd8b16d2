/*
 * Contract for saving, creating and listing stored VM disk records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface VmDiskApiClient {
    void update(VirtualMachineDisk vmDisk);

    void createMissingVmDisk(VirtualMachineDisk vmDisk);

    /**
     * LocalVmDiskRestApi passes the VM guid here.
     */
    List<VirtualMachineDisk> list(String internalId);
}
