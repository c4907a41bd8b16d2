/*
 * Collects the disks attached to each OpenStack or Virtuozzo VM known to the inventory and returns
 * them keyed by VM. fetchVmDisks gathers all the inputs in one pass: inventory VMs, hypervisor
 * storages, volume types, matching servers, volumes and every image page. listVmDisks then keeps
 * only present VMs of the two manager types that have a matching server. It builds one sync
 * wrapper per VM on a thread pool and folds the wrappers into the nested map. The same input lists
 * go to every parallel task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.volume;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.InventoryApiRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.InventoryRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmDiskFetcher {
    private static final Logger log = LogManager.getLogger(VmDiskFetcher.class);
    private final OpenstackConnectorProvider openstackConnector;
    private final InventoryRepository inventoryApiRepository;
    /**
     * Holds the two constructor flags; the Glance download flag is handed to each VmDiskAggregator
     * that getSyncWrappers creates.
     */
    private final OpenstackHvmSettings openstackHvmSettings;
    private final ServerProvider serverProvider;
    private final VmProvider vmProvider;

    /**
     * Takes every collaborator from the caller, so the VM and server sources can be replaced.
     */
    public VmDiskFetcher(OpenstackConnectorProvider openstackConnector,
                         InventoryRepository inventoryApiRepository,
                         VmProvider vmProvider,
                         ServerProvider serverProvider,
                         boolean downloadImageFromGlance,
                         boolean scopeVmToDomain) {
        this.openstackConnector = openstackConnector;
        this.inventoryApiRepository = inventoryApiRepository;
        this.openstackHvmSettings = new OpenstackHvmSettings(downloadImageFromGlance, scopeVmToDomain);
        this.serverProvider = serverProvider;
        this.vmProvider = vmProvider;
    }

    /**
     * Builds the default collaborators itself: an inventory API repository, a server provider
     * bound to the connector and task type, and an API VM provider that uses the VM UUID to
     * name-and-GUID map.
     */
    public VmDiskFetcher(OpenstackConnectorProvider openstackConnector,
                         boolean downloadImageFromGlance,
                         boolean scopeVmToDomain,
                         Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                         TaskType taskType) {
        this.openstackConnector = openstackConnector;
        this.inventoryApiRepository = new InventoryApiRepository();
        this.openstackHvmSettings = new OpenstackHvmSettings(downloadImageFromGlance, scopeVmToDomain);
        this.serverProvider = new OsServerProvider(openstackConnector, taskType);
        this.vmProvider = new ApiVmProvider(inventoryApiRepository, vmUuidToNameAndGuidMap, taskType);
    }

    /**
     * Reads every source once and hands the lists to listVmDisks. The servers are looked up from
     * the VM list, so listVms must run before getOpenstackServers.
     */
    public Map<String, Map<String, VirtualMachineDisk>> fetchVmDisks(AuthenticationDomain authenticationDomain, String hvmInternalId) {
        // A null domain passes a null GUID on to listVms rather than failing here.
        String authenticationDomainGuid = authenticationDomain != null ? authenticationDomain.getGuid() : null;
        List<VmDto> vms = vmProvider.listVms(hvmInternalId, authenticationDomainGuid, true);
        log.debug("Openstack VM list size: {}", vms.size());
        List<HypervisorStorage> hypervisorStorages = inventoryApiRepository.listHvStorages(hvmInternalId);
        List<VolumeTypeRecord> volumeTypes = openstackConnector.volumeType().list();
        List<OsVirtualMachine> servers = serverProvider.getOpenstackServers(vms);
        log.debug("Openstack server list size: {}", servers.size());
        List<VolumeRecord> volumes = openstackConnector.volume().list();
        log.debug("Openstack volume list size: {}", volumes.size());
        // Images are paged, unlike volumes and volume types, which come back from a single list
        // call.
        List<ImageRecord> images = getAllImages();
        log.debug("Openstack image list size: {}", images.size());
        return listVmDisks(vms, volumeTypes, hypervisorStorages, servers, volumes, images);
    }

    /**
     * Filters the VMs, builds their disk wrappers in parallel, and converts the wrapper set into a
     * VM GUID to disk map through ProtectedEntityUtil.
     */
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(List<VmDto> vms, List<VolumeTypeRecord> volumeTypes, List<HypervisorStorage> hypervisorStorages, List<OsVirtualMachine> servers, List<VolumeRecord> volumes, List<ImageRecord> images) {
        List<VmDto> filteredVmList =
                vms.stream()
                        .filter(vm -> vm.getHvmType() != null && List.of(HypervisorManagerType.OPENSTACK, HypervisorManagerType.VIRTUOZZO).contains(HypervisorManagerType.valueOf(vm.getHvmType())))
                        .filter(VmDto::isPresent)
                        .filter(vm -> servers.stream().anyMatch(osVm -> osVm.getExternalId().equals(vm.getExternalId())))
                        .toList();
        Set<VirtualMachineSyncWrapper> vmList = getDiskWrappers(filteredVmList, servers, volumeTypes, hypervisorStorages, volumes, images);
        return ProtectedEntityUtil.toVmGuidToVmDiskMap(vmList);
    }

    /**
     * Walks the image list in pages of 500, passing the last image id of each page as the marker
     * for the next request.
     */
    private List<ImageRecord> getAllImages() {
        List<ImageRecord> allImages = new ArrayList<>();
        String marker = null;
        int limit = 500;
        List<ImageRecord> page;
        do {
            Map<String, String> filteringParams = new HashMap<>();
            filteringParams.put("limit", String.valueOf(limit));
            if (marker != null) {
                filteringParams.put("marker", marker);
            }
            page = openstackConnector.image().list(filteringParams);
            // A first or later page that comes back empty ends the loop without touching the
            // marker.
            if (page.isEmpty()) {
                break;
            }
            allImages.addAll(page);
            // The next request starts after this id, so no image is fetched twice as long as the
            // service orders pages consistently.
            marker = page.get(page.size() - 1).externalId();
        } while (page.size() >= limit);
        return allImages;
    }

    /**
     * Rethrows an interrupted wait as an unchecked RuntimeException, so callers need not declare
     * InterruptedException.
     */
    private Set<VirtualMachineSyncWrapper> getDiskWrappers(List<VmDto> filteredVmList, List<OsVirtualMachine> servers,
                                                                      List<VolumeTypeRecord> volumeTypes, List<HypervisorStorage> hypervisorStorages,
                                                                      List<VolumeRecord> volumes, List<ImageRecord> images) {
        try {
            return getSyncWrappers(filteredVmList, servers, volumeTypes, hypervisorStorages, volumes, images);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private Set<VirtualMachineSyncWrapper> getSyncWrappers(List<VmDto> filteredVmList, List<OsVirtualMachine> servers, List<VolumeTypeRecord> volumeTypes, List<HypervisorStorage> hypervisorStorages, List<VolumeRecord> volumes, List<ImageRecord> images) throws InterruptedException {
        // At most eight VMs are aggregated at once; a new pool is created for every call.
        ExecutorService executor = Executors.newFixedThreadPool(8);
        try {
            // Each task builds its own VmDiskAggregator, so no aggregator is shared between
            // threads. The lambdas are distinct objects, so the set keeps one task per VM.
            Set<Callable<VirtualMachineSyncWrapper>> tasks = filteredVmList.stream().map(vm -> (Callable<VirtualMachineSyncWrapper>) () -> new VmDiskAggregator(openstackConnector, openstackHvmSettings.isOpenstackDownloadImageFromGlance()).toVmSyncWrapper(vm, servers, volumeTypes, hypervisorStorages, volumes, images)).collect(Collectors.toSet());
            // invokeAll blocks until every task has finished or failed, so each get below returns
            // at once.
            List<Future<VirtualMachineSyncWrapper>> futures = executor.invokeAll(tasks);
            return futures.stream().map(future -> {
                try {
                    return future.get();
                } catch (Exception e) {
                    // The first failed task found while streaming aborts the collection; its cause
                    // is wrapped in ExternalAPIException.
                    throw new ExternalAPIException(e);
                }
            }).collect(Collectors.toSet());
        } finally {
            // Runs on success and failure alike so the pool threads are released after each call.
            executor.shutdown();
        }
    }
}
