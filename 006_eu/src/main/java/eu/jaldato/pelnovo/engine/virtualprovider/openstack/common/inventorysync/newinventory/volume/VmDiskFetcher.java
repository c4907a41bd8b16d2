/*
 * Collects the disks of the OpenStack VMs under one hypervisor manager. fetchVmDisks lists VMs
 * through a VmProvider and hypervisor storages from the inventory repository. It gets volume
 * types, servers, volumes and every image page through the connector, then hands all of them to
 * listVmDisks. listVmDisks keeps the usable VMs and builds one sync wrapper per VM on a
 * short-lived thread pool. ProtectedEntityUtil then turns the wrappers into the nested disk map
 * that is returned. The fetched lists are shared read-only by all worker tasks, and each task
 * builds its own VmDiskAggregator.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.InventoryApiRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.InventoryRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;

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
     * Built from the two constructor flags; getSyncWrappers reads its download-from-Glance flag
     * and hands it to each aggregator.
     */
    private final OpenstackHvmSettings openstackHvmSettings;
    private final ServerProvider serverProvider;
    private final VmProvider vmProvider;


    /**
     * Takes ready-made VM and server providers, so callers choose where VMs and servers come from.
     */
    public VmDiskFetcher(OpenstackConnectorProvider openstackConnector,
                         InventoryRepository inventoryApiRepository,
                         VmProvider vmProvider,
                         ServerProvider serverProvider,
                         boolean downloadImageFromGlance,
                         boolean scopeVmToDomain
    ) {
        this.openstackConnector = openstackConnector;
        this.inventoryApiRepository = inventoryApiRepository;
        this.openstackHvmSettings = new OpenstackHvmSettings(downloadImageFromGlance, scopeVmToDomain);
        this.serverProvider = serverProvider;
        this.vmProvider = vmProvider;
    }

    /**
     * Builds its own providers: OsServerProvider over the connector, and ApiVmProvider over the
     * repository and the uuid-to-name/guid map, both given the task type.
     */
    public VmDiskFetcher(OpenstackConnectorProvider openstackConnector,
                         InventoryRepository inventoryApiRepository,
                         boolean downloadImageFromGlance,
                         boolean scopeVmToDomain,
                         Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                         TaskType taskType
    ) {
        this.openstackConnector = openstackConnector;
        this.inventoryApiRepository = inventoryApiRepository;
        this.openstackHvmSettings = new OpenstackHvmSettings(downloadImageFromGlance, scopeVmToDomain);
        this.serverProvider = new OsServerProvider(openstackConnector, taskType);
        this.vmProvider = new ApiVmProvider(inventoryApiRepository, vmUuidToNameAndGuidMap, taskType);
    }

    /**
     * A null authentication domain becomes a null domain guid for the VM provider, and true is
     * always passed as the state flag.
     */
    public Map<String, Map<String, VirtualMachineDisk>> fetchVmDisks(OpenstackAuthenticationDomain authenticationDomain, String hvmInternalId) {
        String authenticationDomainGuid = authenticationDomain != null ? authenticationDomain.getGuid() : null;
        List<VmDto> vms = vmProvider.listVms(hvmInternalId, authenticationDomainGuid, true);
        log.debug("Openstack VM list size: {}", vms.size());

        List<OpenstackHypervisorStorage> hypervisorStorages = inventoryApiRepository.listHvStorages(hvmInternalId);
        List<VolumeTypeRecord> volumeTypes = openstackConnector.volumeType().list();
        // Servers are looked up for the VMs just listed, so this call must come after listVms.
        List<OsVirtualMachine> servers = serverProvider.getOpenstackServers(vms);
        log.debug("Openstack server list size: {}", servers.size());

        // Volumes and volume types are listed from the connector as a whole and are not narrowed
        // to the listed VMs.
        List<VolumeRecord> volumes = openstackConnector.volume().list();
        log.debug("Openstack volume list size: {}", volumes.size());

        List<ImageRecord> images = getAllImages();
        log.debug("Openstack image list size: {}", images.size());

        return this.listVmDisks(vms, volumeTypes, hypervisorStorages, servers, volumes, images);
    }

    /**
     * Public and free of remote calls, so it can work on lists fetched elsewhere; the only remote
     * work after this point happens inside each aggregator.
     */
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(List<VmDto> vms,
                                                                    List<VolumeTypeRecord> volumeTypes,
                                                                    List<OpenstackHypervisorStorage> hypervisorStorages,
                                                                    List<OsVirtualMachine> servers,
                                                                    List<VolumeRecord> volumes,
                                                                    List<ImageRecord> images) {
        // The null check must run before valueOf, which throws on a name outside
        // HypervisorManagerType. The server match is a linear scan per VM: a VM with external id
        // "a" stays only if some server has external id "a".
        List<VmDto> filteredVmList = vms.stream()
                .filter(vm -> vm.getHvmType() != null && HypervisorManagerType.valueOf(vm.getHvmType()).isOpenstackBased())
                .filter(VmDto::isPresent)
                .filter(vm -> servers.stream().anyMatch(osVm -> osVm.getExternalId().equals(vm.getExternalId())))
                .toList();
        Set<VirtualMachineSyncWrapper> vmList = getDiskWrappers(filteredVmList, servers, volumeTypes, hypervisorStorages, volumes, images);

        return ProtectedEntityUtil.toVmGuidToVmDiskMap(vmList);
    }

    // Pages through all images, using the id of the last image of a page as the marker for the next one
    private List<ImageRecord> getAllImages() {
        List<ImageRecord> allImages = new ArrayList<>();
        String marker = null;
        int limit = 500;

        List<ImageRecord> page;
        do {
            // A fresh parameter map is built for each request; only the first request goes without
            // a marker.
            Map<String, String> filteringParams = new HashMap<>();
            filteringParams.put("limit", String.valueOf(limit));

            if (marker != null) {
                filteringParams.put("marker", marker);
            }

            page = openstackConnector.image().list(filteringParams);

            // Needed before the marker step, since page.get(size - 1) would throw on an empty
            // list.
            if (page.isEmpty()) {
                return allImages;
            }

            allImages.addAll(page);
            marker = page.get(page.size() - 1).externalId();
        } while (page.size() >= limit);
        return allImages;
    }

    private Set<VirtualMachineSyncWrapper> getDiskWrappers(List<VmDto> filteredVmList,
                                                           List<OsVirtualMachine> servers,
                                                           List<VolumeTypeRecord> volumeTypes,
                                                           List<OpenstackHypervisorStorage> hypervisorStorages,
                                                           List<VolumeRecord> volumes,
                                                           List<ImageRecord> images) {
        // The checked InterruptedException from invokeAll is rethrown unchecked, so callers of
        // listVmDisks need no throws clause.
        try {
            return getSyncWrappers(filteredVmList, servers, volumeTypes, hypervisorStorages, volumes, images);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private Set<VirtualMachineSyncWrapper> getSyncWrappers(List<VmDto> filteredVmList, List<OsVirtualMachine> servers,
                                                           List<VolumeTypeRecord> volumeTypes, List<OpenstackHypervisorStorage> hypervisorStorages,
                                                           List<VolumeRecord> volumes, List<ImageRecord> images) throws InterruptedException {
        // A new eight-thread pool is made on each call and shut down in the finally block. At most
        // eight VMs are aggregated at once, whatever the list size.
        ExecutorService executor = Executors.newFixedThreadPool(8, new NamedThreadFactory("openstack-vm-disk-fetcher"));
        try {
            // Each lambda is a separate object, so collecting into a set drops no task, though it
            // loses list order. The volume, image and server lists are read by all tasks at the
            // same time.
            Set<Callable<VirtualMachineSyncWrapper>> tasks = filteredVmList.stream()
                    .map(vm -> (Callable<VirtualMachineSyncWrapper>) () ->
                            new VmDiskAggregator(openstackConnector, openstackHvmSettings.isOpenstackDownloadImageFromGlance())
                                    .toVmSyncWrapper(vm, servers, volumeTypes, hypervisorStorages, volumes, images))
                    .collect(Collectors.toSet());
            // Blocks until every task has finished, either normally or by throwing.
            List<Future<VirtualMachineSyncWrapper>> futures = executor.invokeAll(tasks);

            // get does not block here because invokeAll has already waited. Any failed task is
            // rethrown as ExternalAPIException, so one failing VM fails the whole call. Equal
            // wrappers collapse in the result set.
            return futures.stream().map(future -> {
                try {
                    return future.get();
                } catch (Exception e) {
                    throw new ExternalAPIException(e);
                }
            }).collect(Collectors.toSet());
        } finally {
            // Runs on success and on failure alike; every task is already done, so this only lets
            // the pool threads end.
            executor.shutdown();
        }
    }
}
