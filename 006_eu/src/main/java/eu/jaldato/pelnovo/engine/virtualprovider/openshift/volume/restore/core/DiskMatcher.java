/*
 * Finds the restored backup files that belong to a remote disk. It first maps the disk to the ids
 * of locally known virtual machine disks, then selects the files whose disk guid equals one of
 * those ids.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core.exception.RestoreVolumesException;

import java.util.List;

class DiskMatcher {

    private final List<VirtualMachineDisk> disks;

    /**
     * Tries the candidate ids in order and returns the files of the first id that has any. For
     * example, if two local disks match and only the second has files, the second disk's files are
     * returned. An empty list is returned when no candidate has files.
     */
    public List<RestoredBackupFile> getDiskFiles(OpenShiftRemoteDisk disk, List<RestoredBackupFile> files) {
        var diskInternalIds = listDiskInternalIds(disk);
        return diskInternalIds.stream()
                .map(diskInternalId -> getDiskFiles(diskInternalId, files))
                .filter(diskFiles -> !diskFiles.isEmpty())
                .findFirst()
                .orElse(List.of());
    }

    private List<RestoredBackupFile> getDiskFiles(String diskInternalId, List<RestoredBackupFile> files) {
        // Files without a VM disk are skipped instead of being compared by guid.
        return files.stream()
                .filter(file -> file.getBackupFile().getVmDisk() != null)
                .filter(file -> file.getBackupFile().getVmDisk().getGuid().equals(diskInternalId))
                .toList();
    }

    /**
     * A match by name wins. Size is tried only when no local disk has the same name, and if
     * neither finds a disk a RestoreVolumesException naming the disk is thrown.
     */
    private List<String> listDiskInternalIds(OpenShiftRemoteDisk restoredDisk) {
        var diskInternalIdsByName = listDiskInternalIdsByName(restoredDisk);
        if (diskInternalIdsByName.isEmpty()) {
            var diskInternalIdsBySize = listDiskInternalIdsBySize(restoredDisk);
            if (diskInternalIdsBySize.isEmpty()) {
                throw new RestoreVolumesException(
                        String.format("Could not find any disk in local database matching restored disk %s",
                                restoredDisk.getName()));
            }
            return diskInternalIdsBySize;
        }
        return diskInternalIdsByName;
    }

    private List<String> listDiskInternalIdsByName(OpenShiftRemoteDisk restoredDisk) {
        return disks.stream()
                .filter(disk -> disk.getName().equals(restoredDisk.getName()))
                .map(VirtualMachineDisk::getGuid)
                .toList();
    }

    private List<String> listDiskInternalIdsBySize(OpenShiftRemoteDisk restoredDisk) {
        return disks.stream()
                .filter(disk -> disk.getSize() == restoredDisk.getSize())
                .map(VirtualMachineDisk::getGuid)
                .toList();
    }

    public static DiskMatcher of(List<VirtualMachineDisk> disks) {
        return new DiskMatcher(disks);
    }

    private DiskMatcher(List<VirtualMachineDisk> disks) {
        this.disks = disks;
    }
}
