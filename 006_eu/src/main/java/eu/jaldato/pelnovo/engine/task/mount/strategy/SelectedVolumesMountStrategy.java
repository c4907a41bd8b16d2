/*
 * Splits the selected file systems into LVM and non-LVM groups, using the volume path stored in
 * the repository. It builds a sub-strategy per non-empty group: the Windows one with only the
 * files backing its file systems, and the Linux one with all files. mount and mountNfs run the
 * sub-strategies in creation order, and both get the count of all selected file systems as their
 * progress total.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.windowsselectedvolumesmountstrategy.WindowsSelectedVolumesMountStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SelectedVolumesMountStrategy implements MountStrategy {
    /**
     * Holds at most two entries: the non-LVM strategy first, then the LVM one.
     */
    private final List<MountStrategy> strategies = new ArrayList<>();

    public SelectedVolumesMountStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        // partitioningBy always yields both the true and the false key, so neither get below
        // returns null, even for an empty input.
        Map<Boolean, List<MountedFileSystem>> groupedMountedFileSystems = mountedFileSystems.stream().collect(Collectors.partitioningBy(this::isLvmFileSystem));
        List<MountedFileSystem> ntfsFileSystems = groupedMountedFileSystems.get(false);
        List<MountedFileSystem> lvmFileSystems = groupedMountedFileSystems.get(true);
        Map<String, MountedFile> guidToMountedFile = mapToGuid(mountedFiles);
        // File systems without a mounted file are dropped; each remaining one is resolved to its
        // file by guid.
        List<MountedFile> mountedFilesForNtfsFileSystems = getMountedFilesForFileSystems(ntfsFileSystems, guidToMountedFile);

        if (!ntfsFileSystems.isEmpty()) {
            strategies.add(new WindowsSelectedVolumesMountStrategy(mountedBackup, ntfsFileSystems, mountedFilesForNtfsFileSystems, task, mountedFileSystems.size()));
        }
        if (!lvmFileSystems.isEmpty()) {
            // The total passed is the overall count, not lvmFileSystems.size(), so progress is
            // measured against the whole selection.
            strategies.add(new LinuxSelectedVolumesMountStrategy(mountedBackup, lvmFileSystems, mountedFiles, task, mountedFileSystems.size()));
        }
    }

    @Override
    public void mount() throws IOException, MountDirCreationException {
        // An exception from the first sub-strategy stops the second from running.
        for (MountStrategy strategy : strategies) {
            strategy.mount();
        }
    }

    private Map<String, MountedFile> mapToGuid(List<MountedFile> mountedFiles) {
        // Guids must be unique among distinct files, because toMap throws IllegalStateException on
        // a repeated key.
        return mountedFiles.stream().distinct().collect(Collectors.toMap(MountedFile::getGuid, Function.identity()));
    }

    private List<MountedFile> getMountedFilesForFileSystems(List<MountedFileSystem> mountedFileSystems, Map<String, MountedFile> guidToMountedFile) {
        return mountedFileSystems.stream()
                .filter(mfs -> mfs.getMountedFile() != null)
                .map(mfs -> guidToMountedFile.get(mfs.getMountedFile().getGuid())).collect(Collectors.toList());
    }

    @Override
    public void mountNfs() {
        strategies.forEach(MountStrategy::mountNfs);
    }

    // A volume path with four "/"-separated parts (e.g. /dev/vg/lv) is treated as an LVM volume
    private boolean isLvmFileSystem(MountedFileSystem mountedFileSystem) {
        // A file system with no file-system reference falls into the non-LVM group.
        if (mountedFileSystem.getFileSystem() == null) {
            return false;
        }
        FileSystem filesystem = Registry.repo().fileSystem().get(mountedFileSystem.getFileSystem().getGuid());
        // Splitting "/dev/vg/lv" gives "", "dev", "vg", "lv", which is four parts because the
        // leading slash adds an empty first part; "/dev/sda1" gives three and is not LVM.
        return filesystem.getVolume().split("/").length == 4;
    }

}
