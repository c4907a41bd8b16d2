/*
 * Declares the storage pool repository and a stateless Production implementation that forwards
 * every method to the matching static method of StoragePoolController. Callers get an instance
 * from internalServer(), because Production's constructor is private.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;

import java.util.List;

public interface StoragePoolRepository {
    StoragePool get(String guid);

    List<StoragePool> list();

    /**
     * Filters by provider through the eighth query argument of the underlying list call.
     * listByStorageProvider uses the seventh, so the two are not interchangeable.
     */
    List<StoragePool> list(String storageProviderUuid);

    List<StoragePool> listByStorageProvider(StorageProvider storageProvider);

    /**
     * Takes the provider identifier directly. The StorageProvider overload reads the GUID from the
     * object and sends the same request.
     */
    List<StoragePool> listByStorageProvider(String providerId);

    StoragePool create(StoragePool storagePool);

    StoragePool update(StoragePool storagePool);

    void delete(String guid);

    static StoragePoolRepository internalServer() {
        // Each call creates a new Production with nothing to share.
        return new Production();
    }

   final class Production implements StoragePoolRepository {

        private Production() {
            // Nothing to instantiate
        }

        @Override
        public StoragePool get(String guid) {
            // May return the pool cached in the current workflow execution's context, without
            // calling the API, when its GUID equals the one requested.
            return StoragePoolController.get(guid);
        }

        @Override
        public List<StoragePool> list() {
            return StoragePoolController.list();
        }

        @Override
        public List<StoragePool> list(String storageProviderUuid) {
            return StoragePoolController.list(storageProviderUuid);
        }

        @Override
        public List<StoragePool> listByStorageProvider(StorageProvider storageProvider) {
            return StoragePoolController.listByStorageProvider(storageProvider);
        }

        @Override
        public List<StoragePool> listByStorageProvider(String providerId) {
            return StoragePoolController.listByStorageProvider(providerId);
        }

        @Override
        public StoragePool create(StoragePool storagePool) {
            return StoragePoolController.create(storagePool);
        }

        @Override
        public StoragePool update(StoragePool storagePool) {
            // Returns the pool mapped from the update response; concurrent updates are serialized
            // inside the controller.
            return StoragePoolController.update(storagePool);
        }

        @Override
        public void delete(String guid) {
            StoragePoolController.delete(guid);
        }
    }

}
