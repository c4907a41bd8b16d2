/*
 * Adapts AfsStorageDeleteUseCase to StorageDeleteClient by turning each StorageKey into an
 * AfsStorageDeleteCommand.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.AfsStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase.AfsStorageDeleteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase.AfsStorageDeleteUseCase;

public class AfsStorageDeleteClient implements StorageDeleteClient {
    /**
     * Set once by the private constructor and used for every delete.
     */
    private AfsStorageDeleteUseCase afsStorageDeleteUseCase;

    @Override
    public boolean delete(StorageKey storage) {
        // Returns true once the use case call completes. Any exception it throws propagates to
        // StorageOverwrite instead of becoming false.
        afsStorageDeleteUseCase.delete(AfsStorageDeleteCommand.of(storage));
        return true;
    }

    /**
     * Builds a production client whose deleter is bound to the given task and provider.
     */
    public static AfsStorageDeleteClient toProd(Task task, StorageProvider storageProvider) {
        return new AfsStorageDeleteClient(AfsStorageDeleter.toProd(task, storageProvider));
    }

    private AfsStorageDeleteClient(AfsStorageDeleteUseCase afsStorageDeleteUseCase) {
        this.afsStorageDeleteUseCase = afsStorageDeleteUseCase;
    }
}
