/*
 * Default CephApiFactory that constructs a CephApi directly from the given properties.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure;

import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public class DefaultCephApiFactory implements CephApiFactory {

    @Override
    public CephApi create(StorageProviderProperties storageProviderProperties) {
        // Each call builds a fresh instance; nothing is cached between calls.
        return new CephApi(storageProviderProperties);
    }

}
