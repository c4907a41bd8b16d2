/*
 * Flavour for entities that are not virtual machines. It never matches a VM disk and keeps the
 * default output file name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Optional;

public class NonVmCephDiskFlavour implements CephDiskFlavour {
    @Override
    public Optional<NameAndGuid> getVmDisk(String volumeName) {
        // Always empty, whatever volume name is passed.
        return Optional.empty();
    }

    public static NonVmCephDiskFlavour of() {
        return new NonVmCephDiskFlavour();
    }

    private NonVmCephDiskFlavour() {
    }
}
