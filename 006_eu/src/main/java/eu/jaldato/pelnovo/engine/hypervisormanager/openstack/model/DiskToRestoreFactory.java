/*
 * Turns restored backup files into DiskToRestore entries by resolving each file's disk GUID
 * through the registry's disk repository; the attached disk is always left null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class DiskToRestoreFactory {

    public static Optional<DiskToRestore> create(RestoredBackupFile restoredBackupFile) {
        // A file with no disk GUID has nothing to look up, so it yields an empty result instead of
        // a lookup.
        if (restoredBackupFile.fetchVmDiskGuid() == null) {
            return Optional.empty();
        }
        VirtualMachineDisk virtualMachineDisk = Registry.repo().virtualMachineDisk().get(restoredBackupFile.fetchVmDiskGuid());
        return Optional.of(new DiskToRestore(restoredBackupFile, virtualMachineDisk, null));
    }

    /**
     * Keeps only the present results, in input order; for example, three files where the middle
     * one lacks a GUID give a two-element list.
     */
    public static List<DiskToRestore> create(List<RestoredBackupFile> restoredBackupFiles) {
        return restoredBackupFiles.stream()
                .map(DiskToRestoreFactory::create)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }
}
