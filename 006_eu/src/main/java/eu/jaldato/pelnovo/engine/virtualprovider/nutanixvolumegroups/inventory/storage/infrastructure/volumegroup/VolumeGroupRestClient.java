/*
 * Implements the volume group client over the Nutanix v3 REST API. createFrom reloads the storage
 * provider by guid, builds the API base URL from its host, registers a certificate source when the
 * legacy configuration applies, and logs in with the provider's user and stored password. list
 * maps each returned entity to its metadata uuid and status name, and retrieve maps each disk in
 * the group's spec to its storage container uuid. IO failures from either call are wrapped in
 * VolumeGroupClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix.NutanixVolumeGroupsCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.exception.StorageProviderException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGRequestV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.exception.VolumeGroupClientException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class VolumeGroupRestClient implements VolumeGroupClient {
    /**
     * This field is set from the registry when the class is first loaded, so the registry must be
     * ready before any use of this class.
     */
    private static final StorageProviderRepository storageProviderRepository = Registry.repo().storageProvider();
    private static final String API_V3_URL = "/api/nutanix/v3";
    private static final String VOLUME_GROUP_KIND = "volume_group";

    private final NutanixApi apiV3;

    public VolumeGroupRestClient(NutanixApi apiV3) {
        this.apiV3 = apiV3;
    }

    public static VolumeGroupRestClient createFrom(Task task, StorageProvider virtualProvider) {
        // The passed provider supplies only its guid; the host, user, name and password all come
        // from the stored copy.
        StorageProvider storageProvider = storageProviderRepository.get(virtualProvider.getGuid());
        try {
            URL server = new URL(storageProvider.getFullHost());
            CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
            // The certificate source is added only while the legacy certificate handling
            // configuration is in use; otherwise the wrapper is passed on as created.
            if (NutanixVolumeGroupsCertificateHandlingConfiguratorRouter.create().isLegacyCertificateHandlingConfigurationUsed()) {
                wrapper.addSource(storageProvider, task);
            }
            String user = storageProvider.getUser();
            String password = storageProviderRepository.getPassword(storageProvider.getGuid());
            // API_V3_URL begins with a slash, so URL resolution replaces any path in the host URL
            // rather than appending to it.
            NutanixApi apiV3 = NutanixApi.withLegacySessionHandlingProvider(wrapper, task, new URL(server, API_V3_URL).toString(), user, password);
            return new VolumeGroupRestClient(apiV3);
        } catch (MalformedURLException e) {
            // A malformed host becomes the unchecked StorageProviderException, which names the
            // provider and keeps the cause.
            throw new StorageProviderException("Failed to initialize Nutanix API for storage provider: " + storageProvider.getName(), e);
        }
    }

    @Override
    public VolumeGroupList list(VolumeGroupListQuery query) throws VolumeGroupClientException {
        ListVGRequestV3 request = new ListVGRequestV3();
        request.setKind(VOLUME_GROUP_KIND);
        request.setOffset(query.offset());
        // A null length from the query is passed through unchanged.
        request.setLength(query.length());
        try {
            // The entities are mapped in API order, and the fetcher's paging loop counts them
            // against the page size.
            List<VolumeGroup> volumeGroups = apiV3
                .listVG(request)
                .getEntities()
                .stream()
                .map(entity -> new VolumeGroup(entity.getMetadata().getUuid(), entity.getStatus().getName()))
                .toList();
            return new VolumeGroupList(volumeGroups);
        } catch (IOException e) {
            throw new VolumeGroupClientException(e);
        }
    }

    @Override
    public VolumeGroupWithDisks retrieve(VolumeGroupQuery query) throws VolumeGroupClientException {
        try {
            // The disks are read from the group's spec, and each disk's storage container uuid
            // serves as the pool external id matched against StoragePool.storagePoolExternalId.
            List<Disk> disks = apiV3
                .retrieveVG(query.storageExternalId())
                .getSpec().getResources().getDiskList().stream()
                .map(d -> new Disk(d.getStorageContainerUuid()))
                .toList();
            return new VolumeGroupWithDisks(disks);
        } catch (IOException e) {
            throw new VolumeGroupClientException(e);
        }
    }

    @Override
    public int getMaxElementNumber() {
        // With a fixed page size of 20, the fetcher's offsets go 0, 20, 40 and onward until a page
        // returns fewer than 20 groups.
        return 20;
    }
}
