/*
 * Per-file after-transfer action that copies the Avamar writer API's backup time onto the
 * DestinationFile only, with no lookup or update of a stored BackupFile record. The file time
 * factory returns it for agents export tasks.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.action.aftertransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;

public final class AvamarUpdateBackupFileTimeOfflineAction implements AfterTransferFileAction {

    private final AvamarWriterApi api;


    public static AfterTransferFileAction create(AvamarWriterApi api) {
        return new AvamarUpdateBackupFileTimeOfflineAction(api);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        destinationFile.updateBackupTime(api.getBackupTime());
    }

    @Override
    public String actionName() {
        // The name is the same string as the updating variant's, so the two cannot be told apart
        // by actionName alone.
        return "Update backup files backup time avamar action";
    }

    private AvamarUpdateBackupFileTimeOfflineAction(AvamarWriterApi api) {
        this.api = api;
    }
}
