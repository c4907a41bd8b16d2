/*
 * Implements VmDiskApiClient by delegating each call to the VirtualMachineDiskRepository. Creation
 * first sets the presence flag for disks that are attached to a VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmDiskRestApi implements VmDiskApiClient {
    private final static Logger log = LogManager.getLogger(VmDiskRestApi.class);
    /**
     * Looked up from Registry once, when the class initializes, and shared by all instances.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();

    @Override
    public void update(VirtualMachineDisk vmDisk) {
        log.debug("Updating vm disk: {}", vmDisk);
        virtualMachineDiskRepository.update(vmDisk);
    }

    @Override
    public void createMissingVmDisk(VirtualMachineDisk remoteDisk) {
        // Only disks linked to a VM are forced to present. Any other disk is saved with whatever
        // presence it arrived with.
        if (remoteDisk.getVirtualMachine() != null) {
            remoteDisk.setPresent(true);
        }
        log.debug("Creating missing vm disk: {}", remoteDisk);
        virtualMachineDiskRepository.create(remoteDisk);
    }

    @Override
    public List<VirtualMachineDisk> list(String internalId) {
        return virtualMachineDiskRepository.list(internalId);
    }
}
