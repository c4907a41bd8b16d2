/*
 * Lists the volume groups of one Nutanix storage provider and turns each into a VolumeGroup
 * record. listStorages calls getStorages. getStorages first builds the VolumeGroupManager once
 * from the provider's stored host, user and password. It then pages through the V3 list call and
 * makes one retrieve call per volume group to choose its storage pool. Candidate pools come from
 * the repository, filtered to this provider's guid. The lazily set manager field is shared by
 * every list and retrieve call, so initVolumeManager must run before them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.legacy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix.NutanixVolumeGroupsCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.exception.StorageProviderException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpecDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGEntity;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list.ListVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.retrieve.RetrieveVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.VolumeGroupManager;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.NutanixVgStorageListUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.StorageList;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.VolumeGroup;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyNutanixVgStorageListFetcher implements NutanixVgStorageListUseCase {

    private final static Logger log = LogManager.getLogger(LegacyNutanixVgStorageListFetcher.class);
    private final RepositoryRegistry repository;
    /**
     * Resolved against the provider host with java.net.URL; because the path starts with '/', it
     * replaces any path already on the host URL.
     */
    private final static String V3_API = "/api/nutanix/v3";
    /**
     * Used both as the step by which the offset grows and as the page length that means more pages
     * may follow.
     */
    private static final int MAX_RESPONSE_LENGTH = 20;

    private final Task task;
    private final StorageProvider storageProvider;
    /**
     * Left null by the constructor and set by initVolumeManager, then reused for the life of this
     * instance.
     */
    private VolumeGroupManager volumeGroupManager;


    /**
     * Only stores its arguments and the repository registry; no network call happens until
     * getStorages runs.
     */
    public LegacyNutanixVgStorageListFetcher(Task task, StorageProvider storageProvider) {
        this.task = task;
        this.storageProvider = storageProvider;
        this.repository = Registry.repo();
    }

    /**
     * Builds the manager only on the first call, so the host, user and password are read once per
     * instance.
     */
    private void initVolumeManager() {
        if (volumeGroupManager == null) {
            volumeGroupManager = getVolumeGroupManager();
        }
    }

    @Override
    public StorageList listStorages() {
        // Any StorageProviderException from getStorages passes through; Stream.toList returns an
        // unmodifiable list.
        var storages = getStorages()
                .stream()
                .map(s -> {
                    // A storage with no pool yields null for both pool name and pool id instead of
                    // dereferencing a missing pool.
                    var storagePool = Optional.ofNullable(s.getStoragePool());
                    return new VolumeGroup(
                            s.getUuid(),
                            s.getName(),
                            storagePool.map(NameAndGuid::getName).orElse(null),
                            storagePool.map(NameAndGuid::getGuid).orElse(null)
                    );
                }).toList();
        return new StorageList(storages);
    }

    /**
     * Any IOException from listing or from a single retrieve is rethrown as a
     * StorageProviderException; no partial list is returned.
     */
    public List<Storage> getStorages() {
        // Must come before the list and retrieve calls below, which use the manager field
        // directly.
        initVolumeManager();
        try {
            // Only pools whose provider guid equals this provider's guid can later be assigned to
            // a volume group.
            List<StoragePool> pools = repository.storagePool().list().stream()
                    .filter(pool -> pool.getStorageProvider().getGuid().equals(storageProvider.getGuid()))
                    .collect(Collectors.toList());
            // All pages are fetched before any retrieve, so a failing page stops the run before
            // any per-group call.
            List<ListVGEntity> entities = getVolumeGroupsEntities();
            ArrayList<Storage> storages = new ArrayList<>();
            for (ListVGEntity entity : entities) {
                Storage storage = new Storage();
                storage.setStorageProvider(this.storageProvider.getNameAndGuid());
                storage.setStorageProviderType(StorageProviderType.NUTANIX_VG);
                // The uuid is read from the entity's metadata and the name from its status.
                storage.setUuid(entity.getMetadata().getUuid());
                storage.setName(entity.getStatus().getName());
                storage.setType(ProtectedEntityType.STORAGE);

                // One retrieve request per volume group, so N groups cost N extra calls on top of
                // the list pages.
                setStoragePoolForStorage(entity.getMetadata().getUuid(), pools, storage);
                storages.add(storage);
            }
            return storages;
        } catch (IOException e) {
            log.debug("Failed to list all volume groups");
            e.printStackTrace();
            throw new StorageProviderException("Failed to list volume groups for storage provider: " + storageProvider.getName(), e);
        }
    }

    /**
     * The storage's pool stays unset unless every disk names the same container and a pool with
     * that uuid exists. For example, containers A, A, B stop at B with found false, while A, A end
     * with found true and container A. An empty disk list never enters the loop, so found stays
     * false and no pool is set.
     */
    private void setStoragePoolForStorage(String vgUuid, List<StoragePool> pools, Storage storage) throws IOException {
        boolean storageContainerFound = false;
        String storageContainerUuid = null;
        RetrieveVGResponseV3 response = volumeGroupManager.retrieve(vgUuid);
        // a pool is assigned only when all disks share the same storage container
        for (VGSpecDisk disk : response.getSpec().getResources().getDiskList()) {
            // The first disk's container becomes the reference that later disks are compared
            // against.
            if (storageContainerUuid == null) {
                storageContainerUuid = disk.getStorageContainerUuid();
                storageContainerFound = true;
            } else if (!disk.getStorageContainerUuid().equals(storageContainerUuid)) {
                storageContainerFound = false;
                break;
            }
        }
        if (storageContainerFound) {
            // The loop does not stop at a match, so if several pools share the uuid, the last one
            // is kept.
            for (StoragePool pool : pools) {
                if (pool.getUuid().equals(storageContainerUuid)) {
                    storage.setStoragePool(pool.getNameAndGuid());
                }
            }
        }
    }

    /**
     * Example: 45 groups come back as pages of 20, 20 and 5 at offsets 0, 20 and 40, and the third
     * page's length of 5 ends the loop. With exactly 40 groups, a request at offset 40 is still
     * made because the second page was full.
     */
    public List<ListVGEntity> getVolumeGroupsEntities() throws IOException {
        ArrayList<ListVGEntity> entities = new ArrayList<>();
        ListVGResponseV3 response;
        int offset = 0;
        // keep paging while full pages are returned
        do {
            response = volumeGroupManager.list(offset);
            // The offset grows by the fixed page size, not by the number of entities actually
            // received.
            offset += MAX_RESPONSE_LENGTH;
            entities.addAll(response.getEntities());
        } while (response.getMetadata().getLength() == MAX_RESPONSE_LENGTH);
        return entities;
    }

    private VolumeGroupManager getVolumeGroupManager() {
        // Reloads the provider from the repository by guid rather than using the field. The
        // password is read separately from the repository.
        StorageProvider virtualProvider = repository.storageProvider().get(storageProvider.getGuid());
        try {
            URL server = new URL(virtualProvider.getFullHost());
            CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
            // The provider and task are added as a certificate source only when the legacy
            // configuration is in use. Otherwise the wrapper goes to NutanixApi without that
            // source.
            if (NutanixVolumeGroupsCertificateHandlingConfiguratorRouter.create().isLegacyCertificateHandlingConfigurationUsed()) {
                wrapper.addSource(virtualProvider, task);
            }
            String user = virtualProvider.getUser();
            String password = repository.storageProvider().getPassword(virtualProvider.getGuid());
            NutanixApi apiV3 = NutanixApi.withLegacySessionHandlingProvider(
                    wrapper,
                    task,
                    new URL(server, V3_API).toString(),
                    user, password
            );
            return new VolumeGroupManager(apiV3);

        } catch (MalformedURLException e) {
            // A host string that is not a valid URL surfaces as an unchecked
            // StorageProviderException naming the provider.
            throw new StorageProviderException("Failed to initialize Nutanix API for storage provider: " + virtualProvider.getName(), e);
        }
    }
}
