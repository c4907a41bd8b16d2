/*
 * Resolves storage providers through the global registry's repository and keeps no state of its
 * own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class StorageProviderRestClient implements StorageProviderApiClient {
    @Override
    public StorageProvider getById(String id) {
        // The id is passed unchanged to the repository's get.
        return Registry.repo().storageProvider().get(id);
    }

    public static StorageProviderRestClient of() {
        return new StorageProviderRestClient();
    }

    private StorageProviderRestClient() {}
}
