/*
 * Cleans up after a failed Swift upload. When the shared SwiftApi reports an exception, every
 * object it lists as stored is deleted, and the transfer then fails with a DataTransferException
 * that wraps the reported exception. When no exception is reported, the action does nothing and
 * the stored objects stay in place.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.action.aftertransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.model.StoredFileInfo;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;

import java.util.List;

final class DeleteObjectsFromSwiftAction implements AfterTransferAction {

    public static DeleteObjectsFromSwiftAction create(SwiftApi api) {
        return new DeleteObjectsFromSwiftAction(api);
    }

    private final SwiftApi api;

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        if (api.exceptionOccurred()) {
            List<StoredFileInfo> storedFileInfos = api.storedFileInfos();
            // Deletion runs before the throw, so the objects are removed even though perform ends
            // in an exception. With an empty list nothing is deleted, but the exception is still
            // thrown.
            storedFileInfos.forEach(api::delete);
            throw new DataTransferException("Swift upload error: ", api.exception());
        }
    }

    @Override
    public String actionName() {
        return "Delete objects from swift if exception occurred action";
    }

    private DeleteObjectsFromSwiftAction(SwiftApi api) {
        this.api = api;
    }
}
