/*
 * Loads the disks recorded for a virtual machine from the repository and sets each disk's device
 * path from its UUID. The same list is returned with the paths filled in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmDisksProvider {

    private static final Logger log = LogManager.getLogger(VmDisksProvider.class);

    public List<VirtualMachineDisk> getVmDisksWithDevicePath(VirtualMachine vm) {
        log.trace("Fetching vm disks for vm: {}", vm);
        List<VirtualMachineDisk> vmDisks = Registry.repo().virtualMachineDisk().list(vm.getGuid());
        setDevicePath(vmDisks);

        return vmDisks;
    }

    private void setDevicePath(List<VirtualMachineDisk> vmDisks) {
        // The device path is the UUID text after its first hyphen, so "a-b-c" gives "b-c". With no
        // hyphen, indexOf returns -1 and adding 1 gives 0, so the whole UUID is kept. The list's
        // elements are changed in place.
        vmDisks.forEach(vmDisk -> vmDisk.setDevicePath(vmDisk.getUuid().substring(vmDisk.getUuid().indexOf("-") + 1)));
    }

}
