/*
 * Reads storage provider data for the Ceph setup through the storage provider repository obtained
 * from Registry. Both methods delegate directly by provider ID, adding no checks or conversions of
 * their own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.CephSettingsDetails;

public class DefaultServerClient implements ServerClient {

    /**
     * Static, so the repository is looked up from Registry once when the class is initialised and
     * shared by every instance.
     */
    private static final StorageProviderRepository storageProviderRepository = Registry.repo().storageProvider();

    @Override
    public StorageProvider getStorageProvider(String storageProviderId) {
        return storageProviderRepository.get(storageProviderId);
    }

    @Override
    public CephSettingsDetails getCephSettingsDetails(String storageProviderId) {
        return storageProviderRepository.getCephSettingDetails(storageProviderId);
    }

    public static DefaultServerClient of() {
        return new DefaultServerClient();
    }

    private DefaultServerClient() {
    }
}
