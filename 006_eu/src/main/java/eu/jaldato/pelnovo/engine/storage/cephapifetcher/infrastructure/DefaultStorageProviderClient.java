/*
 * Default StorageProviderClient that fetches a storage provider from the registry's storage
 * provider repository by its external id, returning that result unchanged.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultStorageProviderClient implements StorageProviderClient {

    @Override
    public StorageProvider getStorageProvider(String storageProviderExternalId) {
        return Registry.repo().storageProvider().get(storageProviderExternalId);
    }

}
