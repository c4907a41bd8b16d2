/*
 * Deletes a Nutanix volume group through a v3 API client. The client is built on the first
 * command-based delete and then reused by this instance. It is assembled from the reloaded
 * provider record's host and user, a separately stored password and a certificate wrapper. I/O
 * failures during the delete surface as ExternalAPIException, and a malformed host URL surfaces as
 * StorageProviderException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix.NutanixVolumeGroupsCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.exception.StorageProviderException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.VolumeGroupManager;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase.NutanixVgDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase.NutanixVgStorageDeleteUseCase;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class LegacyNutanixVgStorageDeleter implements NutanixVgStorageDeleteUseCase {

    /**
     * Resolved once at class load from the registry and shared by every instance.
     */
    private static final StorageProviderRepository storageProviderRepository = Registry.repo().storageProvider();
    private static final String V3_API = "/api/nutanix/v3";

    private final Task task;
    private final StorageProvider storageProvider;
    /**
     * Null until the first delete(command) call; later calls reuse the same API client.
     */
    private VolumeGroupManager volumeGroupManager;

    public LegacyNutanixVgStorageDeleter(Task task, StorageProvider storageProvider) {
        this.task = task;
        this.storageProvider = storageProvider;
    }

    @Override
    public boolean delete(final NutanixVgDeleteStorageCommand command) {
        initVolumeManager();

        // Only the uuid is filled in, since the delete below reads nothing else from this object.
        Storage storage = new Storage();
        storage.setUuid(command.storageExternalId());

        return delete(storage);
    }

    /**
     * Needs volumeGroupManager already set, and only the command overload initializes it. The
     * boolean result comes straight from the manager's delete.
     */
    public boolean delete(Storage preparedStorage) {
        try {
            return volumeGroupManager.delete(preparedStorage.getUuid());
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    private void initVolumeManager() {
        if (volumeGroupManager == null) {
            volumeGroupManager = getVolumeGroupManager();
        }
    }

    private VolumeGroupManager getVolumeGroupManager() {

        // Reloads the provider by guid, so host, user and name come from the stored record rather
        // than the instance passed in.
        StorageProvider virtualProvider = storageProviderRepository.get(storageProvider.getGuid());
        try {
            URL server = new URL(virtualProvider.getFullHost());
            CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
            // The provider is added as a certificate source only when the legacy certificate
            // handling configuration is in use.
            if (NutanixVolumeGroupsCertificateHandlingConfiguratorRouter.create().isLegacyCertificateHandlingConfigurationUsed()) {
                wrapper.addSource(virtualProvider, task);
            }
            String user = virtualProvider.getUser();
            String password = storageProviderRepository.getPassword(virtualProvider.getGuid());
            // Resolving the absolute path against the host URL keeps its scheme, host and port but
            // replaces any path, so a host with path /x ends up with path /api/nutanix/v3.
            NutanixApi apiV3 = NutanixApi.withLegacySessionHandlingProvider(wrapper, task, (new URL(server, V3_API)).toString(), user, password);
            return new VolumeGroupManager(apiV3);
        } catch (MalformedURLException e) {
            throw new StorageProviderException("Failed to initialize Nutanix API for storage provider: " + virtualProvider.getName(), e);
        }
    }
}
