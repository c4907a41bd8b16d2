/*
 * Creates a StorageClient for a task and provider. The production factory delegates to
 * StorageRestClient.createFrom, while the router-test factory returns a stub whose listing is null
 * and whose page size is zero.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface StorageClientFactory {

    StorageClient create(Task task, StorageProvider storageProvider);

    static StorageClientFactory createFactoryForProd() {
        return StorageRestClient::createFrom;
    }

    static StorageClientFactory createForRouterTest() {
        return (task, storageProvider) -> new StorageClient() {
            @Override
            public MountTargetList listMountTargets(ListMountTargetsQuery command) {
                return null;
            }

            @Override
            public int getMaxElementNumber() {
                return 0;
            }
        };
    }


}
