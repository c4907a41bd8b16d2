/*
 * Turns restored backup files into DiskForConversion entries for the converter. Only files whose
 * backup file is a disk are kept, in input order. For each one, the target volume type id comes
 * from the first task file with the same backup file guid. If the backup file references a VM
 * disk, that record is reloaded from the repository by guid to supply the slot. The repository is
 * taken from the global Registry when the mapper is constructed.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.DiskForConversion;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.nio.file.Path;
import java.util.List;

class DiskForConversionMapper {

    private final VirtualMachineDiskRepository virtualMachineDiskRepository;

    DiskForConversionMapper() {
        this.virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    }

    /**
     * Files that are not disks are skipped; an empty input list yields an empty result.
     */
    public List<DiskForConversion> get(List<RestoredBackupFile> restoredFiles, List<TaskFiles> taskFiles) {
        return restoredFiles.stream()
                .filter(file -> file.getBackupFile().isDisk())
                .map(file -> getDiskForConversion(file, taskFiles))
                .toList();
    }

    private DiskForConversion getDiskForConversion(RestoredBackupFile file, List<TaskFiles> taskFiles) {
        String targetVolumeTypeExternalId = getTargetVolumeTypeExternalId(file, taskFiles);
        // Stays null when the backup file references no VM disk, and the slot then falls back to
        // -1.
        VirtualMachineDisk vmDisk = null;
        if (file.getBackupFile().getVmDisk() != null) {
            vmDisk = virtualMachineDiskRepository.get(file.getBackupFile().getVmDisk().getGuid());
        }
        // The directory path is the parent of the restore path, so "/restore/vm1/disk.qcow2" gives
        // "/restore/vm1". The slot string is parsed to an int, so "2" gives 2, or it is -1 when
        // there is no disk record or no slot.
        return DiskForConversion.builder()
                .format(file.getBackupFile().getFormat())
                .targetVolumeTypeExternalId(targetVolumeTypeExternalId)
                .currentPath(file.getRestorePath())
                .directoryPath(Path.of(file.getRestorePath()).getParent().toString())
                .slot(isNotEmpty(vmDisk) ? Integer.parseInt(vmDisk.getSlot()) : -1)
                .vmDisk(vmDisk)
                .build();
    }

    /**
     * A slot is usable only when both the disk record and its slot string exist.
     */
    private boolean isNotEmpty(VirtualMachineDisk vmDisk) {
        return vmDisk != null && vmDisk.getSlot() != null;
    }

    /**
     * Task files without a backup file are ignored. The first guid match supplies its storage id,
     * and the result is null when nothing matches.
     */
    private String getTargetVolumeTypeExternalId(RestoredBackupFile file, List<TaskFiles> taskFiles) {
        return taskFiles.stream()
                .filter(taskFile -> taskFile.getBackupFile() != null
                        && taskFile.getBackupFile().getGuid().equals(file.getBackupFile().getGuid())
                )
                .map(TaskFiles::getStorageId)
                .findFirst().orElse(null);
    }

}
