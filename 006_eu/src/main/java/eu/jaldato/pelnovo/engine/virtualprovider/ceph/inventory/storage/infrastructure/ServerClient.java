/*
 * Contract for looking up the storage pools that belong to one storage provider id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;

import java.util.List;

public interface ServerClient {

    List<StoragePool> listByStorageProvider(final String storageProviderId);
}
