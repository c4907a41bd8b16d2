/*
 * Creates a volume group client from a task and a storage provider. The production factory
 * delegates to VolumeGroupRestClient.createFrom. The router test factory returns a client that
 * makes no calls: its list and retrieve return null and its page size is zero, so it only fits
 * code paths that never read listings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.exception.VolumeGroupClientException;

public interface VolumeGroupClientFactory {
    VolumeGroupClient create(Task task, StorageProvider storageProvider);

    static VolumeGroupClientFactory createFactoryForProd() {
        // The method reference fits create because createFrom takes the same task and provider
        // arguments and returns a VolumeGroupClient subtype.
        return VolumeGroupRestClient::createFrom;
    }

    static VolumeGroupClientFactory createFactoryForRouterTest() {
        return (task, storageProvider) -> new VolumeGroupClient() {
            @Override
            public VolumeGroupList list(VolumeGroupListQuery query) throws VolumeGroupClientException {
                return null;
            }

            @Override
            public VolumeGroupWithDisks retrieve(VolumeGroupQuery query) throws VolumeGroupClientException {
                return null;
            }

            @Override
            public int getMaxElementNumber() {
                return 0;
            }
        };
    }
}
