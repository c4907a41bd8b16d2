/*
 * Finds which of a command's disks sit on Ceph RBD storage and records the guid of the storage
 * provider behind each internal storage id. Disk storage ids are deduplicated, and each one is
 * looked up as a hypervisor storage. Only storages whose pool's provider resolves to type CEPH_RBD
 * are added to the returned CephStorages.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure.HypervisorStorageApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure.HypervisorStorageRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure.StorageProviderApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure.StorageProviderRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeInternalStorageId;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class GetCephStoragesService implements GetCephStoragesUseCase {
    private final HypervisorStorageApiClient hypervisorStorageApiClient;
    private final StorageProviderApiClient storageProviderApiClient;

    @Override
    public CephStorages get(GetCephStoragesCommand command) {
        // Starts empty; when no disk qualifies, the empty CephStorages is returned.
        CephStorages cephStorages = CephStorages.of();
        // Makes two remote lookups per distinct storage id: the hypervisor storage, then its
        // provider. Deduplication keeps disks that share a storage class from repeating these
        // lookups.
        listDistinctInternalStorageIds(command.getDisks())
                .forEach(storageId -> {
                    HypervisorStorage storage = hypervisorStorageApiClient.getByExternalId(storageId);
                    if (isAssignedToCephStorageProvider(storage)) {
                        // The key is the internal storage id, not the raw storage class id; the
                        // value is the provider's guid.
                        cephStorages.add(storageId, storage.getStoragePool().getStorageProvider().getGuid());
                    }
                });
        return cephStorages;
    }

    /**
     * Drops disks with a blank storage class id. The rest map to KubeInternalStorageId values
     * built from the class id and class name, and are collected into a set so duplicates collapse.
     */
    private Set<String> listDistinctInternalStorageIds(List<GetCephStoragesCommand.Disk> disks) {
        return disks.stream()
                .filter(disk -> StringUtils.isNotBlank(disk.getStorageClassId()))
                .map(disk -> KubeInternalStorageId.of(disk.getStorageClassId(), disk.getStorageClassName()).getValue())
                .collect(Collectors.toSet());
    }

    private boolean isAssignedToCephStorageProvider(HypervisorStorage storage) {
        // A missing storage, pool or provider reference counts as not Ceph instead of causing a
        // failure.
        if (storage == null || storage.getStoragePool() == null || storage.getStoragePool().getStorageProvider() == null) {
            return false;
        }

        // Reads the type from the provider fetched by guid, not from the storage's embedded
        // provider object; a null fetch result counts as not Ceph.
        StorageProvider provider = storageProviderApiClient.getById(storage.getStoragePool().getStorageProvider().getGuid());
        return provider != null &&
                provider.getType() == StorageProviderType.CEPH_RBD;
     }

    /**
     * Default wiring that uses the REST clients' no-argument factories.
     */
    public static GetCephStoragesService of() {
        HypervisorStorageRestClient hypervisorStorageApiClient = HypervisorStorageRestClient.of();
        StorageProviderRestClient storageProviderApiClient = StorageProviderRestClient.of();
        return new GetCephStoragesService(hypervisorStorageApiClient, storageProviderApiClient);
    }

    public static GetCephStoragesService of(HypervisorStorageApiClient hypervisorStorageApiClient, StorageProviderApiClient storageProviderApiClient) {
        return new GetCephStoragesService(hypervisorStorageApiClient, storageProviderApiClient);
    }

    private GetCephStoragesService(HypervisorStorageApiClient hypervisorStorageApiClient, StorageProviderApiClient storageProviderApiClient) {
        this.hypervisorStorageApiClient = hypervisorStorageApiClient;
        this.storageProviderApiClient = storageProviderApiClient;
    }
}
