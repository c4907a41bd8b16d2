/*
 * Handles a scheduled VM that is no longer on the hypervisor by running only the provider's local
 * backup cleanup, then marking the task finished.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.backupfile.clenup;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BackupFileCleanUpLocal implements ClenUpLocalBackups {
    private static final Logger LOGGER = LogManager.getLogger();


    @Override
    public void cleanUpLocalBackups(IBackupProvider backupProvider, VirtualMachine virtualMachine, Task task) {
        LOGGER.debug("VM for schedule is not present on hypervisor - cleaning up old backups only.");
        BackupProviderUtil bpUtil = backupProvider.getBackupProviderUtil();
        bpUtil.cleanUpLocalBackups(backupProvider, virtualMachine, task);
        // Set only after the cleanup returns; if the provider's cleanup throws, the task state is
        // left unchanged.
        task.setState(TaskState.FINISHED);
    }
}
