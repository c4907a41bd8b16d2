/*
 * Builds the Nutanix storage inventory: storage containers become storage pools, volume groups
 * become storages, and each group's disks become storage volumes. Remote reads go through the
 * inventory client, per-item requests run on executors from the parallel registry, and the mapper
 * produces the domain objects. Pools and storages used for linking are read from the repository by
 * provider GUID. listStorages must run before listStorageVolumes, because it leaves the disk map
 * in the shared cache that listStorageVolumes reads.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.ParallelExecutorType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerStatsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.StorageContainerWithStats;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase.NutanixClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.client.NutanixVGInventoryApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.client.NutanixVGInventoryClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.mapper.NutanixVGInventoryMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.repository.NutanixVGInventoryDbRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.repository.NutanixVGInventoryRepository;
import lombok.AllArgsConstructor;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@AllArgsConstructor
public class NutanixVGInventorySynchronizer {
    private NutanixVGInventoryRepository repository;
    /**
     * Shared cache that carries the disk map from listStorages to listStorageVolumes.
     */
    private NutanixInventoryCache cache;
    private NutanixVGInventoryMapper mapper;
    private NutanixVGInventoryClient client;
    private StorageProvider storageProvider;


    /**
     * Wires default collaborators: an API client over the given NutanixClient, a mapper bound to
     * the provider's name and GUID, and a new database repository.
     */
    public static NutanixVGInventorySynchronizer of(NutanixInventoryCache cache, NutanixClient client, StorageProvider storageProvider) {
        NutanixVGInventoryApiClient inventoryClient = NutanixVGInventoryApiClient.of(client);
        NutanixVGInventoryMapper mapper = NutanixVGInventoryMapper.of(storageProvider);
        NutanixVGInventoryDbRepository repository = new NutanixVGInventoryDbRepository();

        return new NutanixVGInventorySynchronizer(repository, cache, mapper, inventoryClient, storageProvider);
    }


    /**
     * Accepts every collaborator ready-made, in the same order as the generated constructor.
     */
    public static NutanixVGInventorySynchronizer of(NutanixVGInventoryRepository repository, NutanixInventoryCache cache, NutanixVGInventoryMapper mapper, NutanixVGInventoryClient client, StorageProvider storageProvider) {


        return new NutanixVGInventorySynchronizer(repository, cache, mapper, client, storageProvider);
    }


    /**
     * One list call, then one stats call per container; a container without a usage value still
     * becomes a pool, just without used space.
     */
    public List<StoragePool> listStoragePools() {
        NutanixStorageContainerListResponse response = client.listStorageContainers();
        List<StorageContainerWithStats> containerWithStats = getContainersWithStats(response);
        return mapper.toStoragePoolsWithStats(containerWithStats);
    }


    public List<Storage> listStorages() {
        NutanixVolumeGroupListResponse response = client.listVolumeGroups();
        // Pools come from the repository, so a group links to a pool only if one stored for this
        // provider has the disk's container id as uuid.
        List<StoragePool> storagePools = repository.listStoragePools(storageProvider.getGuid());
        Map<String, List<NutanixVolumeGroupDiskListResponse.VolumeDisk>> volumeGroupDisksMap = getVolumeGroupDisks(response.getVolumeGroups());

        // kept for the following listStorageVolumes call
        cache.putTemporaryVolumeIdToVolumeDiskMap(volumeGroupDisksMap);

        // Groups with no disks are dropped by the mapper, though their empty lists remain in the
        // cached map.
        return mapper.toStorages(response.getVolumeGroups(), volumeGroupDisksMap, storagePools);
    }


    public List<StorageVolume> listStorageVolumes() {
        // Storages are matched to disk-map keys by uuid, which the mapper set to the group extId.
        List<Storage> storages = repository.listStorages(storageProvider.getGuid());
        Map<String, List<NutanixVolumeGroupDiskListResponse.VolumeDisk>> volumeGroupDisksMap = cache.getTemporaryVolumeIdToVolumeDiskMap();

        return mapper.toStorageVolumes(volumeGroupDisksMap, storages);
    }


    /**
     * One disk-list request per group on the NUTANIX_VG_DISKS executor, keyed by extId.
     * Collectors.toMap throws IllegalStateException if two groups share an extId, and
     * NullPointerException on a null disk list, which the API client replaces with an empty one.
     */
    private Map<String, List<NutanixVolumeGroupDiskListResponse.VolumeDisk>> getVolumeGroupDisks(List<NutanixVolumeGroup> volumeGroups) {
        return Registry.parallel().get(ParallelExecutorType.NUTANIX_VG_DISKS)
                .mapAndWait(volumeGroups,
                        volumeGroup ->
                                Map.entry(
                                        volumeGroup.getExtId(),
                                        client.getVolumeGroupDisks(volumeGroup.getExtId()).getDisks()
                                ))
                .stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }


    /**
     * Pairs each container with its stats, one request per container on the
     * NUTANIX_STORAGE_CONTAINER_STATS executor; Stream.toList makes the result unmodifiable.
     */
    private List<StorageContainerWithStats> getContainersWithStats(NutanixStorageContainerListResponse response) {
        return Registry.parallel().get(ParallelExecutorType.NUTANIX_STORAGE_CONTAINER_STATS)
                .mapAndWait(response.getStorageContainers(), container -> {
                    NutanixStorageContainerStatsResponse statsResponse = client.getStorageContainersStats(container.getContainerExtId());
                    // The mapper reads storageUsageBytes from this flattened form.
                    NutanixStorageContainerStatsResponse.FlatStorageContainerStats flatStats = statsResponse.unpack();

                    return StorageContainerWithStats.builder()
                            .storageContainer(container)
                            .stats(flatStats)
                            .build();
                }).stream().toList();
    }
}
