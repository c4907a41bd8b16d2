/*
 * Resolves a disk to a CephApi through the same chain as the legacy fetcher: disk volume type to
 * hypervisor storage, then to pool, then to provider. Every lookup here goes through an injected
 * client instead of the registry. The provider's settings are fetched by guid and bundled with the
 * task and provider into StorageProviderProperties. The injected factory then turns those
 * properties into the CephApi. Instances come only from toProd, with the default clients, or from
 * toTest, with clients supplied by the caller.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure.CephApiFactory;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure.CephSettingsClient;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure.DefaultCephApiFactory;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure.DefaultCephSettingsClient;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure.DefaultHypervisorStorageClient;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure.DefaultStorageProviderClient;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure.HypervisorStorageClient;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.infrastructure.StorageProviderClient;
import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import io.swagger.client.model.CephSettingsDetails;

public class NewCephApiFetcher implements CephApiFetcher {
    /**
     * All four collaborators are set once by the private constructor and never replaced, so one
     * instance can serve repeated calls.
     */
    private final HypervisorStorageClient hypervisorStorageClient;
    private final StorageProviderClient storageProviderClient;
    private final CephSettingsClient cephSettingsClient;
    private final CephApiFactory cephApiFactory;

    @Override
    public CephApi fetchCephApi(Task task, VirtualMachineDisk virtualMachineDisk) {
        // The disk's volume type is looked up as a hypervisor storage uuid; null means not found.
        HypervisorStorage hypervisorStorage = hypervisorStorageClient.getHypervisorStorage(virtualMachineDisk.getVolumeType());
        // A null storage, pool or provider reference each throws ExternalAPIException, with the
        // same messages as the legacy fetcher.
        if (hypervisorStorage == null)
            throw new ExternalAPIException(String.format("No storage with uuid %s found in database", virtualMachineDisk.getVolumeType()));
        StoragePool storagePool = hypervisorStorage.getStoragePool();
        if (storagePool == null)
            throw new ExternalAPIException(String.format("Storage pool is not set for Hypervisor Storage: %s [%s]", hypervisorStorage.getName(), hypervisorStorage.getGuid()));
        if (storagePool.getStorageProvider() == null)
            throw new ExternalAPIException(String.format("Storage Provider is not set for Hypervisor Storage: %s [%s]", hypervisorStorage.getName(), hypervisorStorage.getGuid()));
        // The pool holds only a reference, so the full record is fetched by its guid.
        StorageProvider storageProvider = storageProviderClient.getStorageProvider(storagePool.getStorageProvider().getGuid());
        return getCephApi(storageProvider, task);
    }

    /**
     * Public so a caller already holding a provider record can skip the disk lookup; the provider
     * must have a guid for the settings call.
     */
    public CephApi getCephApi(StorageProvider storageProvider, Task task) {
        CephSettingsDetails cephSettingsDetails = cephSettingsClient.getCephSettings(storageProvider.getGuid());
        // Task, provider and settings are combined into one properties object, which is the only
        // input the factory receives.
        StorageProviderProperties storageProviderProperties = new StorageProviderProperties(task, storageProvider, cephSettingsDetails);
        return cephApiFactory.create(storageProviderProperties);
    }

    public static NewCephApiFetcher toProd() {
        // Production wiring with the Default implementation of each client and of the factory.
        return new NewCephApiFetcher(new DefaultHypervisorStorageClient(), new DefaultStorageProviderClient(), new DefaultCephSettingsClient(), new DefaultCephApiFactory());
    }

    /**
     * Accepts any implementations, such as stubs, so the lookup chain can run without the default
     * clients.
     */
    public static NewCephApiFetcher toTest(HypervisorStorageClient hypervisorStorageClient, StorageProviderClient storageProviderClient,
                                           CephSettingsClient cephSettingsClient, CephApiFactory cephApiFactory) {
        return new NewCephApiFetcher(hypervisorStorageClient, storageProviderClient, cephSettingsClient, cephApiFactory);
    }

    /**
     * Private so construction goes through toProd or toTest.
     */
    private NewCephApiFetcher(HypervisorStorageClient hypervisorStorageClient, StorageProviderClient storageProviderClient,
                             CephSettingsClient cephSettingsClient, CephApiFactory cephApiFactory) {
        this.hypervisorStorageClient = hypervisorStorageClient;
        this.storageProviderClient = storageProviderClient;
        this.cephSettingsClient = cephSettingsClient;
        this.cephApiFactory = cephApiFactory;
    }

}
