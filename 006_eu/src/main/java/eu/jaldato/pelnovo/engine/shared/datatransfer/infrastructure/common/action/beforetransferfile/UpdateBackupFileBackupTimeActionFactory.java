/*
 * Chooses the before-transfer-file action that updates backup times for a task. Agents export
 * tasks get the offline variant, which only sets the time on the destination file. All other tasks
 * get the variant that also stores the time through a BackupFileApi built for the given
 * destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransferfile;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.DefaultBackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;

public final class UpdateBackupFileBackupTimeActionFactory {

    public static BeforeTransferFileAction create(BackupDestination backupDestination, Task task) {
        // Export tasks never build a DefaultBackupFileApi, and backupDestination goes unused on
        // this path.
        if (task.isAgentsExportTask()) {
            return UpdateBackupFileBackupTimeOfflineAction.create();
        }
        BackupFileApi api = DefaultBackupFileApi.create(backupDestination);
        return UpdateBackupFileBackupTimeAction.create(backupDestination, api);
    }

    /**
     * For testing purposes only.
     * @return UpdateBackupFileBackupTimeAction
     */
    public static BeforeTransferFileAction createTest(BackupDestination backupDestination,
                                                       BackupFileApi api) {
        // Skips the export-task check and the DefaultBackupFileApi, using the supplied api
        // instead.
        return UpdateBackupFileBackupTimeAction.create(backupDestination, api);
    }

    /**
     * For testing purposes only.
     * @return UpdateBackupFileBackupTimeOfflineAction
     */
    public static BeforeTransferFileAction createOfflineTest() {
        return UpdateBackupFileBackupTimeOfflineAction.create();
    }

    private UpdateBackupFileBackupTimeActionFactory() {
    }
}
