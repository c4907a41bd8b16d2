/*
 * Default lookup that matches a Ceph volume name against the names of a VM's recorded disks in the
 * repository.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class VmCephDiskFlavour implements CephDiskFlavour {
    private final VirtualMachine virtualMachine;

    private VmCephDiskFlavour(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }

    public static VmCephDiskFlavour of(VirtualMachine virtualMachine) {
        return new VmCephDiskFlavour(virtualMachine);
    }

    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        return Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid()).stream()
                .filter(disk -> StringUtils.substringBefore(volumeName, "@").equalsIgnoreCase(disk.getName()))
                .map(VirtualMachineDisk::getNameAndGuid)
                .findFirst();
    }
}
