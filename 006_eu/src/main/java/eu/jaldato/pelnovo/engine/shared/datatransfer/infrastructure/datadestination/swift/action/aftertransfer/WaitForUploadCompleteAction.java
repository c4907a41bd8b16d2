/*
 * After-transfer action that blocks until the SwiftApi's uploads are complete by delegating to
 * waitForUpload; the destination path argument is not used.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.action.aftertransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;

class WaitForUploadCompleteAction implements AfterTransferAction {

    public static WaitForUploadCompleteAction create(SwiftApi api) {
        return new WaitForUploadCompleteAction(api);
    }

    private final SwiftApi api;

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        // Any exception raised while waiting propagates out of perform, which declares throws
        // Exception.
        api.waitForUpload();
    }

    @Override
    public String actionName() {
        return "Wait for upload files swift action";
    }

    private WaitForUploadCompleteAction(SwiftApi api) {
        this.api = api;
    }
}
