/*
 * Holds the backup, the mounted filesystem list, the mounted file list and the task that mount
 * strategies share. It exports every mounted filesystem's mount path as an NFS share.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.service.NfsService;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class BaseMountStrategy implements MountStrategy {

    private static final Logger log = LogManager.getLogger(BaseMountStrategy.class);

    protected final MountedBackup mountedBackup;
    /**
     * The list is stored by reference, so a subclass that clears or refills it changes what
     * mountNfs exports.
     */
    protected final List<MountedFileSystem> mountedFileSystems;
    protected final List<MountedFile> mountedFiles;
    protected final Task task;

    /**
     * Exports one share per mount path in list order; an empty list exports nothing.
     */
    @Override
    public void mountNfs() {
        NfsService nfsService = new NfsService();
        for (MountedFileSystem mfs : mountedFileSystems) {
            nfsService.exportNfsShare(mfs.getMountPath());
        }
    }

    public BaseMountStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        this.mountedBackup = mountedBackup;
        this.mountedFileSystems = mountedFileSystems;
        this.mountedFiles = mountedFiles;
        this.task = task;
    }
}
