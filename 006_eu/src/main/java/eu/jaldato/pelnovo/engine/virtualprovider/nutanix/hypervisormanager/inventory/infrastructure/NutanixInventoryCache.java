/*
 * Holds one task's Nutanix inventory as in-memory maps, one per entity kind, and each map except
 * the two temporary link maps has its own InventoryCacheMapState. The put methods merge fresh
 * items by uuid and mark a map SYNCED. The updateSaved methods replace a map's contents and mark
 * it SAVED. Hypervisors are wrapped in HypervisorToSync and keyed by host string rather than uuid,
 * so external-id lookup has to scan. getOrLoad lets callers fill any map lazily. In the shown code
 * the disk, NIC and network states never get past SYNCED, and the getters hand out the live maps
 * themselves.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse.VolumeDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.model.HypervisorToSync;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.NonNull;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.InventoryCacheMapState.NOT_SYNCED;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.InventoryCacheMapState.SAVED;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.InventoryCacheMapState.SYNCED;

public class NutanixInventoryCache {

    /**
     * Task identifier this cache belongs to; the manager uses the same value as its map key.
     */
    @NonNull
    private final String id;

    /**
     * Epoch milliseconds supplied by the caller; the manager compares it with the current time to
     * expire this cache after six hours.
     */
    private final long creationTime;

    // virtual machine section
    private final Map<String, VirtualMachine> virtualMachines = new HashMap<>();
    /**
     * Starts NOT_SYNCED, becomes SYNCED in putVirtualMachines and SAVED in
     * updateSavedVirtualMachines; clear() does not reset it.
     */
    private InventoryCacheMapState vmMapState = NOT_SYNCED;

    // virtual machine disk section
    private final Map<String, VirtualMachineDisk> vmDisks = new HashMap<>();
    private InventoryCacheMapState vmDiskMapState = NOT_SYNCED;

    /**
     * Disk id to VM id links, merged by putTemporaryDiskMap and emptied only by clear(); a later
     * entry for the same disk id overwrites the earlier VM id.
     */
    private final Map<String, String> temporaryDiskIdToVmIdMap = new HashMap<>();

    // virtual machine network section
    private final Map<String, NetworkInterfaceCardInventoryRequest> nics = new HashMap<>();
    private InventoryCacheMapState nicMapState = NOT_SYNCED;

    // hypervisor section
    private final Map<String, HypervisorToSync> hypervisorsToSync = new HashMap<>();
    /**
     * Keyed by the hypervisor's host string, which is what getHypervisor and
     * updateSavedHypervisors look up.
     */
    private InventoryCacheMapState hypervisorMapState = NOT_SYNCED;

    private final Map<String, HypervisorCluster> clusters = new HashMap<>();
    private InventoryCacheMapState clusterMapState = NOT_SYNCED;

    private final Map<String, HypervisorStorage> hypervisorStorages = new HashMap<>();
    private InventoryCacheMapState hypervisorStorageMapState = NOT_SYNCED;

    private final Map<String, Network> networks = new HashMap<>();
    private InventoryCacheMapState networkMapState = NOT_SYNCED;

    private final Map<String, Project> projects = new HashMap<>();
    private InventoryCacheMapState projectMapState = NOT_SYNCED;

    // storages section
    private final Map<String, Storage> storages = new HashMap<>();
    private InventoryCacheMapState storagesMapState = NOT_SYNCED;

    // volume disks
    private final Map<String, List<VolumeDisk>> temporaryVolumeIdToVolumeDiskMap = new HashMap<>();

    public NutanixInventoryCache(String id, long creationTime) {
        this.id = id;
        this.creationTime = creationTime;
    }

    /**
     * A null or empty cached list counts as a miss, so an empty result from the loader is stored
     * and then reloaded on every later call. The setter receives exactly what the loader returned,
     * null included.
     */
    public <T> List<T> getOrLoad(Supplier<List<T>> cacheGetter, Consumer<List<T>> cacheSetter, Supplier<List<T>> loader) {
        List<T> cached = cacheGetter.get();
        if (cached != null && !cached.isEmpty()) {
            return cached;
        }
        List<T> loaded = loader.get();
        cacheSetter.accept(loaded);
        return loaded;
    }

    public void putVirtualMachines(List<VirtualMachine> virtualMachines) {
        // The map is built before the field is touched, so a duplicate uuid inside one list makes
        // toMap throw IllegalStateException and leaves both the map and its state unchanged.
        // Across calls putAll overwrites only matching uuids: holding {a, b} and putting [b', c]
        // gives {a, b', c}.
        Map<String, VirtualMachine> map = virtualMachines.stream()
                .collect(Collectors.toMap(VirtualMachine::getUuid, Function.identity()));
        this.virtualMachines.putAll(map);
        this.vmMapState = SYNCED;
    }

    public void putVmDisks(List<VirtualMachineDisk> vmDisks) {
        Map<String, VirtualMachineDisk> map = vmDisks.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
        this.vmDisks.putAll(map);
        this.vmDiskMapState = SYNCED;
    }

    public void putNics(List<NetworkInterfaceCardInventoryRequest> nics) {
        Map<String, NetworkInterfaceCardInventoryRequest> map = nics.stream()
                .collect(Collectors.toMap(NetworkInterfaceCardInventoryRequest::getNicUuid, Function.identity()));
        this.nics.putAll(map);
        this.nicMapState = SYNCED;
    }

    public void putHypervisorsToSync(List<HypervisorToSync> hypervisorsToSync) {
        // The key comes from getHypervisor().getHost(). Two entries with the same host make toMap
        // throw before anything is merged.
        Map<String, HypervisorToSync> map = hypervisorsToSync.stream()
                .collect(Collectors.toMap(e -> e.getHypervisor().getHost(), Function.identity()));
        this.hypervisorsToSync.putAll(map);
        this.hypervisorMapState = SYNCED;
    }

    public void putClusters(List<HypervisorCluster> clusters) {
        Map<String, HypervisorCluster> map = clusters.stream()
                .collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()));
        this.clusters.putAll(map);
        this.clusterMapState = SYNCED;
    }

    public void putProjects(List<Project> projects) {
        Map<String, Project> map = projects.stream()
                .collect(Collectors.toMap(Project::getUuid, Function.identity()));
        this.projects.putAll(map);
        this.projectMapState = SYNCED;
    }

    public void putHypervisorStorages(List<HypervisorStorage> storages) {
        Map<String, HypervisorStorage> map = storages.stream()
                .collect(Collectors.toMap(HypervisorStorage::getUuid, Function.identity()));
        this.hypervisorStorages.putAll(map);
        this.hypervisorStorageMapState = SYNCED;
    }

    public void putNetworks(List<Network> networks) {
        Map<String, Network> map = networks.stream()
                .collect(Collectors.toMap(Network::getUuid, Function.identity()));
        this.networks.putAll(map);
        this.networkMapState = SYNCED;
    }

    public void putStorages(List<Storage> storages) {
        Map<String, Storage> map = storages.stream()
                .collect(Collectors.toMap(Storage::getUuid, Function.identity()));
        this.storages.putAll(map);
        this.storagesMapState = SYNCED;
    }

    /**
     * Merges without any state flag; existing disk ids are overwritten, others kept.
     */
    public void putTemporaryDiskMap(Map<String, String> diskIdToVmIdMap) {
        this.temporaryDiskIdToVmIdMap.putAll(diskIdToVmIdMap);
    }

    /**
     * Volume id to its disk list; putAll replaces the whole list stored for an existing volume id,
     * it does not append to it.
     */
    public void putTemporaryVolumeIdToVolumeDiskMap(Map<String, List<VolumeDisk>> map) {
        this.temporaryVolumeIdToVolumeDiskMap.putAll(map);
    }

    public void updateSavedClusters(List<HypervisorCluster> clusters) {
        // Unlike putClusters this replaces the contents. Because the new map is built before
        // clear(), a duplicate uuid throws and the old clusters survive. Holding {a, b} and saving
        // [c] leaves {c}.
        Map<String, HypervisorCluster> map = clusters.stream()
                .collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()));
        this.clusters.clear();
        this.clusters.putAll(map);
        this.clusterMapState = SAVED;
    }

    public void updateSavedVirtualMachines(List<VirtualMachine> virtualMachines) {
        Map<String, VirtualMachine> map = virtualMachines.stream()
                .collect(Collectors.toMap(VirtualMachine::getUuid, Function.identity()));
        this.virtualMachines.clear();
        this.virtualMachines.putAll(map);
        this.vmMapState = SAVED;
    }

    public void updateSavedProjects(List<Project> projects) {
        Map<String, Project> map = projects.stream()
                .collect(Collectors.toMap(Project::getUuid, Function.identity()));
        this.projects.clear();
        this.projects.putAll(map);
        this.projectMapState = SAVED;
    }

    public void updateSavedHypervisorStorages(List<HypervisorStorage> hypervisorStorages) {
        Map<String, HypervisorStorage> map = hypervisorStorages.stream()
                .collect(Collectors.toMap(HypervisorStorage::getUuid, Function.identity()));
        this.hypervisorStorages.clear();
        this.hypervisorStorages.putAll(map);
        this.hypervisorStorageMapState = SAVED;
    }

    public void updateSavedStorages(List<Storage> storages) {
        Map<String, Storage> map = storages.stream()
                .collect(Collectors.toMap(Storage::getUuid, Function.identity()));
        this.storages.clear();
        this.storages.putAll(map);
        this.storagesMapState = SAVED;
    }

    /**
     * Unlike the other updateSaved methods this merges by host instead of replacing. A null or
     * empty list returns before hypervisorMapState is set to SAVED.
     */
    public void updateSavedHypervisors(List<Hypervisor> hypervisors) {
        if (hypervisors == null || hypervisors.isEmpty()) {
            return;
        }

        hypervisors.stream()
                .filter(Objects::nonNull)
                .forEach(newHypervisor -> {
                    String hostKey = newHypervisor.getHost();
                    // Elements without a host are skipped, since they have no key to merge under.
                    if (hostKey == null) return;

                    HypervisorToSync existing = hypervisorsToSync.get(hostKey);
                    // An existing wrapper is kept and only its hypervisor is swapped, so the
                    // wrapper's other data stays. New hosts get a wrapper whose other two
                    // constructor arguments are null.
                    if (existing != null) {
                        existing.setHypervisor(newHypervisor);
                    } else {
                        hypervisorsToSync.put(hostKey, new HypervisorToSync(newHypervisor, null, null));
                    }
                });

        hypervisorMapState = SAVED;
    }

    public VirtualMachine getVirtualMachine(String uuid) {
        return virtualMachines.get(uuid);
    }

    public VirtualMachineDisk getVmDisk(String uuid) {
        return vmDisks.get(uuid);
    }

    public NetworkInterfaceCardInventoryRequest getNic(String uuid) {
        return nics.get(uuid);
    }

    /**
     * Returns null both when the host is unknown and when its wrapper holds no hypervisor.
     */
    public Hypervisor getHypervisor(String host) {
        HypervisorToSync hypervisorToSync = hypervisorsToSync.get(host);
        return hypervisorToSync != null ? hypervisorToSync.getHypervisor() : null;
    }

    public HypervisorCluster getCluster(String uuid) {
        return clusters.get(uuid);
    }

    public Project getProject( String uuid) {
        return projects.get(uuid);
    }

    public HypervisorStorage getHypervisorStorage(String uuid) {
        return hypervisorStorages.get(uuid);
    }

    public Network getNetwork(String uuid) {
        return networks.get(uuid);
    }

    public Storage getStorage(String uuid) {
        return storages.get(uuid);
    }

    /**
     * Linear scan over the wrappers, matching on the wrapper's external id rather than the map
     * key. If two wrappers share an id, HashMap iteration order decides which hypervisor is
     * returned.
     */
    public Hypervisor getHypervisorByExternalId(String hostExternalId) {
        if (hostExternalId == null || hypervisorsToSync.isEmpty()) {
            return null;
        }

        return hypervisorsToSync.values().stream()
                .filter(Objects::nonNull)
                .filter(h -> hostExternalId.equals(h.getHostExternalId()))
                .map(HypervisorToSync::getHypervisor)
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns a new list in HashMap order, so changes to it do not reach the cache; the other
     * getAll methods built with Collectors.toList behave the same.
     */
    public List<VirtualMachine> getAllVirtualMachines() {
        return virtualMachines.values().stream().collect(Collectors.toList());
    }

    public List<VirtualMachineDisk> getAllVmDisks() {
        return vmDisks.values().stream().collect(Collectors.toList());
    }

    public List<NetworkInterfaceCardInventoryRequest> getAllNics() {
        return nics.values().stream().collect(Collectors.toList());
    }

    /**
     * Stream.toList() returns an unmodifiable list, unlike the other getAll methods. Wrappers
     * whose hypervisor is null are left out.
     */
    public List<Hypervisor> getAllHypervisors() {
        if (hypervisorsToSync == null || hypervisorsToSync.isEmpty()) {
            return List.of();
        }

        return hypervisorsToSync.values().stream()
                .map(HypervisorToSync::getHypervisor)
                .filter(Objects::nonNull)
                .toList();
    }

    public List<HypervisorCluster> getAllClusters() {
        return clusters.values().stream().collect(Collectors.toList());
    }

    public List<Project> getAllProjects() {
        return projects.values().stream().collect(Collectors.toList());
    }

    public List<HypervisorStorage> getAllHypervisorStorages() {
        return hypervisorStorages.values().stream().collect(Collectors.toList());
    }

    public List<Network> getAllNetworks() {
        return networks.values().stream().collect(Collectors.toList());
    }

    public List<Storage> getAllStorages() {
        return storages.values().stream().collect(Collectors.toList());
    }

    /**
     * Empties every map, the two temporary ones included, but leaves each state flag, the id and
     * the creation time as they were.
     */
    public void clear() {
        virtualMachines.clear();
        vmDisks.clear();
        nics.clear();
        hypervisorsToSync.clear();
        clusters.clear();
        projects.clear();
        hypervisorStorages.clear();
        networks.clear();
        storages.clear();
        temporaryDiskIdToVmIdMap.clear();
        temporaryVolumeIdToVolumeDiskMap.clear();
    }

    @NonNull
    public String getId() {
        return id;
    }

    public long getCreationTime() {
        return creationTime;
    }

    /**
     * Returns the live map; writes through it change the cache but do not update vmMapState.
     */
    public Map<String, VirtualMachine> getVirtualMachines() {
        return virtualMachines;
    }

    public InventoryCacheMapState getVmMapState() {
        return vmMapState;
    }

    public Map<String, VirtualMachineDisk> getVmDisks() {
        return vmDisks;
    }

    public InventoryCacheMapState getVmDiskMapState() {
        return vmDiskMapState;
    }

    /**
     * Live map, so callers can fill or drain the disk-to-VM links directly.
     */
    public Map<String, String> getTemporaryDiskIdToVmIdMap() {
        return temporaryDiskIdToVmIdMap;
    }

    public Map<String, NetworkInterfaceCardInventoryRequest> getNics() {
        return nics;
    }

    public InventoryCacheMapState getNicMapState() {
        return nicMapState;
    }

    /**
     * Live map of wrappers; entries added here bypass the null and host checks in
     * updateSavedHypervisors.
     */
    public Map<String, HypervisorToSync> getHypervisorsToSync() {
        return hypervisorsToSync;
    }

    public InventoryCacheMapState getHypervisorMapState() {
        return hypervisorMapState;
    }

    public Map<String, HypervisorCluster> getClusters() {
        return clusters;
    }

    public InventoryCacheMapState getClusterMapState() {
        return clusterMapState;
    }

    public Map<String, HypervisorStorage> getHypervisorStorages() {
        return hypervisorStorages;
    }

    public InventoryCacheMapState getHypervisorStorageMapState() {
        return hypervisorStorageMapState;
    }

    public Map<String, Network> getNetworks() {
        return networks;
    }

    public InventoryCacheMapState getNetworkMapState() {
        return networkMapState;
    }

    public Map<String, Project> getProjects() {
        return projects;
    }

    public InventoryCacheMapState getProjectMapState() {
        return projectMapState;
    }

    public Map<String, Storage> getStorages() {
        return storages;
    }

    public InventoryCacheMapState getStoragesMapState() {
        return storagesMapState;
    }

    /**
     * Live map, mutable by the caller without any state flag.
     */
    public Map<String, List<VolumeDisk>> getTemporaryVolumeIdToVolumeDiskMap() {
        return temporaryVolumeIdToVolumeDiskMap;
    }
}
