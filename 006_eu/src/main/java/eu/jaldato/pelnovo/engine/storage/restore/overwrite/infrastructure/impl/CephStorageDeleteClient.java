/*
 * Adapts CephDeleteStorageUseCase to StorageDeleteClient. toProd needs CephProperties already
 * produced by environment setup, which DefaultStorageDeleteClientFactory supplies, while forTests
 * injects any use case.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.core.CephStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.usecase.CephDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.usecase.CephDeleteStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;

public class CephStorageDeleteClient implements StorageDeleteClient {
    private CephDeleteStorageUseCase cephDeleteStorageUseCase;

    @Override
    public boolean delete(StorageKey storage) {
        // Returns true whenever the delete call completes; failures show only as exceptions.
        cephDeleteStorageUseCase.delete(CephDeleteStorageCommand.of(storage));
        return true;
    }

    /**
     * Expects properties from a completed environment setup; this client never runs setup itself.
     */
    public static CephStorageDeleteClient toProd(CephProperties cephProperties) {
        return new CephStorageDeleteClient(CephStorageDeleter.of(cephProperties));
    }

    /**
     * Lets tests inject a stub use case and skip environment setup.
     */
    public static CephStorageDeleteClient forTests(CephDeleteStorageUseCase cephStorageDeleter) {
        return new CephStorageDeleteClient(cephStorageDeleter);
    }

    private CephStorageDeleteClient(CephDeleteStorageUseCase cephDeleteStorageUseCase) {
        this.cephDeleteStorageUseCase = cephDeleteStorageUseCase;
    }
}
