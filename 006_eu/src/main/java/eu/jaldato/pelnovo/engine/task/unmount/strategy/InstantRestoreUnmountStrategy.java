/*
 * Unmount of an instant-restore mount. The inherited standard unmount first unmounts the file
 * systems and disconnects the NBD devices. Then the protected entity's source clears
 * instant-restore artifacts, if it chooses to, and the mount path directory. The entity comes from
 * the mounted backup's backup record, not from the task.
 */
package eu.jaldato.pelnovo.engine.task.unmount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InstantRestoreUnmountStrategy extends StandardUnmountStrategy {
    private static final Logger log = LogManager.getLogger(InstantRestoreUnmountStrategy.class);

    public InstantRestoreUnmountStrategy(MountedBackup mountedBackup, Task task) {
        super(mountedBackup, task);
    }

    @Override
    public void unmount() throws IOException {
        // The lookups and the source creation come before super.unmount, so they all happen before
        // any file system is touched.
        Backup backup = Registry.repo().backup().get(mountedBackup.getBackup().getGuid());
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(backup.getProtectedEntity());
        IProtectedEntitySource<ProtectedEntity> protectedEntitySource = ProtectedEntitySourceFactory.create(protectedEntity, task);
        super.unmount();
        boolean isPostLiveMigration = isPostLiveMigration();
        // The source decides from the live-migration flag whether artifacts are cleared. The mount
        // path directory is cleared either way.
        if (protectedEntitySource.clearAfterLiveMigration(isPostLiveMigration)) {
            clearArtifacts(protectedEntitySource);
        }
        clearMountPath(protectedEntitySource);
    }

    private boolean isPostLiveMigration() {
        // A task with no parent never counts as post live migration. The router flag only picks
        // how the parent type is read.
        if (task.getParentTask() != null) {
            TaskType parentTaskType = TaskControllerRouter.createProd().enabled()
                    ? Registry.repo().task().getTaskType(task.getParentTask().getGuid())
                    : Registry.repo().task().get(task.getParentTask().getGuid()).getType();
            return TaskType.LIVE_MIGRATION == parentTaskType;
        }
        return false;
    }

    private void clearArtifacts(IProtectedEntitySource<ProtectedEntity> protectedEntitySource) {
        // A null shared mount path stops both artifact and mount path clearing.
        if (mountedBackup.getSharedMountPath() == null) {
            log.info("Mounted backup was not successful - nothing to clear");
            return;
        }
        // The id is the text after the last '/': "/a/b/xyz" gives "xyz" and storage name
        // "InstantRestore_xyz". A path with no '/' uses the whole string, since lastIndexOf
        // returns -1.
        String instantRestoreId = mountedBackup
                .getSharedMountPath()
                .substring(mountedBackup.getSharedMountPath().lastIndexOf('/') + 1);
        String storageName = String.format("InstantRestore_%s", instantRestoreId);
        protectedEntitySource.clearArtifactsAfterUnmountInstantRestoreShare(mountedBackup, storageName);
    }

    private void clearMountPath(IProtectedEntitySource<ProtectedEntity> protectedEntitySource) {
        if (mountedBackup.getSharedMountPath() == null) {
            return;
        }
        protectedEntitySource.clearMountPathDirectory(mountedBackup);
    }
}
