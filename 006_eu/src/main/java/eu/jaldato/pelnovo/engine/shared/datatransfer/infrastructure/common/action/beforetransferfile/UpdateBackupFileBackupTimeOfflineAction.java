/*
 * Before-transfer-file action that sets the destination file's backup time to now without reading
 * or saving any stored backup file record. The source file argument is ignored.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransferfile;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.time.OffsetDateTime;

final class UpdateBackupFileBackupTimeOfflineAction implements BeforeTransferFileAction {

    public static UpdateBackupFileBackupTimeOfflineAction create() {
        return new UpdateBackupFileBackupTimeOfflineAction();
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) {
        // Unlike the online variant, nothing is saved, so this time lives only on the destination
        // file object.
        destinationFile.updateBackupTime(OffsetDateTime.now());
    }

    @Override
    public String actionName() {
        return "Update backup file backup time offline action";
    }

    private UpdateBackupFileBackupTimeOfflineAction() {
    }
}
