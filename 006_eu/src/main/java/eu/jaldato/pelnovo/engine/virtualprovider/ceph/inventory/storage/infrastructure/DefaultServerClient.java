/*
 * Answers ServerClient by reading the storage pools for a provider id straight from the repository
 * in the global Registry; the class holds no state of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
public class DefaultServerClient implements ServerClient {

    @Override
    public List<StoragePool> listByStorageProvider(final String storageProviderId) {
        return Registry.repo().storagePool().listByStorageProvider(storageProviderId);
    }
}
