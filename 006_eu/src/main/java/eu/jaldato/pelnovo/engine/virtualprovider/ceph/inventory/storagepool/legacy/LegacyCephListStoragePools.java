/*
 * Lists the pools reported by the Ceph API, keeps only those the provider manages, and rewrites
 * each kept pool so its identity is scoped to the provider. The provider's management strategy
 * decides whether its managed set acts as an allow list or a deny list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class LegacyCephListStoragePools implements CephListStoragePools {

    private final StorageProvider storageProvider;
    private final CephApi cephApi;

    @Override
    public List<StoragePool> listStoragePools() {
        // Filtering runs before the rewrite, so pool names are matched against the managed set
        // exactly as the API returned them.
        List<StoragePool> remoteStoragePools = cephApi.listStoragePools().stream()
            .filter(this::filterStoragePool)
            .collect(Collectors.toList());
        remoteStoragePools.forEach(pool -> {
            // The uuid is prefixed with the provider guid: guid g1 and pool uuid 7 give g1_7. The
            // pool objects from the API are changed in place rather than copied.
            pool.setUuid(String.format("%s_%s", storageProvider.getGuid(), pool.getUuid()));
            pool.setStorageProvider(storageProvider.getNameAndGuid());
        });
        return remoteStoragePools;
    }

    private boolean filterStoragePool(StoragePool storagePool) {
        Set<String> managedStoragePools = storageProvider.getManagedStoragePools();
        // INCLUDE keeps only pools named in the managed set and EXCLUDE keeps every other pool.
        // Any other strategy throws IllegalStateException, which aborts the whole listing.
        switch (storageProvider.getStoragePoolManagementStrategy()) {
            case INCLUDE:
                return managedStoragePools.contains(storagePool.getName());
            case EXCLUDE:
                return !managedStoragePools.contains(storagePool.getName());
            default:
                throw new IllegalStateException();
        }
    }

    public static LegacyCephListStoragePools of(CephListStoragePoolsConfig config) {
        return new LegacyCephListStoragePools(config.getStorageProvider(), config.getCephApi());
    }

    private LegacyCephListStoragePools(StorageProvider storageProvider, CephApi cephApi) {
        this.storageProvider = storageProvider;
        this.cephApi = cephApi;
    }

}
