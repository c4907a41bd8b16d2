/*
 * Strategy for naming the export file of a snapshot and for matching a Ceph volume to a stored VM
 * disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.flavour;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public interface CephDiskFlavour {
    /**
     * Example: pool/vol@snap1 becomes vol#snap1. Input without a slash gives an empty string.
     */
    default String getOutputFileName(String currentSnapshot) {
        return StringUtils.replace(StringUtils.substringAfter(currentSnapshot, "/"), "@", "#");
    }

    Optional<NameAndGuid> getVmDisk(String volumeName);
}
