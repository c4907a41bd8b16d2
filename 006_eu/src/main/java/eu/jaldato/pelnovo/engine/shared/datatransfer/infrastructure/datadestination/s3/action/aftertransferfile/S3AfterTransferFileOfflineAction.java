/*
 * Offline counterpart of the S3 after-transfer-file action. It reads the stored object's
 * last-modified time through the writer and, when the destination records backup time after store,
 * also stamps the current time. Both values are written only to the DestinationFile; no BackupFile
 * is loaded or saved. The factory selects this variant for agent export tasks.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api.S3WriterProviderApi;

import java.time.OffsetDateTime;

public final class S3AfterTransferFileOfflineAction implements AfterTransferFileAction {
    private final AmazonS3BackupDestination backupDestination;
    private final S3WriterProviderApi writerApi;

    public static AfterTransferFileAction create(AmazonS3BackupDestination backupDestination, S3WriterProviderApi writerApi) {
        return new S3AfterTransferFileOfflineAction(backupDestination, writerApi);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        // Read for the object's path through the writer. If this throws, the DestinationFile is
        // left untouched, because the updates come after it.
        OffsetDateTime lastModifiedFileTime = writerApi.getLastModifiedFileTime(destinationFile.path());

        destinationFile.updateLastModifiedTime(lastModifiedFileTime);

        // The backup time is set only when the destination flag is on; otherwise this action
        // leaves the DestinationFile's backup time as it was.
        if (backupDestination.isRecordBackupTimeAfterStore()) {
            OffsetDateTime now = OffsetDateTime.now();

            destinationFile.updateBackupTime(now);
        }
    }

    @Override
    public String actionName() {
        return "Update backup file last modified time and backup time s3 offline action";
    }

    private S3AfterTransferFileOfflineAction(AmazonS3BackupDestination backupDestination, S3WriterProviderApi writerApi) {
        this.backupDestination = backupDestination;
        this.writerApi = writerApi;
    }
}
