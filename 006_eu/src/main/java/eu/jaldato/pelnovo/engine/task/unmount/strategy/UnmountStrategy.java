/*
 * Base for the ways a mounted backup is torn down: each subclass supplies unmount(), while
 * unshareNfs() is shared and stops NFS sharing of every mount path the registry lists under the
 * backup's GUID.
 */
package eu.jaldato.pelnovo.engine.task.unmount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.service.NfsService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class UnmountStrategy {

    protected final MountedBackup mountedBackup;
    protected final Logger logger = LogManager.getLogger();
    protected Task task;

    UnmountStrategy(MountedBackup mountedBackup, Task task) {
        this.mountedBackup = mountedBackup;
        this.task = task;
    }

    public abstract void unmount() throws IOException, MountDirCreationException;

    public void unshareNfs() {
        NfsService ns = new NfsService();
        // Looks up mounted file systems by the backup's GUID; an empty list unshares nothing.
        List<MountedFileSystem> mfss = Registry.repo().mountedFileSystem().list(mountedBackup.getGuid());
        for(MountedFileSystem mfs : mfss){
            ns.unshare(mfs.getMountPath());
        }
    }
}
