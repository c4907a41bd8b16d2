/*
 * Strategy that maps a Ceph volume name to the matching disk of a protected entity, or to empty
 * when none matches.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Optional;

public interface CephDiskFlavour {
    Optional<NameAndGuid> getVmDisk(String volumeName);
}
