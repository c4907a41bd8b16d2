/*
 * Static factory that hands out the Swift after-transfer actions, each built around the SwiftApi
 * the caller passes in, so the action classes themselves stay hidden behind it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.action.aftertransfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;

public final class SwiftAfterTransferActionFactory {

    public static AfterTransferAction deleteObjectIfExceptionOccurredAction(SwiftApi api) {
        return DeleteObjectsFromSwiftAction.create(api);
    }

    public static AfterTransferAction waitForUploadAction(SwiftApi api){
        return WaitForUploadCompleteAction.create(api);
    }

    public static AfterTransferAction updateBackupFileAction(
            SwiftApi api,
            CompressionType compressionType,
            BackupFileApi backupFileApi,
            Task task
    ) {
        // Agents export tasks get the offline variant, which only stamps the destination files and
        // never reads or writes BackupFile records, so no BackupFileApi is passed to it.
        if (task.isAgentsExportTask()) {
            return UpdateBackupFileOfflineAction.create(api, compressionType);
        }
        return UpdateBackupFileAction.create(api, compressionType, backupFileApi);
    }

    private SwiftAfterTransferActionFactory() {}
}
