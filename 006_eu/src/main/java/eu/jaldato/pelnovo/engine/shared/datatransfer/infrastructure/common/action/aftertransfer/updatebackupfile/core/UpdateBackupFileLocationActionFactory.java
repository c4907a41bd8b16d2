/*
 * Builds the after-transfer action that records backup file locations on one destination.
 * Agents-export tasks get the no-op action. Other tasks get an UpdateBackupFileLocationAction
 * backed by a DefaultBackupFileApi bound to the same destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.DefaultBackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.EmptyAfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class UpdateBackupFileLocationActionFactory {
    public static AfterTransferAction create(BackupDestination backupDestination, Task task){
        if(task.isAgentsExportTask()) {
            return EmptyAfterTransferAction.create();
        }
        // The api and the action share one destination, so the primary check in the api update
        // compares against the destination the locations are written for.
        BackupFileApi api = DefaultBackupFileApi.create(backupDestination);
        return UpdateBackupFileLocationAction.create(api, backupDestination, LogManager.getLogger(), task);
    }

    /**
     * This method should be used only in tests
     */
    public static AfterTransferAction createTest(BackupFileApi api, BackupDestination backupDestination,
                                                 Task task, Logger logger){
        // Takes the api and logger as given and skips the agents-export check, so it builds the
        // full update action for any task.
        return UpdateBackupFileLocationAction.create(api, backupDestination, logger, task);
    }
    /**
     * This method should be used only in tests
     */
    public static AfterTransferAction createOfflineTest(BackupFileApi api, BackupDestination backupDestination,
                                                        Task task, Logger logger){
        // Builds exactly the same action as createTest, from the same arguments.
        return UpdateBackupFileLocationAction.create(api, backupDestination, logger, task);
    }

    private UpdateBackupFileLocationActionFactory() {}
}
