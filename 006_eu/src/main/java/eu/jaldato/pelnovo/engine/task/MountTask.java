/*
 * Runs one mount job for a backup. It loads the backups under the task's root backup and the
 * mounted-backup record, builds a mount strategy for the protected entity, mounts, then mounts NFS
 * and flags the record as finished. For agent entities with the pre/post scripts toggle on, the
 * mount is wrapped in the backup destination's PRE and POST access commands, which are resolved
 * from the newest backup's location for the chosen role. A static cache keyed by workflow
 * execution links the PRE and POST helpers, and the VMware connection is handed back for logout on
 * success and failure alike.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.VmwareSDKConnectionProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.mount.strategy.MountStrategy;
import eu.jaldato.pelnovo.engine.task.mount.strategy.MountStrategyFactory;
import eu.jaldato.pelnovo.engine.util.TaskTimeStats;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostBackupDestinationScriptCache;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MountTask implements ITask {

    private final Logger logger = LogManager.getLogger();
    /**
     * Not final because the failure path replaces it with the task returned by finishTask, so the
     * finally block sees that instance.
     */
    private Task task;
    /**
     * Both collaborators come from the global Registry when the task is constructed.
     */
    private final ToggleClient toggleClient;
    private final RepositoryRegistry repository;

    MountTask(Task task) {
        this.task = task;
        this.toggleClient = Registry.featureToggleClient();
        this.repository = Registry.repo();
    }

    @Override
    public void run() {

        try {
            startTask(task);
            // Taken after startTask, so the reported duration covers only the mount work.
            long startTime = System.currentTimeMillis();
            // All backups sharing the task backup's root guid; used to pick the newest backup for
            // the destination lookup and again for the time stats.
            List<Backup> backups = repository.backup().listBackupsForRoot(task.getBackup().getGuid());
            // Fetched from the repository by guid rather than taken from the task; this instance
            // is the one later flagged and written back.
            MountedBackup mountedBackup = repository.mountedBackup().get(task.getMountedBackup().getGuid());

            MountStrategy mountStrategy = MountStrategyFactory.create(task.getWorkflowExecution().getProtectedEntity(), mountedBackup, task);
            ProtectedEntity pe = task.getWorkflowExecution().getProtectedEntity();
            logger.info("Mounting file systems of ProtectedEntity: {}...", pe);

            // Script wrapping applies only to agent entity types with the AGENTS_PRE_POST_SCRIPTS
            // toggle enabled; every other case mounts directly.
            if (pe.getType().isAgents() && toggleClient.get(FeatureToggleDefinitions.AGENTS_PRE_POST_SCRIPTS).isEnabled()) {

                BackupDestinationRoleType bdRoleType;
                // OS entities take the role from their OS task options by enum name; valueOf
                // throws IllegalArgumentException when that name has no BackupDestinationRoleType
                // constant, which fails the task.
                if (pe.getType().isOS()) {
                    bdRoleType = BackupDestinationRoleType.valueOf(task.getOsTaskOptions().getRoleType().name());
                } else {
                    bdRoleType = BackupDestinationRoleType.PRIMARY;
                }

                // Newest backup by backup time; an empty list makes orElseThrow raise
                // NoSuchElementException and the task fails.
                Backup backup = backups.stream()
                        .max(Comparator.comparing(Backup::getBackupTime))
                        .orElseThrow();

                // Any location of that backup with the matching role is taken, and none matching
                // fails the task; its destination guid selects the backup provider.
                String bdGuid = backup.getBackupLocations().stream()
                        .filter(bl -> bl.getRoleType() == bdRoleType)
                        .findAny()
                        .orElseThrow()
                        .getBackupDestination()
                        .getGuid();

                BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
                IBackupProvider backupProvider = backupProviderFactory.getActualInstance(bdGuid);
                BackupDestinationCmdExecutor prePostCmdExecutor = PrePostCmdExecutorFactory.create(pe, backupProvider, task);
                // PRE runs inside the try so POST is still attempted when the PRE command or the
                // mount throws.
                try {
                    runPreBackupDestinationScriptIfNecessary(prePostCmdExecutor);
                    mountStrategy.mount();
                } finally {
                    runPostBackupDestinationScriptIfNecessary(prePostCmdExecutor);
                }
            }else {
                mountStrategy.mount();
            }

            // NFS mounting follows in both branches.
            mountStrategy.mountNfs();
            // The finished flag is set and persisted only after both mounts succeed.
            mountedBackup.setFinishedMount(true);
            repository.mountedBackup().update(mountedBackup);
            TaskTimeStats timeStats = TaskUtil.generateTimeStats(startTime, backups, repository.protectedEntity().get(task.getProtectedEntity()), task, "mounted");
            finishTask(task, TaskState.FINISHED, timeStats.getTaskTimeInfoMessage(), timeStats.getTaskDurationTime());
            // The restored VM UUID is written back only when set, after the task is already marked
            // finished.
            if(mountedBackup.getRestoredVmUuid() == null)
                return;

            repository.mountedBackup().updateRestoredVmUuid(mountedBackup.getGuid(), mountedBackup.getRestoredVmUuid());

        } catch (Exception e) {
            // Reassigned so the finally block passes the updated task.
            task = finishTask(task, TaskState.FAILED, e, "Mount task failed: ");
        } finally {
            // The connection provider gets the task on both success and failure and decides
            // whether to log out.
            VmwareSDKConnectionProvider.logoutIfNotUsed(task);
        }
    }

    // The cache ensures the PRE script runs only once per workflow execution
    private void runPreBackupDestinationScriptIfNecessary(BackupDestinationCmdExecutor prePostCmdExecutor) {
        // The execution is added only after the PRE command returns, so a PRE that throws leaves
        // it absent and the matching POST is skipped.
        if(!PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution())){
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            PrePostBackupDestinationScriptCache.addWorkflowExecution(task.getWorkflowExecution());
        }
    }

    /**
     * POST runs only while the workflow execution is cached; removing it afterwards lets a later
     * mount in the same execution run PRE again.
     */
    private void runPostBackupDestinationScriptIfNecessary(BackupDestinationCmdExecutor prePostCmdExecutor) {
        if(PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution())){
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
            PrePostBackupDestinationScriptCache.removeWorkflowExecution(task.getWorkflowExecution());
        }
    }

    @Override
    public String getName() {
        return "backup mount";
    }

    /**
     * Produces, for example, "[<guid>] backup mount".
     */
    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }
}
