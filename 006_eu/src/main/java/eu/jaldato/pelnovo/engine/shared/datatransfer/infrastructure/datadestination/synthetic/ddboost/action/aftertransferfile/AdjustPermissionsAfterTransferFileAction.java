/*
 * Once a file has been transferred, this action changes the ownership and permissions of the
 * destination file on the mounted storage. It does this only when the source file's purpose is a
 * move, so copies are left as they are. The user/group id comes from the session given at
 * creation. It is applied to the destination's raw path through FilesystemUtil.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

public final class AdjustPermissionsAfterTransferFileAction implements AfterTransferFileAction {
    private final DDBoostSession session;

    public static AdjustPermissionsAfterTransferFileAction create(DDBoostSession session) {
        return new AdjustPermissionsAfterTransferFileAction(session);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        // The check reads the source file's purpose, not the destination's. For any other purpose,
        // perform does nothing.
        if (sourceFile.filePurpose().isMove()) {
            String id = session.userGroupId().id();
            FilesystemUtil.adjustFileOwnershipAndPermissionsForMountedDataDomain(
                    destinationFile.path().rawPath(), id);
        }
    }

    @Override
    public String actionName() {
        return "Adjust permissions and file ownership synthetic ddboost action";
    }

    private AdjustPermissionsAfterTransferFileAction(DDBoostSession session) {
        this.session = session;
    }
}
