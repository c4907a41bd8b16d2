/*
 * Before-transfer action that sets up the tape drive and then prepares the destination tape
 * through the shared TapePoolApi, ignoring the given destination path.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.action.beforetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.TapePoolApi;

public final class TapePoolPrepareTapeBeforeTransferAction implements BeforeTransferAction {
    private final TapePoolApi tapePoolApi;

    /**
     * Unlike its sibling actions, this factory method returns the concrete type.
     */
    public static TapePoolPrepareTapeBeforeTransferAction create(TapePoolApi api) {
        return new TapePoolPrepareTapeBeforeTransferAction(api);
    }

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        // If drive setup throws, the exception leaves perform before the second call, so the
        // destination tape is not prepared.
        tapePoolApi.setupTapeDrive();
        tapePoolApi.prepareDestinationTape();
    }

    @Override
    public String actionName() {
        return "Prepare tape drive and destination tape";
    }


    private TapePoolPrepareTapeBeforeTransferAction(TapePoolApi tapePoolApi) {
        this.tapePoolApi = tapePoolApi;
    }
}
