/*
 * Lists storage pools through the Ceph use case layer and maps each result to the domain pool type
 * for one provider. The static factory first sets up the Ceph environment for the provider's guid,
 * then builds a pool list fetcher from the resulting properties. Setup therefore runs once, when
 * the object is made, and not on each listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.core.CephStoragePoolListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase.CephListStoragePoolsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase.CephStoragePool;

import java.util.List;
import java.util.stream.Collectors;

public class NewCephListStoragePools implements CephListStoragePools {

    private final CephListStoragePoolsUseCase listStoragePoolsUseCase;
    private final StorageProvider storageProvider;

    @Override
    public List<StoragePool> listStoragePools() {
        // The result keeps the order and count of the use case's list.
        return listStoragePoolsUseCase.listStoragePools()
            .getStoragePools()
            .stream()
            .map(this::mapToStoragePool)
            .collect(Collectors.toList());
    }

    private StoragePool mapToStoragePool(CephStoragePool cephStoragePool) {
        StoragePool storagePool = new StoragePool();
        storagePool.setName(cephStoragePool.getName());
        // Provider guid and external id are joined with an underscore: g1 and 3 give g1_3. This is
        // the same format the legacy listing uses.
        storagePool.setUuid(String.format("%s_%s", storageProvider.getGuid(), cephStoragePool.getExternalId()));
        storagePool.setStorageProvider(storageProvider.getNameAndGuid());
        return storagePool;
    }

    public static NewCephListStoragePools of(CephListStoragePoolsConfig config) {
        // Setup must come first because the fetcher is built from the properties it returns. Any
        // failure in setup is thrown from of rather than from listStoragePools.
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getStorageProvider().getGuid());
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephStoragePoolListFetcher storagePoolListFetcher = CephStoragePoolListFetcher.of(properties);
        return new NewCephListStoragePools(storagePoolListFetcher, config.getStorageProvider());
    }

    private NewCephListStoragePools(CephListStoragePoolsUseCase listStoragePoolsUseCase,
                                    StorageProvider storageProvider) {
        this.listStoragePoolsUseCase = listStoragePoolsUseCase;
        this.storageProvider = storageProvider;
    }

}
