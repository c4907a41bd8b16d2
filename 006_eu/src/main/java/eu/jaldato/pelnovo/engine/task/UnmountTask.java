/*
 * Unmounts a mounted backup and removes everything left behind. It reloads the mount record,
 * builds an unmount strategy for it, stops the NFS share and then unmounts, pausing between steps.
 * For mounts created from a backup it also deletes the local mount directory. Only after all that
 * succeeds is the mount record deleted. Any failure clears the task's mounted-backup reference and
 * marks the task FAILED, and the finally block logs out the VMware connection if nothing else uses
 * it.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.VmwareSDKConnectionProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.unmount.strategy.UnmountStrategy;
import eu.jaldato.pelnovo.engine.task.unmount.strategy.UnmountStrategyFactory;

import java.io.File;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UnmountTask implements ITask {
    /**
     * Five seconds, slept between unsharing, unmounting and deleting the directory.
     */
    private static final long PAUSE_BETWEEN_UNMOUNT_OPERATIONS = 5000L; //[ms]
    private final Logger logger = LogManager.getLogger();
    private final Task task;
    private final RepositoryRegistry repository;

    UnmountTask(Task task) {
        this.task = task;
        repository = Registry.repo();
    }
  
    @Override
    public void run() {
        try {
            startTask(task);
         
            // A missing reference throws IllegalStateException, which the generic catch turns into
            // a FAILED task.
            checkMissingMountedBackup(task.getMountedBackup());

            // The mount record is reloaded by guid, and both the strategy and the later deletion
            // use this fresh copy.
            MountedBackup mb = repository.mountedBackup().get(task.getMountedBackup().getGuid());
            UnmountStrategy us = UnmountStrategyFactory.create(mb, task);

            // The NFS share is stopped before the unmount, and the pause gives it time to finish.
            us.unshareNfs();
            Thread.sleep(PAUSE_BETWEEN_UNMOUNT_OPERATIONS);
            us.unmount();
          
            // Only mounts made from a backup have a directory to remove, located at the general
            // mount path plus "/" plus the backup guid.
            if (mb.getBackup() != null) {
                Thread.sleep(PAUSE_BETWEEN_UNMOUNT_OPERATIONS);
                Backup backup = repository.backup().get(mb.getBackup().getGuid());
                String mountedDisksDir = getMountedDisksDir(backup);
                logger.info("Removing: {}", mountedDisksDir);
                FileUtils.deleteDirectory(new File(mountedDisksDir));
            }
          
            // The record is deleted only after the unmount and directory removal succeed, so an
            // earlier failure leaves it in the repository.
            repository.mountedBackup().delete(mb.getGuid());
            task.setMountedBackup(null);
          
            finishTask(task, TaskState.FINISHED, null);
        } catch (InterruptedException e) {
            // Restores the interrupt flag cleared when InterruptedException was thrown, then fails
            // the task like any other error.
            Thread.currentThread().interrupt();
            handleException(e);
        } catch (Throwable e) {
            handleException(e);
        } finally {
            VmwareSDKConnectionProvider.logoutIfNotUsed(task);
        }
    }

    private void handleException(Throwable e) {
        // The reference is cleared on failure as well, so the finished task never points at the
        // mount.
        task.setMountedBackup(null);
        finishTask(task, TaskState.FAILED, e, "Unmount task failed: ");
    }

    @Override
    public String getName() {
        return "backup unmount";
    }

    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }

    private static String getMountedDisksDir(Backup b){
        return Registry.repo().node().getConfig().getGeneralSettings().getGeneralMountPath()+"/"+b.getGuid();
    }
  
    private static void checkMissingMountedBackup(NameAndGuid mountedBackup) {
        if (Objects.isNull(mountedBackup))
            throw new IllegalStateException("Cannot perform unmount. Assumed it's already removed.");
    }
}
