/*
 * Unmount of a backup shared via Samba. It first runs the hypervisor cleanup chosen for the task.
 * It then stops the named share, or the whole export when the cleanup gives no name. Last, it
 * deletes the shared mount path directories and sets progress to 100.
 */
package eu.jaldato.pelnovo.engine.task.unmount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy.sambaserver.SambaServerRegister;
import eu.jaldato.pelnovo.engine.task.unmount.hypervisor.HypervisorUnmount;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SambaUnmountStrategy extends UnmountStrategy {
    private static final Logger log = LogManager.getLogger(SambaUnmountStrategy.class);

    private final SambaServerRegister sambaServer;

    private final MountedBackup mountedBackup;

    public SambaUnmountStrategy(MountedBackup mountedBackup, Task task) {
        super(mountedBackup, task);
        this.sambaServer = SambaServerRegister.getInstance();
        this.mountedBackup = mountedBackup;
    }

    @Override
    public void unmount() throws IOException {
        String targetPath = mountedBackup.getSharedMountPath();
        HypervisorUnmount cleanUpHypervisor = UnmountStrategyFactory.getHypervisorStrategyForInstantRestore(task);
        // The hypervisor cleanup runs before the share is stopped. An exception from it, such as a
        // missing Hyper-V hypervisor, ends the unmount with the share still running.
        cleanUpHypervisor.unmount();
        Optional<String> shareName = cleanUpHypervisor.getShareName(); 
        if (shareName.isPresent()) {
            sambaServer.stopShare(shareName.get());
        } else {
            sambaServer.stopExport();
        }
        try {
            // A deletion failure is only logged, so progress still reaches 100 once the share is
            // stopped.
            FileUtil.deleteDirectoriesRecursivelyUntilNonEmptyOrHandleError(targetPath);
        } catch (Exception e) {
            log.info("Cannot remove directory {} {}", targetPath, e.getMessage());
        }
        Registry.repo().task().updateProgress(task, 100);
    }
}
