/*
 * Chooses which after-transfer-file action the Azure destination uses, based on the task type.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api.AzureWriterApi;

public final class AzureAfterTransferFileActionFactory {

    public static AfterTransferFileAction create(AzureWriterApi api, BackupFileApi backupFileApi, BackupDestination backupDestination, Task task) {
        // Agents export tasks get the offline action, which only updates the destination file's
        // backup time and ignores the backup file API and the destination. Every other task gets
        // the action that also updates the stored backup file record.
        if (task.isAgentsExportTask())
            return AzureAfterTransferFileOfflineAction.create(api);
        else
            return AzureAfterTransferFileAction.create(api, backupFileApi, backupDestination);
    }

    /**
     * Bypasses the task check and always returns the full action.
     */
    public static AfterTransferFileAction createTest(AzureWriterApi api, BackupFileApi backupFileApi, BackupDestination backupDestination) {
        return AzureAfterTransferFileAction.create(api, backupFileApi, backupDestination);
    }

    private AzureAfterTransferFileActionFactory() {
    }
}
