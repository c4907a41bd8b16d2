/*
 * Abstraction for building a CephApi from storage provider properties, so callers can swap the
 * construction strategy.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure;

import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public interface CephApiFactory {

    CephApi create(StorageProviderProperties storageProviderProperties);

}
