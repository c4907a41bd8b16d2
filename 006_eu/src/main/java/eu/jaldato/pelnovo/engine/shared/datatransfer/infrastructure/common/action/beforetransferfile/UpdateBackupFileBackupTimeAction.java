/*
 * Before a file is transferred, stamps the current time as its backup time for one destination.
 * The time is written to the stored backup file record, which is fetched and saved through
 * BackupFileApi, and also to the destination file object.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransferfile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;

import java.time.OffsetDateTime;

final class UpdateBackupFileBackupTimeAction implements BeforeTransferFileAction {

    private final BackupDestination backupDestination;
    private final BackupFileApi backupFileApi;

    public static UpdateBackupFileBackupTimeAction create(BackupDestination backupDestination,
                                                          BackupFileApi backupFileApi) {
        return new UpdateBackupFileBackupTimeAction(backupDestination, backupFileApi);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) {
        // One timestamp is taken here and reused below, so the stored record and the destination
        // file carry the same instant rather than two separate clock readings.
        OffsetDateTime dateTime = OffsetDateTime.now();
        BackupFile backupFile = backupFileApi.get(sourceFile.identifier());
        backupFile.setBackupTime(backupDestination, dateTime);
        // The record is saved before the destination file is touched, so if get or update throws,
        // the destination file keeps its earlier backup time.
        backupFileApi.update(backupFile);
        destinationFile.updateBackupTime(dateTime);
    }

    @Override
    public String actionName() {
        return "Update backup file backup time action";
    }

    private UpdateBackupFileBackupTimeAction(BackupDestination backupDestination,
                                             BackupFileApi backupFileApi) {
        this.backupDestination = backupDestination;
        this.backupFileApi = backupFileApi;
    }
}
