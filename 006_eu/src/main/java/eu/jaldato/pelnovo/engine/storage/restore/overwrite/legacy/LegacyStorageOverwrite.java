/*
 * Overwrite strategy that deletes the existing storage through an AbstractStorageProvider. The
 * storage is looked up by the restored entity name taken from the restore task.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteCommand;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteUseCase;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

public class LegacyStorageOverwrite implements StorageOverwriteUseCase {

    private final Task restoreTask;
    private final AbstractStorageProvider storageProvider;

    @Override
    public boolean overwrite(StorageOverwriteCommand command) {
        String restoredPeName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(restoreTask);
        // With no restored name there is nothing to remove, and this counts as success.
        if (restoredPeName == null) {
            return true;
        } else {
            // If no storage has that name the result is false. Otherwise it is whatever the
            // provider's delete returns.
            return storageProvider.getStorage(restoredPeName)
                    .map(storageProvider::delete)
                    .orElse(false);
        }
    }

    public LegacyStorageOverwrite(Task restoreTask, AbstractStorageProvider storageProvider) {
        this.restoreTask = restoreTask;
        this.storageProvider = storageProvider;
    }
}
