/*
 * Lazily fills a shared Nutanix inventory cache, one entity type at a time, and answers every list
 * call from that cache. Each list method calls the Nutanix client only while the cache reports
 * that entity's map as NOT_SYNCED, turns the response into domain objects with the mapper, and
 * stores them. Before some mappings, the fetcher loads related entities into the same cache:
 * projects before networks, hypervisors before VMs, storages before disks. Hypervisors are staged
 * from the cluster response. Disks and NICs come from the VM response, so their list methods first
 * trigger the cluster or VM listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.VersionValidator;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.response.NutanixNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.response.NutanixProjectListResponseV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.response.NutanixStorageListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.InventoryCacheMapState;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.client.NutanixInventoryApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.client.NutanixInventoryClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.fetcher.NutanixInventoryFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.fetcher.NutanixInventoryRepositoryFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.mapper.InventoryMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.repository.NutanixInventoryDbRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.usecase.NutanixInventorySynchronizer;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class NutanixFullInventorySynchronizer implements NutanixInventorySynchronizer {

    /**
     * Shared with the mapper and the fetcher that the first factory builds, so what one step
     * stores is visible to the others.
     */
    private NutanixInventoryCache cache;
    private NutanixInventoryClient client;
    private InventoryMapper mapper;
    private NutanixInventoryFetcher fetcher;

    public static NutanixFullInventorySynchronizer of(NutanixInventoryCache cache,
                                                      NutanixApiV4Client clientV4,
                                                      HypervisorManager hypervisorManager) {

        // The mapper gets the same cache and the manager's name and GUID, so mapped entities can
        // reference their manager.
        InventoryMapper mapper = InventoryMapper.of(cache, hypervisorManager.getNameAndGuid());
        // Repository-backed fetcher scoped to this manager's GUID; it loads related entities into
        // the shared cache.
        var fetcher = NutanixInventoryRepositoryFetcher.of(cache,
                new NutanixInventoryDbRepository(),
                hypervisorManager.getGuid());
        return new NutanixFullInventorySynchronizer(cache,
                NutanixInventoryApiClient.of(clientV4),
                mapper,
                fetcher);
    }

    /**
     * Takes ready-made collaborators and does no wiring of its own.
     */
    public static NutanixFullInventorySynchronizer of(NutanixInventoryCache cache,
                                                      NutanixInventoryClient client,
                                                      InventoryMapper mapper,
                                                      NutanixInventoryFetcher fetcher) {
        return new NutanixFullInventorySynchronizer(cache, client, mapper, fetcher);
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        // Any state other than NOT_SYNCED skips the API and returns what the cache already holds.
        if (cache.getClusterMapState() == InventoryCacheMapState.NOT_SYNCED) {
            NutanixClusterListResponse response = client.listClusters();

            // The version check runs before anything is cached. If it throws, this call writes
            // nothing to the cache.
            var validator = new VersionValidator();
            final boolean isVersionValid = validator.isValid(response.getClusters());
            if (!isVersionValid) {
                throw new NutanixApiException(NutanixApiErrorCode.VERSION_IS_NOT_VALID, validator.getResponse());
            }

            cache.putClusters(mapper.toClusters(response.getClusters()));
            // Hypervisors come from the same cluster response, so listing clusters also stages the
            // hypervisors for listHypervisors.
            cache.putHypervisorsToSync(mapper.toHypervisorsToSync(response.getClusters()));
        }
        return cache.getAllClusters();
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // The hypervisor map is filled only as a side effect of listClusters, which itself calls
        // the API only while the cluster map is NOT_SYNCED.
        if (cache.getHypervisorMapState() == InventoryCacheMapState.NOT_SYNCED) {
            listClusters();
        }
        // These two steps run on every call, whatever the state. They load clusters for the
        // caller's map, then stamp each staged hypervisor with its cluster's name and GUID.
        fetcher.fetchClusters(hvClusterUuidToClusterMap);
        mapper.updateHypervisorsWithClusterNameAndGuid(cache.getHypervisorsToSync(), cache.getClusters());
        return cache.getAllHypervisors();
    }

    @Override
    public List<HypervisorStorage> listHypervisorStorages() {
        if (cache.getHypervisorStorageMapState() == InventoryCacheMapState.NOT_SYNCED) {
            NutanixStorageListResponse response = client.listStorages();
            cache.putHypervisorStorages(mapper.toStorages(response.getStorages()));
        }
        return cache.getAllHypervisorStorages();
    }

    @Override
    public List<Project> listProjects() {
        if (cache.getProjectMapState() == InventoryCacheMapState.NOT_SYNCED) {
            NutanixProjectListResponseV3 response = client.listProjects();
            cache.putProjects(mapper.toProjects(response.getProjects()));
        }
        return cache.getAllProjects();
    }

    @Override
    public List<Network> listNetworks() {
        if (cache.getNetworkMapState() == InventoryCacheMapState.NOT_SYNCED) {
            NutanixNetworkListResponse response = client.listNetworks();
            // Projects are loaded into the shared cache before the networks are mapped, which lets
            // the mapper, built over the same cache, see them.
            fetcher.fetchProjects();
            cache.putNetworks(mapper.toNetworks(response.getNetworks()));
        }
        return cache.getAllNetworks();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // The order matters. Refetching first ensures that VMs, disks and NICs are all mapped from
        // the completed VM list.
        if (cache.getVmMapState() == InventoryCacheMapState.NOT_SYNCED) {
            NutanixVirtualMachineListResponse response = client.listVirtualMachines();
            fetchExtraDataForVirtualMachine(response);
            prepareVms(response);
            prepareDisks(response);
            prepareNics(response);
        }
        return cache.getAllVirtualMachines();
    }

    private void fetchExtraDataForVirtualMachine(NutanixVirtualMachineListResponse response) {

        // Picks VMs whose list entry has 10 or more NICs or 10 or more disks. A VM with 12 disks
        // and 2 NICs is refetched; one with 9 of each is not. Null NIC or disk lists count as
        // below the threshold.
        Set<NutanixVirtualMachine> vmsToRefetch = response.getVirtualMachines()
                .stream()
                .filter(vm -> (vm.getNics() != null && vm.getNics().size() >= 10) ||
                        ((vm.getDisks() != null && vm.getDisks().size() >= 10))).collect(Collectors.toSet());

        // With nothing to refetch, the response is left untouched and no single-VM calls are made.
        if (vmsToRefetch.isEmpty()) {
            return;
        }

        // One client call per selected VM, keyed by extId. Collectors.toMap throws
        // IllegalStateException if two fetched VMs share an extId.
        Map<String, NutanixVirtualMachine> fetchedById = vmsToRefetch.stream()
                .map(vm -> client.getVirtualMachine(vm.getExtId()))
                .map(NutanixVirtualMachineResponse::getVirtualMachine)
                .collect(Collectors.toMap(NutanixVirtualMachine::getExtId, vm -> vm));

        // Keeps the original list order and replaces only the entries that were refetched; every
        // other VM passes through unchanged.
        List<NutanixVirtualMachine> merged = response.getVirtualMachines().stream()
                .map(vm -> fetchedById.getOrDefault(vm.getExtId(), vm))
                .toList();

        // Writes the merged list back into the response, so the prepare steps that follow read the
        // refetched VMs.
        response.setVirtualMachines(merged);
    }

    private void prepareVms(NutanixVirtualMachineListResponse response) {
        // Hypervisors are loaded into the cache before the VMs are mapped.
        fetcher.fetchHypervisors();
        cache.putVirtualMachines(mapper.toVirtualMachines(response.getVirtualMachines()));
    }

    /**
     * NIC requests are mapped from the same VM list and stored without loading anything first.
     */
    private void prepareNics(NutanixVirtualMachineListResponse response) {
        cache.putNics(mapper.toNicRequests(response.getVirtualMachines()));
    }

    private void prepareDisks(NutanixVirtualMachineListResponse response) {
        // Storages are loaded into the cache before the disks are mapped.
        fetcher.fetchStorages();
        cache.putVmDisks(mapper.toVmDisks(response.getVirtualMachines()));

        // to temporary map disks with vms id, we need it in listVmDisks() when preparing disks for the synchronizer
        cache.putTemporaryDiskMap(mapper.toTemporaryDiskIdToVmIdMap(response.getVirtualMachines()));
    }

    @Override
    public List<VirtualMachineDisk> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // The disk map is filled only through listVMs. The name and GUID update below runs on
        // every call, using the temporary disk-to-VM map and the caller's VM map.
        if (cache.getVmDiskMapState() == InventoryCacheMapState.NOT_SYNCED) {
            listVMs();
        }
        mapper.updateDisksWithVmNameAndGuid(cache.getAllVmDisks(), cache.getTemporaryDiskIdToVmIdMap(), vmUuidToNameAndGuidMap);

        return cache.getAllVmDisks();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // NICs are staged by listVMs, so an unsynced NIC map triggers the full VM listing, which
        // also refreshes VMs and disks if that VM map is NOT_SYNCED.
        if (cache.getNicMapState() == InventoryCacheMapState.NOT_SYNCED) {
            listVMs();
        }
        return cache.getAllNics();
    }

    /**
     * Public as well, so it can be called directly instead of through the second factory; it only
     * assigns the four collaborators.
     */
    public NutanixFullInventorySynchronizer(NutanixInventoryCache cache,
                                            NutanixInventoryClient client,
                                            InventoryMapper mapper,
                                            NutanixInventoryFetcher fetcher) {
        this.cache = cache;
        this.client = client;
        this.mapper = mapper;
        this.fetcher = fetcher;
    }
}
