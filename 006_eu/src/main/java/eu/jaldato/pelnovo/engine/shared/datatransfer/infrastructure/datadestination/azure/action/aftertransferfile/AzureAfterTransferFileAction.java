/*
 * After each file is uploaded to Azure, records the writer's creation date as the backup time in
 * two places: on the stored backup file record for this destination, and on the destination file
 * object. The writer API, backup file API and destination are supplied at creation and reused for
 * every file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api.AzureWriterApi;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.time.OffsetDateTime;

public final class AzureAfterTransferFileAction implements AfterTransferFileAction {

    private final AzureWriterApi api;
    private final BackupFileApi backupFileApi;
    private final BackupDestination backupDestination;

    public static AfterTransferFileAction create(AzureWriterApi api, BackupFileApi backupApi, BackupDestination backupDestination) {
        return new AzureAfterTransferFileAction(api, backupApi, backupDestination);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        // The creation date comes from the writer API, not from the source or destination file,
        // and is converted to an OffsetDateTime with the default zone.
        OffsetDateTime fileCreationDate = DateTimeUtil.toOffsetDateTimeWithZoneDefault(api.getCreationDate());
        BackupFile backupFile = backupFileApi.get(sourceFile.identifier());
        // Backup time is stored on the record per destination and then persisted with update().
        // The same timestamp is then set on the destination file, so both hold identical values.
        backupFile.setBackupTime(backupDestination, fileCreationDate);
        backupFileApi.update(backupFile);
        destinationFile.updateBackupTime(fileCreationDate);

    }

    @Override
    public String actionName() {
        return "Update backup file backup time azure action";
    }

    private AzureAfterTransferFileAction(AzureWriterApi api, BackupFileApi backupFileApi, BackupDestination backupDestination) {
        this.api = api;
        this.backupFileApi = backupFileApi;
        this.backupDestination = backupDestination;
    }

}
