/*
 * Picks the Runnable that syncs a task's backup destination: tasks whose protected entity is an OS
 * agent go to the OS secondary-destination router, and all others go to the general sync router.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.os.provider.configuration.OsSecondaryBackupDestinationRouter;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.configuration.BackupDestinationSyncTaskRouter;

import java.util.Objects;

public class BackupDestinationSyncTaskGateway {

    public static Runnable createBackupDestinationSyncTask(Task task) {
        if(isOsAgentSyncTask(task)){
            return OsSecondaryBackupDestinationRouter.create().createSyncTaskByToggle(task);
        }

        return BackupDestinationSyncTaskRouter.create().createByToggle(task);
    }

    private static boolean isOsAgentSyncTask(Task task) {
        // The null check comes first, so a task without a protected entity goes to the general
        // router instead of failing here.
        return !Objects.isNull(task.getProtectedEntity()) && task.getProtectedEntity().getType() == ProtectedEntityType.OS_AGENT;
    }

}
