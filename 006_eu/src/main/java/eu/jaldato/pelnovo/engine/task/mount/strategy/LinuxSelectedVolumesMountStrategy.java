/*
 * Mounts each file system of the list through the guest-fs mount inherited from
 * GuestFsMountStrategy, one after another in list order. After each mount it reports task progress
 * against a total fixed at construction.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;

import java.io.IOException;
import java.util.List;

public class LinuxSelectedVolumesMountStrategy extends GuestFsMountStrategy {
    private final int totalSizeForProgressUpdate;

    public LinuxSelectedVolumesMountStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        // The total defaults to the list size, so the last report reads size out of size.
        this(mountedBackup, mountedFileSystems, mountedFiles, task, mountedFileSystems.size());
    }

    /**
     * A larger total lets this strategy report against a selection it only partly handles, as
     * SelectedVolumesMountStrategy does when it passes the count of all selected file systems.
     */
    public LinuxSelectedVolumesMountStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task, int totalSizeForProgressUpdate) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
        this.totalSizeForProgressUpdate = totalSizeForProgressUpdate;
    }

    @Override
    public void mount() throws IOException, MountDirCreationException {
        int completed = 0;
        for (MountedFileSystem mfs: mountedFileSystems) {
            execGuestFsMount(false, mfs);
            // Pre-increment makes the first report 1, not 0: three file systems with total 5
            // report 1/5, 2/5, 3/5.
            Registry.repo().task().updateProgress(task, totalSizeForProgressUpdate, ++completed);
        }
    }
}
