/*
 * Contract for listing every storage image in a pool and for fetching one image's details by pool
 * and image name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure;

import java.util.List;

public interface CephStorageClient {

    List<CephStorage> listStoragesForPool(final CephListStoragesForPoolCommand command);

    CephStorage getStorage(final String poolName, final String storageName);
}
