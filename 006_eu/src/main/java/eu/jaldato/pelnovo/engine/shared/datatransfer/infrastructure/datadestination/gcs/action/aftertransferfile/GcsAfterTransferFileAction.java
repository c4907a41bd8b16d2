/*
 * Runs after a file has been written to a GCS destination and stamps its backup time. It reads the
 * stored object's creation time from storage, loads the backup file record by the source file's
 * identifier, sets that time for this destination, persists the record, and then puts the same
 * time on the destination file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api.GcsWriterApi;

import java.time.OffsetDateTime;

public final class GcsAfterTransferFileAction implements AfterTransferFileAction {

    private final GcsWriterApi api;
    private final BackupDestination backupDestination;
    private final BackupFileApi backupFileApi;

    /**
     * The argument order differs from the private constructor's (api, destination, backupFileApi),
     * so keep the two in step when adding parameters.
     */
    public static AfterTransferFileAction create(GcsWriterApi writerApi, BackupFileApi backupFileApi, BackupDestination backupDestination) {
        return new GcsAfterTransferFileAction(writerApi, backupDestination, backupFileApi);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        // The time comes from the object's metadata in storage, not from the local clock, so the
        // record and the destination file carry the server-side creation time.
        OffsetDateTime offsetDateTime = api.getObjectCreateDate(destinationFile.path());
        BackupFile backupFile = backupFileApi.get(sourceFile.identifier());
        backupFile.setBackupTime(backupDestination, offsetDateTime);
        // The record is persisted before the destination file is touched, so if the update throws,
        // the destination file keeps its old backup time.
        backupFileApi.update(backupFile);
        destinationFile.updateBackupTime(offsetDateTime);
    }

    @Override
    public String actionName() {
        return "Update backup file backup time gcs action";
    }

    private GcsAfterTransferFileAction(GcsWriterApi api,
                                       BackupDestination backupDestination,
                                       BackupFileApi backupFileApi) {
        this.api = api;
        this.backupDestination = backupDestination;
        this.backupFileApi = backupFileApi;
    }

}
