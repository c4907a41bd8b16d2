/*
 * Per-file action run after a file reaches an Avamar destination: it takes the backup time from
 * the writer API and records it both on the stored BackupFile for this destination and on the
 * DestinationFile. The BackupFile is loaded through BackupFileApi by the source file's identifier,
 * changed, and written back with update. The time is read once, so both records receive the same
 * value.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.action.aftertransfer;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;

import java.time.OffsetDateTime;

public final class AvamarUpdateBackupFileTimeAction implements AfterTransferFileAction {

    private final AvamarWriterApi api;
    private final BackupFileApi backupFileApi;
    /**
     * Destination passed to setBackupTime, so the time is stored against this destination on the
     * backup file.
     */
    private final BackupDestination backupDestination;


    public static AfterTransferFileAction create(AvamarWriterApi api, BackupFileApi backupFileApi, BackupDestination backupDestination) {
        return new AvamarUpdateBackupFileTimeAction(api, backupFileApi, backupDestination);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        OffsetDateTime backupTime = api.getBackupTime();
        BackupFile backupFile = backupFileApi.get(sourceFile.identifier());
        backupFile.setBackupTime(backupDestination, backupTime);
        backupFileApi.update(backupFile);
        // Runs after backupFileApi.update, so if the get or the update throws, the DestinationFile
        // keeps its previous backup time.
        destinationFile.updateBackupTime(backupTime);
    }

    @Override
    public String actionName() {
        return "Update backup files backup time avamar action";
    }

    private AvamarUpdateBackupFileTimeAction(AvamarWriterApi api, BackupFileApi backupFileApi, BackupDestination backupDestination) {
        this.api = api;
        this.backupFileApi = backupFileApi;
        this.backupDestination = backupDestination;
    }
}
