/*
 * Offline before-transfer-file action. It only stamps the current time as the DestinationFile's
 * backup time, holds no state, and loads or saves no BackupFile.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.action.beforetransferfile;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.time.OffsetDateTime;

public final class S3BeforeTransferFileOfflineAction implements BeforeTransferFileAction {

    public static BeforeTransferFileAction create() {
        return new S3BeforeTransferFileOfflineAction();
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) {
        // The time is taken when perform runs, so each file gets its own instant.
        OffsetDateTime now = OffsetDateTime.now();
        destinationFile.updateBackupTime(now);
    }

    @Override
    public String actionName() {
        return "Update backup file backup time s3 action";
    }

    private S3BeforeTransferFileOfflineAction() {
    }
}
