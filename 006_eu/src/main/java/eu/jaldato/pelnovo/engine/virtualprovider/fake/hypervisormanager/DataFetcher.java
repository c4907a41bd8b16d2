/*
 * Declares two calls that fill a caller-supplied InventoryCache, one with virtual machines and one
 * with storages; results are written into the cache instead of returned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.InventoryCache;

public interface DataFetcher {

    void fetchVms(InventoryCache resultCache);

    void fetchStorages(InventoryCache resultCache);

}
