/*
 * Abstraction for fetching a storage provider by its external id.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;

public interface StorageProviderClient {

    StorageProvider getStorageProvider(String storageProviderExternalId);

}
