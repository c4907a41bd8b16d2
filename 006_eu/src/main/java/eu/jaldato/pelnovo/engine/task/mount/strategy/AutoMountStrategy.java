/*
 * Mounts a backup's filesystems by choosing between a libguestfs strategy and a selected-volumes
 * strategy. If any referenced filesystem is NTFS, it goes straight to selected volumes. Otherwise
 * it tries libguestfs first and falls back to selected volumes only when that attempt throws a
 * CmdExecException. Before the fallback, filesystem records are made available, by scanning the
 * mountable image when none are stored, and the mounted filesystem list is rebuilt with one entry
 * per filesystem that maps to a mounted disk. That list is shared and changed in place, so every
 * strategy built over it sees the rebuilt entries.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AutoMountStrategy extends BaseMountStrategy {

    private static final Logger log = LogManager.getLogger(AutoMountStrategy.class);
    private static final List<String> SUPPORTED_FILESYSTEMS = Arrays.asList("ntfs", "xfs", "ext2", "ext3", "ext4", "vfat");
    private static final String NTFS = "ntfs";

    private final GuestFsMountStrategy guestFsMountStrategy;
    private final RepositoryRegistry repository;

    /**
     * Builds the libguestfs strategy right away over the same list instances that this strategy
     * holds.
     */
    AutoMountStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
        this.guestFsMountStrategy = new GuestFsMountStrategy(mountedBackup, mountedFileSystems, mountedFiles, task);
        this.repository = Registry.repo();
    }

    @Override
    public void mount() throws IOException, MountDirCreationException {

        // An empty list is rejected because the first entry serves as the root, and the fallback
        // reuses that root's path and record.
        if (CollectionUtils.isEmpty(mountedFileSystems)) {
            throw new ExternalAPIException("No filesystems to mount");
        }
        MountedFileSystem rootMfs = mountedFileSystems.get(0);

        boolean anyNtfsFsFound = mountedFileSystems.stream()
                .filter(mfs -> mfs.getFileSystem() != null)
                .map(mfs -> mfs.getFileSystem().getGuid())
                .map(fileSystemGuid -> repository.fileSystem().get(fileSystemGuid))
                .anyMatch(fs -> NTFS.equals(fs.getType()));

        // don't trigger libguestfs mount when ntfs partitions detected
        if (anyNtfsFsFound) {
            // Passes false so the existing mounted filesystem entries and their records are kept
            // unchanged.
            handleAutoMount(rootMfs, false);
            return;
        }

        // try to mount non-ntfs filesystems with libguestfs first
        try {
            guestFsMountStrategy.mount();
        } catch (CmdExecException ex) {
            // Only CmdExecException triggers the fallback, and other exceptions propagate. Passing
            // true makes the fallback rebuild the mounted filesystems from the backup's
            // filesystems.
            log.error("libguestfs mount strategy failed. Retrying with auto mount.", ex);
            handleAutoMount(rootMfs, true);
        }
    }

    /**
     * Reloads the backup by the task's backup guid. It then requires at least one filesystem of a
     * supported type before mounting the selected volumes.
     */
    private void handleAutoMount(MountedFileSystem rootMfs, boolean recreateMountedFileSystems) throws IOException, MountDirCreationException {
        Backup backup = repository.backup().get(task.getBackup().getGuid());
        List<FileSystem> fileSystems = repository.backup().listFileSystems(backup.getGuid());
        // When no filesystems are stored, the mountable image is scanned and records are created
        // for what it contains.
        if (fileSystems.isEmpty()) {
            fileSystems = scanForFileSystems(backup);
        }

        // For example, a backup whose filesystems are all btrfs fails here, while a single ext4
        // among them is enough to continue.
        if (fileSystems.stream().noneMatch(fs -> SUPPORTED_FILESYSTEMS.contains(fs.getType()))) {
            throw new ExternalAPIException("No NTFS, XFS, EXT2, EXT3, EXT4 or FAT file systems found in selected backup");
        }

        if (recreateMountedFileSystems) {
            recreateMountedFilesystems(rootMfs, fileSystems);
        }

        SelectedVolumesMountStrategy selectedVolumeMountStrategy = new SelectedVolumesMountStrategy(mountedBackup,
                mountedFileSystems, mountedFiles, task);
        selectedVolumeMountStrategy.mount();
    }

    /**
     * Clears the in-memory list and deletes the root record before creating one record per
     * filesystem. Volumes that map to no mounted disk are dropped, so the list can end up shorter
     * than fileSystems, or empty.
     */
    private void recreateMountedFilesystems(MountedFileSystem rootMfs, List<FileSystem> fileSystems) {
        mountedFileSystems.clear();
        repository.mountedFileSystem().delete(rootMfs.getGuid());
        this.mountedFileSystems.addAll(fileSystems.stream()
                .map(fs -> toMountedFileSystem(fs, rootMfs.getRootPath()))
                .filter(Objects::nonNull)
                .toList());

        this.mountedFileSystems.forEach(mfs -> repository.mountedFileSystem().create(mfs));
    }

    /**
     * Uses the first mountable backup file as the image and throws UnexpectedError if there is
     * none. It passes a sorted copy of the mounted file paths and leaves mountedFiles in its own
     * order.
     */
    private List<FileSystem> scanForFileSystems(Backup backup) throws IOException {
        BackupFile vmImageBf = repository.backupFile().listBackupFiles(backup.getGuid()).stream()
                .filter(BackupFile::isMountable)
                .findFirst()
                .orElseThrow(() -> new UnexpectedError("No mountable files in backup found"));
        List<String> diskPaths = mountedFiles.stream().map(MountedFile::getPath).sorted()
                .collect(Collectors.toCollection(ArrayList::new));
        return ProtectedEntityUtil.collectAndCreateFileSystems(backup, Collections.singletonList(vmImageBf), diskPaths, true);
    }

    /**
     * Names each mount path after the last segment of the volume. For example, volume /dev/sda1
     * with root /mnt/x gives mount path /mnt/x/sda1.
     */
    private MountedFileSystem toMountedFileSystem(FileSystem fs, String rootPath) {
        MountedFileSystem mfs = new MountedFileSystem();
        String name = new File(fs.getVolume()).getName();
        mfs.setRootPath(rootPath);
        mfs.setMountPath(Paths.get(rootPath, name).toString());
        mfs.setFileSystem(fs.getNameAndGuid());
        // The index picks the mounted file this volume sits on. A value of -1 means no match, and
        // returning null makes the caller's nonNull filter drop the entry.
        int diskIndex = ProtectedEntityUtil.getDiskIndexFromVolume(fs.getVolume(), mountedFiles.size(), false);
        // volume does not map to any of the mounted disks
        if (diskIndex == -1) {
            return null;
        }
        mfs.setMountedFile(mountedFiles.get(diskIndex).getNameAndGuid());
        mfs.setMountedBackup(mountedBackup.getNameAndGuid());
        return mfs;
    }
}
