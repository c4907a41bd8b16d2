/*
 * Adapts NutanixVgStorageDeleteUseCase to StorageDeleteClient, deleting by the key's external id
 * alone.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.core.NutanixVgStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase.NutanixVgDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase.NutanixVgStorageDeleteUseCase;

public class NutanixVgStorageDeleteClient implements StorageDeleteClient {
    private NutanixVgStorageDeleteUseCase nutanixVgStorageDeleteUseCase;

    @Override
    public boolean delete(StorageKey storage) {
        // Unlike the AFS and Ceph delete clients, this passes back the use case's own boolean, so
        // a false from it makes the overwrite report false. The key's name and pool fields are
        // ignored.
        return nutanixVgStorageDeleteUseCase.delete(new NutanixVgDeleteStorageCommand(storage.storageExternalId()));
    }

    /**
     * Builds a production client with a deleter bound to the given task and provider.
     */
    public static NutanixVgStorageDeleteClient toProd(Task task, StorageProvider storageProvider) {
        return new NutanixVgStorageDeleteClient(NutanixVgStorageDeleter.toProd(task, storageProvider));
    }

    /**
     * Private, so the use case comes only through toProd.
     */
    private NutanixVgStorageDeleteClient(NutanixVgStorageDeleteUseCase nutanixVgStorageDeleteUseCase) {
        this.nutanixVgStorageDeleteUseCase = nutanixVgStorageDeleteUseCase;
    }

}
