/*
 * Converts Nutanix inventory responses into domain objects stamped with the provider's name and
 * GUID: containers with stats into storage pools, volume groups into storages, and the per-group
 * disk map into storage volumes. Links are built by uuid lookups: a storage's pool is the pool
 * whose uuid equals the first non-null container id among the group's disks, and a volume's
 * storage is the storage whose uuid equals the disk-map key, which is the group's extId.
 * Unresolvable links are logged as warnings and left null rather than failing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.mapper;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainer;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerStatsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.StorageContainerWithStats;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import lombok.AllArgsConstructor;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class NutanixVGInventoryMapper {
    private static final Logger log = LogManager.getLogger(NutanixVGInventoryMapper.class);
    /**
     * Provider reference copied into every pool and storage produced here.
     */
    private final NameAndGuid storageProvider;

    public static NutanixVGInventoryMapper of(StorageProvider storageProvider) {
        return new NutanixVGInventoryMapper(storageProvider.getNameAndGuid());
    }


    public List<StoragePool> toStoragePoolsWithStats(List<StorageContainerWithStats> containerWithStats) {
        return containerWithStats.stream()
                .map(this::toStoragePool)
                .collect(Collectors.toList());
    }


    private StoragePool toStoragePool(StorageContainerWithStats containerWithStats) {
        return toStoragePool(
                containerWithStats.getStorageContainer(),
                containerWithStats.getStats()
        );
    }

    /**
     * Uuid is the container extId, which is the key disks later use to find their pool; size comes
     * from max capacity bytes.
     */
    private StoragePool toStoragePool(NutanixStorageContainer storageContainer, NutanixStorageContainerStatsResponse.FlatStorageContainerStats stats) {
        StoragePool storagePool = new StoragePool();

        storagePool.setStorageProvider(storageProvider);
        storagePool.setName(storageContainer.getName());
        storagePool.setUuid(storageContainer.getContainerExtId());
        storagePool.setSize(storageContainer.getMaxCapacityBytes());

        // Used space is set only when stats and their usage are present; otherwise it keeps the
        // StoragePool default.
        if (stats != null && stats.getStorageUsageBytes() != null)
            storagePool.setUsedSpace(stats.getStorageUsageBytes());

        return storagePool;
    }


    public List<Storage> toStorages(
            List<NutanixVolumeGroup> volumeGroups,
            Map<String, List<NutanixVolumeGroupDiskListResponse.VolumeDisk>> volumeGroupDisksMap,
            List<StoragePool> storagePools
    ) {
        // Unlike toStorageVolumes, null inputs here fail at once with NullPointerException.
        Objects.requireNonNull(volumeGroups, "volumeGroups must not be null");
        Objects.requireNonNull(volumeGroupDisksMap, "volumeGroupDisksMap must not be null");
        Objects.requireNonNull(storagePools, "storagePools must not be null");

        // Pools without a uuid are skipped, and on duplicate uuids the first pool wins, so toMap
        // never throws on a clash.
        Map<String, StoragePool> storagePoolsByUuid = storagePools.stream()
                .filter(Objects::nonNull)
                .filter(sp -> sp.getUuid() != null)
                .collect(Collectors.toMap(
                        StoragePool::getUuid,
                        Function.identity(),
                        (a, b) -> a
                ));

        return volumeGroups.stream()
                .filter(Objects::nonNull)
                .filter(vg -> vg.getExtId() != null)
                .filter(vg -> CollectionUtils.isNotEmpty(volumeGroupDisksMap.get(vg.getExtId())))
                .map(vg -> {
                    List<NutanixVolumeGroupDiskListResponse.VolumeDisk> disks = volumeGroupDisksMap.get(vg.getExtId());

                    NameAndGuid pool = fetchStoragePool(
                            vg.getExtId(),
                            disks,
                            storagePoolsByUuid
                    );

                    return toStorage(vg, pool);
                })
                .collect(Collectors.toList());
    }


    /**
     * Resolves the pool in four guarded steps, returning null with a warning at the first that
     * fails: no disks, no container id on any disk, no pool with that id, or a pool lacking
     * NameAndGuid. Only the first disk carrying a container id is consulted, so disks spread over
     * several containers link to that one pool.
     */
    private NameAndGuid fetchStoragePool(String vgExtId,
                                         List<NutanixVolumeGroupDiskListResponse.VolumeDisk> volumeDisks,
                                         Map<String, StoragePool> storagePoolsByUuid) {
        if (volumeDisks == null || volumeDisks.isEmpty()) {
            log.warn("No volumeDisks found for volumeGroupExtId={}", vgExtId);
            return null;
        }

        String storageContainerId = volumeDisks.stream()
                .filter(Objects::nonNull)
                .map(NutanixVolumeGroupDiskListResponse.VolumeDisk::getStorageContainerId)
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(null);

        if (storageContainerId == null) {
            log.warn("No storageContainerId found in volumeDisks for volumeGroupExtId={}", vgExtId);
            return null;
        }

        StoragePool storagePool = storagePoolsByUuid.get(storageContainerId);
        if (storagePool == null) {
            log.warn("StoragePool not found for storageContainerId={} (volumeGroupExtId={})", storageContainerId, vgExtId);
            return null;
        }

        NameAndGuid nameAndGuid = storagePool.getNameAndGuid();
        if (nameAndGuid == null) {
            log.warn("StoragePool has null NameAndGuid for uuid={} (volumeGroupExtId={})", storageContainerId, vgExtId);
            return null;
        }

        return nameAndGuid;
    }


    private Storage toStorage(NutanixVolumeGroup nutanixVolumeGroup, NameAndGuid storagePool) {
        Storage storage = new Storage();

        storage.setStorageProvider(storageProvider);
        // Every storage built here is tagged NUTANIX_VG_V4 with type STORAGE; its uuid is the
        // group extId, which toStorageVolumes later matches against disk-map keys.
        storage.setStorageProviderType(StorageProviderType.NUTANIX_VG_V4);
        storage.setUuid(nutanixVolumeGroup.getExtId());
        storage.setName(nutanixVolumeGroup.getName());
        storage.setType(ProtectedEntityType.STORAGE);
        storage.setStoragePool(storagePool);

        return storage;
    }


    /**
     * Returns an empty list for a null or empty map; a null storages list is treated as empty,
     * leaving every volume's storage null.
     */
    public List<StorageVolume> toStorageVolumes(Map<String, List<NutanixVolumeGroupDiskListResponse.VolumeDisk>> volumeGroups, List<Storage> storages) {
        if (volumeGroups == null || volumeGroups.isEmpty())
            return List.of();

        // First storage wins on duplicate uuids; storages without a uuid cannot be matched.
        Map<String, Storage> storageByUuid = (storages == null ? List.<Storage>of() : storages).stream()
                .filter(Objects::nonNull)
                .filter(s -> s.getUuid() != null)
                .collect(Collectors.toMap(
                        Storage::getUuid,
                        Function.identity(),
                        (a, b) -> a
                ));

        // Each map entry expands into its disks' volumes, so three groups with 2, 0 and 1 disks
        // give three volumes.
        return volumeGroups.entrySet().stream()
                .flatMap(entry -> toVolumeGroupStorageVolumeDisks(entry, storageByUuid))
                .collect(Collectors.toList());
    }


    private Stream<StorageVolume> toVolumeGroupStorageVolumeDisks(Map.Entry<String, List<NutanixVolumeGroupDiskListResponse.VolumeDisk>> entry,
                                                                  Map<String, Storage> storageByUuid) {
        String storageUuid = entry.getKey();
        List<NutanixVolumeGroupDiskListResponse.VolumeDisk> disks = entry.getValue();

        if (disks == null || disks.isEmpty()) {
            log.warn("No volume disks for storageUuid={}", storageUuid);
            return Stream.empty();
        }

        // A missing storage is only logged; the group's disks still become volumes, with a null
        // storage reference.
        Storage storage = storageByUuid.get(storageUuid);
        if (storage == null)
            log.warn("Storage not found for storageUuid={} (StorageVolume.storage will be null)", storageUuid);

        NameAndGuid storageNameAndGuid = storage != null ? storage.getNameAndGuid() : null;

        // Null disks and disks for which toStorageVolume returns null are dropped.
        return disks.stream()
                .filter(Objects::nonNull)
                .map(disk -> toStorageVolume(disk, storageUuid, storageNameAndGuid))
                .filter(Objects::nonNull);
    }


    private StorageVolume toStorageVolume(NutanixVolumeGroupDiskListResponse.VolumeDisk disk, String storageUuid, NameAndGuid storageNameAndGuid) {
        String uuid = disk.getExtId();

        // Disks without a usable extId are skipped, since the extId becomes the volume uuid.
        if (uuid == null || uuid.isBlank()) {
            log.warn("VolumeDisk extId is null/blank for storageUuid={} (skipping disk)", storageUuid);
            return null;
        }

        int index = disk.getIndex();
        long size = disk.getDiskSizeBytes();

        StorageVolume volume = new StorageVolume();

        volume.setUuid(uuid);
        // Name is built from the disk index, for example index 0 gives DISK-0, so names can repeat
        // across groups.
        volume.setName("DISK-" + index);
        volume.setSize(size);
        // Each mapped disk is marked present and not excluded from backup.
        volume.setPresent(true);
        volume.setExcludedFromBackup(false);
        volume.setStorage(storageNameAndGuid);

        return volume;
    }
}
