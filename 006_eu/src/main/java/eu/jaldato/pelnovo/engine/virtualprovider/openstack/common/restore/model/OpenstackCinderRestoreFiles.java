/*
 * Groups the files of a Cinder restore: disk entries that pair a restore file with its virtual
 * machine disk and storage type, plus two separate file lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.List;

public record OpenstackCinderRestoreFiles(
        List<Disk> disks,
        List<OpenstackRestoreFile> files,
        List<OpenstackRestoreFile> allFiles
) {
    public record Disk(OpenstackRestoreFile file, OpenstackVirtualMachineDisk virtualMachineDisk, UnderlyingStorageType underlyingStorageType) {
    }
}
