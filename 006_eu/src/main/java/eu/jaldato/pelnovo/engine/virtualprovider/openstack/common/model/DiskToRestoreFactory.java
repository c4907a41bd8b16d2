/*
 * Pairs restored backup files with their virtual machine disk records. Each file that carries a
 * disk reference with a guid gets its disk record looked up in the repository by that guid. A file
 * without one is skipped and gets no DiskToRestore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class DiskToRestoreFactory {
    public static Optional<DiskToRestore> create(OpenstackRestoreFile restoredBackupFile,
                                                 OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        // A file with no disk reference, or a reference without a guid, gives an empty Optional
        // and triggers no repository call.
        if (restoredBackupFile.diskReference() == null || restoredBackupFile.diskReference().getGuid() == null) {
            return Optional.empty();
        }
        // Whatever the repository returns for the guid is stored as is, and the attached disk is
        // left null.
        OpenstackVirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.get(restoredBackupFile.diskReference().getGuid());
        return Optional.of(new DiskToRestore(restoredBackupFile, virtualMachineDisk, null));
    }

    /**
     * Keeps input order and drops files that give an empty result. For example, three files where
     * only the second lacks a guid yield two entries, for the first and third files.
     */
    public static List<DiskToRestore> create(List<OpenstackRestoreFile> restoredBackupFiles, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        return restoredBackupFiles.stream()
                .map(restoredBackupFile -> create(restoredBackupFile, virtualMachineDiskRepository))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }
}
