/*
 * Default VM flavour. It matches a volume to a VM disk by comparing the part before @ with each
 * registry disk name, ignoring case, and keeps the default output file name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class VmCephDiskFlavour implements CephDiskFlavour {

    private final VirtualMachine virtualMachine;

    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        return Registry.repo()
                .virtualMachineDisk()
                .list(virtualMachine.getGuid()).stream()
                .filter(disk -> StringUtils.substringBefore(volumeName, "@").equalsIgnoreCase(disk.getName()))
                .map(VirtualMachineDisk::getNameAndGuid)
                .findFirst();
    }

    public static VmCephDiskFlavour of(VirtualMachine virtualMachine) {
        return new VmCephDiskFlavour(virtualMachine);
    }

    private VmCephDiskFlavour(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }
}
