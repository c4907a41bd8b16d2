/*
 * Identifies a volume by the last 36 characters of its name before any @. It uses that id both as
 * the export file name and to look up the VM disk by UUID and VM guid in the registry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class OpenStackCephDiskFlavour implements CephDiskFlavour {

    private static final int VOLUME_ID_LENGTH = 36;
    private final VirtualMachine virtualMachine;


    @Override
    public String getOutputFileName(String currentSnapshot) {
        // Overrides the default, so the file name has no pool, no snapshot part and no #
        // separator.
        return extractVolumeId(currentSnapshot);
    }

    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        VirtualMachineDisk virtualMachineDisk = Registry.repo()
                .virtualMachineDisk()
                .getByUuidAndVm(
                        extractVolumeId(volumeName),
                        virtualMachine.getGuid());

        // A null result from the repository becomes an empty Optional instead of an error.
        return Optional.ofNullable(virtualMachineDisk)
                .map(VirtualMachineDisk::getNameAndGuid);
    }

    private String extractVolumeId(String volumeName) {
        // Example: for a name ending in a 36-character id followed by @snap, @snap is dropped and
        // the id kept. Names shorter than 36 characters are returned whole.
        return StringUtils.right(StringUtils.substringBefore(volumeName, "@"), VOLUME_ID_LENGTH);
    }


    public static OpenStackCephDiskFlavour of(VirtualMachine virtualMachine) {
        return new OpenStackCephDiskFlavour(virtualMachine);
    }

    private OpenStackCephDiskFlavour(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }
}
