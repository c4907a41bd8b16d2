/*
 * Lists Ceph storages by loading the provider's pools from the Registry repository and keeping
 * those allowed by the provider's include or exclude pool set. It then asks CephApi for the
 * storages of each kept pool. Results from all pools are flattened into one list in pool order. A
 * permission failure on one pool is skipped for non-admin users; any other failure ends the whole
 * listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LegacyCephListStorages implements CephListStorages {

    private static final Logger log = LogManager.getLogger(LegacyCephListStorages.class);

    private final StorageProvider storageProvider;
    private final CephApi cephApi;

    @Override
    public List<Storage> listStorages() {
        return Registry.repo().storagePool().listByStorageProvider(storageProvider).stream()
                .filter(this::filterStoragePool)
                .flatMap(storagePool -> getStorages(storagePool).stream())
                .collect(Collectors.toList());
    }

    private List<Storage> getStorages(final StoragePool storagePool) {
        try {
            return cephApi.listStorage(storagePool);
        } catch (final Exception e) {
            // This branch tolerates only a message containing Operation not permitted when the
            // user is not admin. The same error for admin, or any other error, is rethrown and
            // aborts listStorages.
            if (StringUtils.contains(e.getMessage(), "Operation not permitted") && !StringUtils.equals(storageProvider.getUser(), "admin")) {
                log.debug("Skipping storages in storage pool {} [{}] (Insufficient Privileges).", storagePool.getName(), storagePool.getGuid());
                return Collections.emptyList();
            } else {
                throw e;
            }
        }
    }

    private boolean filterStoragePool(final StoragePool pool) {
        final Set<String> managedStoragePools = storageProvider.getManagedStoragePools();
        // INCLUDE keeps only pools named in the set, and EXCLUDE keeps all the others. For
        // example, with set {a} and pools a and b, INCLUDE gives a and EXCLUDE gives b. Pools are
        // matched by name, and any other strategy throws.
        switch (storageProvider.getStoragePoolManagementStrategy()) {
            case INCLUDE:
                return managedStoragePools.contains(pool.getName());
            case EXCLUDE:
                return !managedStoragePools.contains(pool.getName());
            default:
                throw new IllegalStateException();
        }
    }

    public static LegacyCephListStorages of(final CephListStoragesConfig config) {
        return new LegacyCephListStorages(
                config.getStorageProvider(),
                config.getCephApi()
        );
    }
}
