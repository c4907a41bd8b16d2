/*
 * Before-transfer action whose only work is asking the TapePoolApi to refresh its token. The path
 * argument is unused, and the factory adds this action ahead of the other two.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.action.beforetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.TapePoolApi;

public final class TapePoolRefreshTokenBeforeTransferAction implements BeforeTransferAction {
    private final TapePoolApi api;

    /**
     * Factory method returning the interface type; the constructor is private, so this is the only
     * way to obtain an instance.
     */
    public static BeforeTransferAction create(TapePoolApi api) {
        return new TapePoolRefreshTokenBeforeTransferAction(api);
    }

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        api.refreshToken();
    }

    @Override
    public String actionName() {
        return "Refresh Tape Pool Token";
    }

    private TapePoolRefreshTokenBeforeTransferAction(TapePoolApi api) {
        this.api = api;
    }
}
