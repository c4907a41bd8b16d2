/*
 * Contract for reading the stored disk records that belong to one VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface LocalVmDiskApiClient {
    List<VirtualMachineDisk> getLocalDisks(VirtualMachine vm);
}
