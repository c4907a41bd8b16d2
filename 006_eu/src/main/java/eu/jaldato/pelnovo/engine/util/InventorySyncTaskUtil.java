/*
 * Builds maps from hypervisor-side UUIDs to local NameAndGuid records, or to cluster GUIDs, for an
 * inventory sync task, reading through Registry.repo(). A task with a hypervisor manager is
 * resolved by manager, otherwise by its hypervisor. Storage lists are first logged for duplicate
 * UUIDs, then filtered to storages that belong to the requested hypervisor, cluster or manager,
 * and a repeated UUID keeps the first storage in list order. The VM and cluster maps use plain
 * toMap, so their UUIDs must be unique.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.VirtualMachineIdentifierListRecord;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class InventorySyncTaskUtil {
    private static final Logger log = LogManager.getLogger(InventorySyncTaskUtil.class);

    /**
     * With a manager, VMs are listed by manager GUID plus the authentication domain GUID when one
     * is set, else null; without one, by the hypervisor GUID alone, so the hypervisor must then be
     * set. A repeated UUID makes toMap throw IllegalStateException.
     */
    public static Map<String, NameAndGuid> getVmUuidToLocalGuidMap(Task task) {
        if (task.getHypervisorManager() != null) {
            String authenticationDomainGuid = task.getAuthenticationDomain() != null ? task.getAuthenticationDomain().getGuid() : null;
            return Registry.repo().virtualMachine().listVirtualMachineIdentifiers(null, task.getHypervisorManager().getGuid(), authenticationDomainGuid).stream()
                    .collect(Collectors.toMap(VirtualMachineIdentifierListRecord::getUuid, t -> new NameAndGuid(t.getGuid(), t.getName())));
        } else {
            return Registry.repo().virtualMachine().listVirtualMachineIdentifiers(task.getHypervisor().getGuid(), null, null).stream()
                    .collect(Collectors.toMap(VirtualMachineIdentifierListRecord::getUuid, t -> new NameAndGuid(t.getGuid(), t.getName())));
        }
    }

    /**
     * Picks the manager-scoped or hypervisor-scoped storage map by the same rule as
     * getVmUuidToLocalGuidMap.
     */
    public static Map<String, NameAndGuid> getStorageUuidtoLocalGuidMap(Task task) {
        if (task.getHypervisorManager() != null) {
            return getStringNameAndGuidMapForHypervisorManager(task.getHypervisorManager().getGuid());
        } else {
            return getStringNameAndGuidMapForHypervisor(task.getHypervisor().getGuid());
        }
    }

    /**
     * Always uses the task's hypervisor, never the manager, and returns an empty map when it has
     * no cluster. Storages fetched for the cluster are re-checked against their own cluster lists,
     * so one whose clusters are null or lack this GUID is dropped.
     */
    public static Map<String, NameAndGuid> getStorageUUIDToLocalGuidMapByHypervisorCluster(Task task) {
        if (task.getHypervisor().getCluster() == null) {
            return Collections.emptyMap();
        }
        final String hypervisorClusterGuid = task.getHypervisor().getCluster().getGuid();
        List<HypervisorStorage> hvStorages = Registry.repo().hypervisorStorage().list(null, null, hypervisorClusterGuid);
        printDuplicateStorage(hvStorages);
        List<HypervisorStorage> filteredStorages = hvStorages.stream()
                .filter(hvStorage -> isStorageWithGivenCluster(hypervisorClusterGuid, hvStorage))
                .toList();
        return groupStoragesByUUID(filteredStorages);
    }

    private static boolean isStorageWithGivenCluster(String hypervisorClusterGuid, HypervisorStorage hvStorage) {
        return hvStorage.getClusters() != null && hvStorage.getClusters().stream().anyMatch(c -> c.getGuid().equals(hypervisorClusterGuid));
    }

    /**
     * Lists storages for hvGuid, logs duplicates, keeps those whose own hypervisor GUID equals
     * hvGuid, and maps each UUID to the first such storage's GUID and name.
     */
    public static Map<String, NameAndGuid> getStringNameAndGuidMapForHypervisor(String hvGuid) {
        List<HypervisorStorage> hvStorages = Registry.repo().hypervisorStorage().list(null, hvGuid, null);
        printDuplicateStorage(hvStorages);
        List<HypervisorStorage> filteredStorages = hvStorages.stream()
                .filter(hvStorage -> isStorageWithGivenHypervisor(hvGuid, hvStorage))
                .toList();
        return groupStoragesByUUID(filteredStorages);
    }

    @NotNull
    private static Map<String, NameAndGuid> groupStoragesByUUID(List<HypervisorStorage> filteredStorages) {
        return getStoragesGroupedByUuid(filteredStorages).entrySet().stream()
                .filter(e -> !e.getValue().isEmpty())
                .collect(Collectors.toMap(Map.Entry::getKey, InventorySyncTaskUtil::firstValueToNameAndGuid));
    }

    @NotNull
    private static NameAndGuid firstValueToNameAndGuid(Map.Entry<String, List<HypervisorStorage>> e) {
        HypervisorStorage firstValue = e.getValue().get(0);
        return new NameAndGuid(firstValue.getGuid(), firstValue.getName());
    }

    private static boolean isStorageWithGivenHypervisor(String hvGuid, HypervisorStorage hvStorage) {
        return hvStorage.getHypervisor() != null && hvStorage.getHypervisor().getGuid().equals(hvGuid);
    }

    /**
     * Null or empty input yields an empty map; otherwise groupingBy throws NullPointerException
     * for a storage whose UUID is null.
     */
    private static Map<String, List<HypervisorStorage>> getStoragesGroupedByUuid(List<HypervisorStorage> hvStorage) {
        if (hvStorage == null || CollectionUtils.isEmpty(hvStorage)) {
            return Collections.emptyMap();
        }
        return hvStorage.stream().collect(Collectors.groupingBy(HypervisorStorage::getUuid));
    }

    /**
     * Logs one warning per storage in each UUID group larger than one, so three storages with one
     * UUID give three lines, each with Count = 3; nothing is changed.
     */
    public static void printDuplicateStorage(List<HypervisorStorage> hvStorage) {
        Map<String, List<HypervisorStorage>> storageMap = getStoragesGroupedByUuid(hvStorage);

        storageMap.values().forEach(storages -> {
            if (storages.size() > 1) {
                storages.forEach(storage -> log.warn(
                        "Duplicate storage found: UUID = {}, Name = {}, Hypervisor = {} Hvm = {}, Count = {}",
                        storage.getUuid(),
                        storage.getName(),
                        storage.getHypervisor() != null ? storage.getHypervisor().getGuid() : null,
                        storage.getHvManager() != null ? storage.getHvManager().getGuid() : null, storages.size()));
            }
        });
    }


    public static Map<String, NameAndGuid> getStringNameAndGuidMapForHypervisorManager(String hvmGuid) {
        List<HypervisorStorage> hvStorages = Registry.repo().hypervisorStorage().listByHvManager(hvmGuid);
        printDuplicateStorage(hvStorages);
        // Like the other storage maps, a repeated UUID keeps the first storage in list order,
        // after the duplicates have been logged.
        return hvStorages.stream().filter(hvStorage -> hvStorage.getHvManager() != null && hvStorage.getHvManager().getGuid().equals(hvmGuid)).collect(Collectors.toMap(HypervisorStorage::getUuid, e -> new NameAndGuid(e.getGuid(), e.getName()), (first, second) -> first));
    }

    /**
     * Maps each cluster's UUID to its GUID for the manager; a repeated UUID makes toMap throw
     * IllegalStateException.
     */
    public static Map<String, String> getClusterUuidtoGuidMapForHypervisorManager(String hvmGuid) {
        List<HypervisorCluster> hvClusters = Registry.repo().hypervisorCluster().list(hvmGuid);
        return hvClusters.stream().collect(Collectors.toMap(HypervisorCluster::getUuid, HypervisorCluster::getGuid));
    }
}
