/*
 * Before-transfer action that asks the tape pool API to delete expired chunks. It ignores the
 * destination path passed to perform, so its work depends only on the TapePoolApi given at
 * creation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.action.beforetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.TapePoolApi;

public final class TapePoolDeleteExpiredChunksBeforeTransferAction implements BeforeTransferAction {
    private final TapePoolApi api;

    /**
     * Returns the interface type, which is how the factory stores it.
     */
    public static BeforeTransferAction create(TapePoolApi api) {
        return new TapePoolDeleteExpiredChunksBeforeTransferAction(api);
    }

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        api.deleteExpiredChunks();
    }

    @Override
    public String actionName() {
        return "Delete expired chunks tape action";
    }

    private TapePoolDeleteExpiredChunksBeforeTransferAction(TapePoolApi api) {
        this.api = api;
    }
}
