/*
 * Chooses the after-transfer-file action for an S3 transfer. Agent export tasks get the offline
 * variant, which only updates the DestinationFile. All other tasks get the variant that also
 * persists times on the BackupFile through BackupFileApi. The two test methods build one variant
 * directly without needing a Task.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api.S3WriterProviderApi;

public final class S3AfterTransferFileActionFactory {
    public static AfterTransferFileAction create(AmazonS3BackupDestination backupDestination, BackupFileApi backupFileApi, S3WriterProviderApi writerApi, Task task) {
        // Export tasks get the offline action, which is built only from the destination and the
        // writer.
        if (task.isAgentsExportTask()) {
            return S3AfterTransferFileOfflineAction.create(backupDestination, writerApi);
        } else
            return S3AfterTransferFileAction.create(backupDestination, backupFileApi, writerApi);
    }

    public static AfterTransferFileAction createTest(AmazonS3BackupDestination backupDestination, BackupFileApi backupFileApi, S3WriterProviderApi writerApi) {
        return S3AfterTransferFileAction.create(backupDestination, backupFileApi, writerApi);
    }

    public static AfterTransferFileAction createOfflineTest(AmazonS3BackupDestination backupDestination, BackupFileApi backupFileApi, S3WriterProviderApi writerApi) {
        return S3AfterTransferFileOfflineAction.create(backupDestination, writerApi);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private S3AfterTransferFileActionFactory() {
    }
}
