/*
 * Looks up a VM's disk directly in the repository using the volume ID at the end of the Ceph
 * volume name, together with the VM's GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class OpenStackCephDiskFlavour implements CephDiskFlavour {
    /**
     * Number of trailing characters taken from the volume name and passed as the UUID to
     * getByUuidAndVm.
     */
    private static final int VOLUME_ID_LENGTH = 36;
    private final VirtualMachine virtualMachine;

    private OpenStackCephDiskFlavour(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }

    public static OpenStackCephDiskFlavour of(VirtualMachine virtualMachine) {
        return new OpenStackCephDiskFlavour(virtualMachine);
    }

    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        VirtualMachineDisk virtualMachineDisk = Registry.repo().virtualMachineDisk().getByUuidAndVm(extractVolumeId(volumeName), virtualMachine.getGuid());
        // A null repository result becomes an empty Optional.
        return Optional.ofNullable(virtualMachineDisk).map(VirtualMachineDisk::getNameAndGuid);
    }

    private String extractVolumeId(String volumeName) {
        // Drops any "@" snapshot suffix first; a name shorter than 36 characters is returned
        // whole.
        return StringUtils.right(StringUtils.substringBefore(volumeName, "@"), VOLUME_ID_LENGTH);
    }
}
