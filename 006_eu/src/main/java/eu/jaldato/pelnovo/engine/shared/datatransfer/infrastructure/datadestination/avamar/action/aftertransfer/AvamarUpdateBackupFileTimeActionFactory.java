/*
 * Picks the per-file backup-time action for an Avamar destination. For agents export tasks it
 * returns the offline variant, which only stamps the DestinationFile and never touches
 * BackupFileApi. Otherwise it returns the action that also updates the stored BackupFile. The two
 * test methods each build one variant without consulting a task.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.action.aftertransfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;

public final class AvamarUpdateBackupFileTimeActionFactory {

    public static AfterTransferFileAction create(AvamarWriterApi api, BackupFileApi backupFileApi, BackupDestination backupDestination, Task task) {
        // backupFileApi and backupDestination are ignored on this branch; only the writer API is
        // passed on.
        if (task.isAgentsExportTask()) return AvamarUpdateBackupFileTimeOfflineAction.create(api);
        else return AvamarUpdateBackupFileTimeAction.create(api, backupFileApi, backupDestination);
    }

    public static AfterTransferFileAction createTest(AvamarWriterApi api, BackupFileApi backupFileApi, BackupDestination backupDestination) {
        return AvamarUpdateBackupFileTimeAction.create(api, backupFileApi, backupDestination);
    }

    public static AfterTransferFileAction createOfflineTest(AvamarWriterApi api) {
        return AvamarUpdateBackupFileTimeOfflineAction.create(api);
    }

    private AvamarUpdateBackupFileTimeActionFactory() {
    }
}
