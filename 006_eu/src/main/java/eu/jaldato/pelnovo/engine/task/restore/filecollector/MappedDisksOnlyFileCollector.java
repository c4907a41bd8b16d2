/*
 * Narrows a mounted backup's files to the disks that hold at least one mounted file system, and
 * also keeps files that belong to no disk. It loads the backup's root files, maps each mounted
 * file system to its backup file GUID, turns those GUIDs into disk GUIDs, and then filters the
 * root files by disk.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Will return only:
 *      - files representing all disks that the mounted file systems belong to
 *      - files not bound to any disk
 */
public class MappedDisksOnlyFileCollector extends MountFilesCollector {

    /**
     * The full list of file systems. Only those whose GUID also appears in mountedFileSystems take
     * part in the selection.
     */
    private final List<FileSystem> fileSystems;
    private final List<MountedFileSystem> mountedFileSystems;

    MappedDisksOnlyFileCollector(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<FileSystem> fileSystems) {
        super(mountedBackup);
        this.mountedFileSystems = mountedFileSystems;
        this.fileSystems = fileSystems;
    }

    @Override
    public List<BackupFile> collectFilesToBeRestored() {

        // The listing uses the root of the backup held by mountedBackup.
        List<BackupFile> bFiles = Registry.repo().backupFile().listBackupFilesForRoot(mountedBackup.getBackup().getGuid());

        // Holds the GUIDs of the backup files behind mounted file systems. File systems without a
        // backup file are skipped.
        Set<String> fileGuids = fileSystems
                .stream()
                .filter(fs -> mountedFileSystems.stream()
                        .anyMatch(mfs -> mfs.getFileSystem().getGuid().equals(fs.getGuid())))
                .filter(fs -> fs.getBackupFile() != null)
                .map(fs -> fs.getBackupFile().getGuid())
                .collect(Collectors.toSet());

        // Only files in this backup's listing whose GUID was collected above, and that have a
        // disk, contribute a disk GUID.
        Set<String> vmDiskGuids = bFiles
                .stream()
                .filter(bf -> fileGuids.contains(bf.getGuid()) && bf.getVmDisk() != null)
                .map(bf -> bf.getVmDisk().getGuid())
                .collect(Collectors.toSet());

        // For example, if a file system on disk D1 is mounted, every file of D1 is returned, files
        // of disk D2 are dropped, and files with no disk stay.
        return bFiles.stream()
                .filter(bf -> bf.getVmDisk() == null || vmDiskGuids.contains(bf.getVmDisk().getGuid()))
                .collect(Collectors.toList());
    }
}
