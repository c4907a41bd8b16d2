/*
 * Runs after a file is stored in S3. It reads the object's last-modified time back through the
 * writer and records it on both the persisted BackupFile for this destination and the in-flight
 * DestinationFile. When the destination is set to record backup time after store, the current time
 * is also written to both as the backup time. The BackupFile is loaded, changed and saved within
 * one call, as a read-modify-write.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api.S3WriterProviderApi;

import java.time.OffsetDateTime;

public final class S3AfterTransferFileAction implements AfterTransferFileAction {
    private final AmazonS3BackupDestination backupDestination;
    private final BackupFileApi backupFileApi;
    private final S3WriterProviderApi writerApi;

    public static AfterTransferFileAction create(AmazonS3BackupDestination backupDestination, BackupFileApi backupFileApi, S3WriterProviderApi writerApi) {
        return new S3AfterTransferFileAction(backupDestination, backupFileApi, writerApi);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        // Read through the writer for the stored object's path rather than from the local clock,
        // so the recorded time is the one the writer reports for that object.
        OffsetDateTime lastModifiedFileTime = writerApi.getLastModifiedFileTime(destinationFile.path());

        BackupFile backupFile = backupFileApi.get(sourceFile.identifier());
        // The destination is passed along with the time, so the value is recorded for this S3
        // destination on the BackupFile.
        backupFile.setLastModifiedTime(backupDestination, lastModifiedFileTime);

        destinationFile.updateLastModifiedTime(lastModifiedFileTime);

        if (backupDestination.isRecordBackupTimeAfterStore()) {
            // A single instant is captured and reused, so the BackupFile and the DestinationFile
            // receive exactly the same backup time.
            OffsetDateTime now = OffsetDateTime.now();

            backupFile.setBackupTime(backupDestination, now);
            destinationFile.updateBackupTime(now);
        }

        // Saved last, so a single update carries the last-modified time and, when the flag is on,
        // the backup time. An exception from the writer or the lookup means no save happens.
        backupFileApi.update(backupFile);
    }

    @Override
    public String actionName() {
        return "Update backup file last modified time and backup time s3 action";
    }

    private S3AfterTransferFileAction(AmazonS3BackupDestination backupDestination, BackupFileApi backupFileApi, S3WriterProviderApi writerApi) {
        this.backupDestination = backupDestination;
        this.backupFileApi = backupFileApi;
        this.writerApi = writerApi;
    }
}
