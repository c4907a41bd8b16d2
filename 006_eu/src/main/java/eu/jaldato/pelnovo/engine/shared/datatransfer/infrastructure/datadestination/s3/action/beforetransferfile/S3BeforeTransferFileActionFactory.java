/*
 * Chooses the before-transfer-file action for an S3 transfer. Agent export tasks get the offline
 * variant, which only touches the DestinationFile. All other tasks get the variant that also
 * persists the backup time on the BackupFile. The test methods build either variant directly.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.beforetransferfile;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;

public final class S3BeforeTransferFileActionFactory {
    public static BeforeTransferFileAction create(AmazonS3BackupDestination backupDestination, BackupFileApi backupFileApi, Task task) {
        if (task.isAgentsExportTask()) {
            // The offline action holds no destination or API, so neither is passed to it.
            return S3BeforeTransferFileOfflineAction.create();
        } else
            return S3BeforeTransferFileAction.create(backupDestination, backupFileApi);
    }

    public static BeforeTransferFileAction createTest(AmazonS3BackupDestination backupDestination, BackupFileApi backupFileApi) {
        return S3BeforeTransferFileAction.create(backupDestination, backupFileApi);
    }

    public static BeforeTransferFileAction createOfflineTest() {
        return S3BeforeTransferFileOfflineAction.create();
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private S3BeforeTransferFileActionFactory() {
    }
}
