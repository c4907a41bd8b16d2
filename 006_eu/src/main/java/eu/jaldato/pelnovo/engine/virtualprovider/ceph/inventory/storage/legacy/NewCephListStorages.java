/*
 * Lists storages through the newer use-case path and maps each result into a domain Storage.
 * Construction through of sets up the Ceph environment for the provider's guid to obtain
 * CephProperties, then builds a CephStorageListFetcher from them. Setup therefore happens once per
 * instance, before any listing. Each listStorages call asks the use case for the current list and
 * converts every entry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.CephStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephListStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephStorageList;

import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class NewCephListStorages implements CephListStorages {

    private final CephListStoragesUseCase listStoragesUseCase;
    private final StorageProvider storageProvider;

    @Override
    public List<Storage> listStorages() {
        final CephStorageList storageList = listStoragesUseCase.listStorages();
        return storageList.getStorages().stream()
                .map(this::mapToStorage)
                .collect(Collectors.toList());
    }

    private Storage mapToStorage(final CephStorage cephStorage) {
        final Storage storage = new Storage();
        storage.setName(cephStorage.getName());
        storage.setUuid(cephStorage.getExternalId());
        storage.setStoragePool(new NameAndGuid(cephStorage.getInternalStoragePoolId(), cephStorage.getStoragePoolName()));
        // Every storage receives the same provider NameAndGuid taken from the configured
        // StorageProvider.
        storage.setStorageProvider(storageProvider.getNameAndGuid());
        // Each mapped storage is marked snapshotable, whatever the use case reports.
        storage.setSnapshotable(true);
        storage.setSize(cephStorage.getSize());
        return storage;
    }

    public static NewCephListStorages of(final CephListStoragesConfig config) {
        // Environment setup runs inside the factory, so its cost is paid once per instance. The
        // CephProperties it returns configure the fetcher used for all later listings.
        final CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        final CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(
                config.getStorageProvider().getGuid()
        );
        final CephProperties properties = setupEnvironmentUseCase.setup(command);
        final CephStorageListFetcher storageListFetcher = CephStorageListFetcher.of(properties);
        // The fetcher is stored as the CephListStoragesUseCase that listStorages calls.
        return new NewCephListStorages(
                storageListFetcher,
                config.getStorageProvider()
        );
    }
}
