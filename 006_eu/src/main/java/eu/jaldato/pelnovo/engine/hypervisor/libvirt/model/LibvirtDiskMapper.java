/*
 * Builds a LibvirtDisk by finding the VM disk whose UUID LibvirtUtil derives from the VM and the
 * disk config.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.model;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtUtil;

import java.util.Map;

public class LibvirtDiskMapper {

    public static LibvirtDisk toLibvirtDisk(VirtualMachine vm, LibvirtDiskConfig diskConfig, Map<String, VirtualMachineDisk> vmDisks) {
        // If the derived UUID is not a key in vmDisks, Map.get gives null and the LibvirtDisk
        // carries a null vmDisk.
        VirtualMachineDisk vmDisk = vmDisks.get(LibvirtUtil.fetchDiskUuid(vm, diskConfig));
        return new LibvirtDisk(diskConfig, vmDisk);
    }
}
