/*
 * Runs before a file is sent to S3. It stamps the current time as the file's backup time on both
 * the persisted BackupFile for this destination and the DestinationFile, then saves the BackupFile
 * back through the API.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.beforetransferfile;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;

import java.time.OffsetDateTime;

public final class S3BeforeTransferFileAction implements BeforeTransferFileAction {
    private final BackupFileApi api;
    private final BackupDestination backupDestination;

    public static BeforeTransferFileAction create(BackupDestination backupDestination, BackupFileApi api) {
        // Arguments are passed in swapped order because the private constructor takes the API
        // first and the destination second.
        return new S3BeforeTransferFileAction(api, backupDestination);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) {
        BackupFile backupFile = api.get(sourceFile.identifier());
        // One instant is used for both records, so the persisted backup time and the
        // DestinationFile's backup time agree.
        OffsetDateTime now = OffsetDateTime.now();
        backupFile.setBackupTime(backupDestination, now);
        destinationFile.updateBackupTime(now);
        // Saved after both updates. If the lookup throws, nothing is changed or written.
        api.update(backupFile);
    }

    @Override
    public String actionName() {
        return "Update backup file backup time s3 action";
    }

    private S3BeforeTransferFileAction(BackupFileApi api, BackupDestination backupDestination) {
        this.api = api;
        this.backupDestination = backupDestination;
    }
}
