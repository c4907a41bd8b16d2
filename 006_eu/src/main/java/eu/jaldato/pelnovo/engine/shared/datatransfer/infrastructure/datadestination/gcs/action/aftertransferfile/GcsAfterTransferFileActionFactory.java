/*
 * Chooses which after-transfer action a GCS destination gets. Agents export tasks get the offline
 * action, which only stamps the destination file. Every other task gets the action that also
 * updates the stored backup file record for the destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api.GcsWriterApi;

public final class GcsAfterTransferFileActionFactory {

    private GcsAfterTransferFileActionFactory() {
    }

    public static AfterTransferFileAction create(GcsWriterApi writerApi, BackupFileApi backupFileApi, BackupDestination backupDestination, Task task) {
        // For export tasks the backup file API and destination are not used, because the offline
        // action needs only the writer API.
        if(task.isAgentsExportTask()) {
            return GcsAfterTransferFileOfflineAction.create(writerApi);
        }
        return GcsAfterTransferFileAction.create(writerApi, backupFileApi, backupDestination);
    }

    /**
     * Skips the task check and always returns the record-updating action.
     */
    public static AfterTransferFileAction createTest(GcsWriterApi writerApi, BackupFileApi backupFileApi, BackupDestination backupDestination) {
        return GcsAfterTransferFileAction.create(writerApi, backupFileApi, backupDestination);
    }

    /**
     * Skips the task check and always returns the offline action.
     */
    public static AfterTransferFileAction createOfflineTest(GcsWriterApi writerApi) {
        return GcsAfterTransferFileOfflineAction.create(writerApi);
    }
}
