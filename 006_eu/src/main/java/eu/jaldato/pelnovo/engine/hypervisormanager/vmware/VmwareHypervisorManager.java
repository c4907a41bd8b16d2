/*
 * Adapts a vCenter hypervisor manager to the engine's generic hypervisor-manager contract.
 * Inventory reads (clusters, hosts, storages, data centers, VMs, disks, networks, NICs) go through
 * a lazily created VmwareResourceFetcher and tag fetcher opened by connectToHvm. Job work (export,
 * import, snapshots, deletion, migration, resource cleanup) is handed to a fresh VmwareHypervisor
 * built from the task on each call. Calls share instance state: listVMs and syncDisks fill
 * vmDiskMap, which listVmDisks later converts; listNetworks fills networks, which
 * listNetworkInterfaceCards matches NICs against; importFull and mountShare record restoredVm for
 * disk-path lookup and startProtectedEntity. closeConnections releases the SDK session and the tag
 * fetcher.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.vmware;

import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.HostConfigSummary;
import com.vmware.vim25.HostNetworkInfo;
import com.vmware.vim25.HostVirtualSwitch;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VMwareDVSConfigInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualMachineConfigInfo;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.InstantRestoreException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ConfigInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareHypervisorException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareNetworkUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.BasicConnectionException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.VmwareSDKConnectionProvider;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hypervisorstorage.HypervisorStorageFactory;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.GenericBackingInfoData;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.vmware.tag.VmwareTagFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.vmware.tag.VmwareTagFetcherFactory;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreFilePath;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreUtil;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.DataCenterUtil;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.util.MapUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.core.FilesystemDirectoryCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.VmwareInventoryFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.core.VmwareNetworkSynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core.VmToSynchronize;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core.VmwareVirtualMachineDuplicateRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core.VmwareVirtualMachineSynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase.SyncedVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase.SyncedVirtualMachineCollection;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.vmdisk.core.VmwareVmDiskSynchronizer;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareHypervisorManager extends AbstractHypervisorManager {

    private static final Logger log = LogManager.getLogger(VmwareHypervisorManager.class);
    /**
     * Obtained from the Registry once at class load, so every instance shares the same disk
     * repository.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();

    /**
     * Managed-object type names passed to the fetcher's type-based queries; CLUSTER is also
     * compared against the type of the MoRef returned for a host.
     */
    private static final String HOST = "HostSystem";
    private static final String DATA_CENTER = "Datacenter";
    private static final String CLUSTER = "ClusterComputeResource";
    private static final String DISK_PATH = "DISK_PATH";

    /**
     * VM UUID to that VM's disks as prepared by the disk synchronizer; the TreeMap keeps entries
     * sorted by UUID. listVMs clears and refills it, syncDisks replaces a single VM's entry, and
     * listVmDisks only reads it.
     */
    private final Map<String, Map<String, VirtualMachineDisk>> vmDiskMap = new TreeMap<>();
    /**
     * Result of the last successful listNetworks call; listNetworkInterfaceCards validates and
     * maps NICs against this list, so it reflects whatever was last listed in this instance.
     */
    private final List<Network> networks = new ArrayList<>();
    /**
     * Created on first need by connectToHvm and reused afterwards; fetchCreatedDisks replaces it
     * with a new fetcher.
     */
    private VmwareResourceFetcher resourceFetcher;
    private VmwareTagFetcher vmwareTagFetcher;
    /**
     * Reference to the VM created by importFull or mountShare; fetchCreatedDisks reads its
     * hardware and startProtectedEntity passes it to the hypervisor.
     */
    private ManagedObjectReference restoredVm;

    /**
     * Registers the full and incremental VMware metadata formats with the base class; no
     * connection is opened here, it is deferred to connectToHvm.
     */
    public VmwareHypervisorManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.VCENTER, hvManager, task, BackupFileFormat.VM_META_VMWARE,
                BackupFileFormat.VM_META_VMWARE_INC);
    }

    /**
     * Creates each fetcher only when the task needs a connection and the field is still null, so
     * repeated calls reuse the same fetchers. When the task needs no connection both fields keep
     * their current values.
     */
    private void connectToHvm(HypervisorManager hvManager, Task task) {
        if (isConnectionToHvmNeededByTask(task) && resourceFetcher == null)
            resourceFetcher = VmwareHvmUtil.getResourceFetcher(hvManager, task);
        if (isConnectionToHvmNeededByTask(task) && vmwareTagFetcher == null)
            vmwareTagFetcher = new VmwareTagFetcherFactory().create(hvManager, task);
    }

    @Override
    public int getDefaultPort() {
        return 0;
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup parentBackup) {
        return virtualMachineDiskRepository.list(protectedEntity.getGuid())
                .stream()
                .filter(VirtualMachineDisk::isPresent)
                .filter(disk -> !disk.isExcludedFromBackup())
                .allMatch(disk -> disk.getCbtId(currentBackup.getBackupRule()) != null);
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        connectToHvm(hvManager, task);
        Map<String, ManagedObjectReference> hosts = resourceFetcher.fetchHosts();
        return getClusters(hosts);
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        connectToHvm(hvManager, task);
        Map<String, DataCenter> dataCenterNameToDataCenter = DataCenterUtil.getDataCenterByHvManagerMappedByName(hvManager);
        return resourceFetcher.fetchMapOfMoRefsByType(HOST).entrySet().stream()
                .map(entry -> VmwareHvmUtil.createHypervisorEntry(entry.getKey(), entry.getValue(), resourceFetcher, hvManager, dataCenterNameToDataCenter))
                .collect(Collectors.toList());
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        connectToHvm(hvManager, task);
        log.info("Listing storages...");
        Map<String, ManagedObjectReference> hosts = resourceFetcher.fetchHosts();
        return repository.hypervisor().list(hvManager).stream()
                .flatMap(hv -> getHypervisorStorages(resourceFetcher, hosts, hv).stream())
                .collect(Collectors.toList());
    }

    @Override
    public String fetchVersion() {
        connectToHvm(hvManager, task);
        return resourceFetcher.fetchVersion();
    }

    /**
     * Looks up the host by the stored hypervisor's host name, then turns each datastore attached
     * to that host into a HypervisorStorage via one summary fetch per datastore.
     */
    private List<HypervisorStorage> getHypervisorStorages(VmwareResourceFetcher resourceFetcher, Map<String, ManagedObjectReference> hosts, Hypervisor hv) {
        ManagedObjectReference hostMoRef = hosts.get(hv.getHost());
        if (hostMoRef == null) {
            log.warn("Hypervisor: {} is no longer present in taskmanager", hv.getHost());
            return Collections.emptyList();
        }
        return resourceFetcher.fetchDatastoresForHost(hostMoRef).stream()
                .map(resourceFetcher::fetchDatastoreSummary)
                .map(summary -> HypervisorStorageFactory.createHypervisorStorage(summary, hvManager, hv))
                .collect(Collectors.toList());
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException {
        // Export is delegated to a VmwareHypervisor created for this task; no state of this
        // manager is used or changed.
        return VmwareHvmUtil.createHypervisorForJob(task, hvManager).exportFull(protectedEntity, backup, snapshot);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        return VmwareHvmUtil.createHypervisorForJob(task, hvManager).exportIncremental(protectedEntity, backup, lastStoredSnapshot);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public Backup getParentBackup(Backup b) {
        return ProtectedEntityUtil.getParentBackup(b, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        return VmwareHvmUtil.createHypervisorForJob(task, hvManager).delete(protectedEntity);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        VmwareHvmUtil.createHypervisorForJob(task, hvManager).mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public List<VirtualMachine> listVMs() {
        log.info("Listing VMs...");
        connectToHvm(hvManager, task);

        // Cleared first so disks from an earlier run never survive; it is refilled only at the
        // end, so a failure midway leaves it empty.
        vmDiskMap.clear();
        Map<String, ManagedObjectReference> hosts = resourceFetcher.fetchMapOfMoRefsByType(HOST);
        // Only hosts matched to a stored hypervisor are keys here; for any other host the lookup
        // in the stream below yields null.
        Map<ManagedObjectReference, Hypervisor> hostToHypervisor = getHostToHypervisorMap(hosts);

        Map<ManagedObjectReference, List<ManagedObjectReference>> hostToVms = getHostToVmListMap(hosts.values());
        Map<ManagedObjectReference,DataCenter> hostToDataCenter = getHostToDataCenterMap(hosts.values());
        // Cluster ids are built from data center names, so the data center map has to be ready
        // before this call.
        Map<ManagedObjectReference, HypervisorCluster> hostToCluster = getHostToHypervisorClusterMap(hostToDataCenter, resourceFetcher.fetchInstanceUuid());

        Set<ManagedObjectReference> allVms = MapUtil.getFlatValueSet(hostToVms);
        // Tags for all VMs on all hosts are fetched in one chunked pass instead of once per VM.
        Map<ManagedObjectReference, List<String>> vmToTagNames = vmwareTagFetcher.fetchTagNamesForVMSetSplitIntoChunks(allVms);

        VmwareVirtualMachineSynchronizer vmSynchronizer = new VmwareVirtualMachineSynchronizer(resourceFetcher);

        List<SyncedVirtualMachine> syncedVms = hosts.values().stream()
                .flatMap(hvMoRef -> vmSynchronizer.createVirtualMachinesForHost(hvManager,
                        hostToHypervisor.get(hvMoRef), hostToVms.get(hvMoRef), hostToDataCenter.get(hvMoRef), hostToCluster.get(hvMoRef), vmToTagNames).stream())
                .collect(Collectors.toList());

        // Duplicate-UUID removal runs on the whole collection so duplicates on different hosts are
        // caught as well.
        SyncedVirtualMachineCollection withVmsWithDuplicateUuidsSkipped = VmwareVirtualMachineDuplicateRemover.toProd().removeVmsWithDuplicateUuids(SyncedVirtualMachineCollection.of(syncedVms));

        // Entries whose VM could not be built have an empty Optional and are dropped from the
        // returned list.
        List<VirtualMachine> virtualMachines = withVmsWithDuplicateUuidsSkipped.getVirtualMachines().stream()
                .map(SyncedVirtualMachine::getVirtualMachine)
                .flatMap(Optional::stream)
                .collect(Collectors.toList());

        // disks
        Map<String, NameAndGuid> localGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
        VmwareVmDiskSynchronizer vmDiskSynchronizer = new VmwareVmDiskSynchronizer(resourceFetcher, localGuidMap);
        // The disk map is prepared from the deduplicated SyncedVirtualMachine entries, including
        // those whose VM Optional is empty.
        vmDiskMap.putAll(vmDiskSynchronizer.prepareDiskMap(withVmsWithDuplicateUuidsSkipped.getVirtualMachines()));
        return virtualMachines;
    }

    /**
     * Two steps: host to cluster id, then each distinct id resolved once from the repository.
     * Collecting straight into a HashMap allows null values for ids the repository does not know,
     * which Collectors.toMap would reject with NullPointerException.
     */
    private Map<ManagedObjectReference, HypervisorCluster> getHostToHypervisorClusterMap(Map<ManagedObjectReference, DataCenter> hostToDataCenter, String instanceUuid) {
        Map<ManagedObjectReference, String> hostToClusterId = getHostToClusterIdMap(hostToDataCenter, instanceUuid);
        Map<String, HypervisorCluster> clusterIdToCluster = getClusterIdToHypervisorClusterMap(hostToClusterId);

        return hostToClusterId.entrySet().stream()
                .collect(HashMap::new,
                        (map, entry) -> map.put(entry.getKey(), clusterIdToCluster.get(entry.getValue())),
                        HashMap::putAll);
    }

    /**
     * Hosts outside any cluster are absent from the host-to-cluster map, so both lookups return
     * null and a null cluster name is passed to getHypervisorClusterUuid with the data center name
     * and instance UUID.
     */
    private Map<ManagedObjectReference, String> getHostToClusterIdMap(Map<ManagedObjectReference, DataCenter> hostToDataCenter, String instanceUuid) {
        Set<ManagedObjectReference> hosts = hostToDataCenter.keySet();

        Map<ManagedObjectReference, ManagedObjectReference> hostToClusterManagedObjectRef = getHostToClusterManagedObjectReferenceMap(hosts);
        Map<ManagedObjectReference, String> clusterToClusterName = getClusterToClusterNameMap(hostToClusterManagedObjectRef);

        return hosts.stream().collect(Collectors.toMap(
                Function.identity(),
                h -> VmwareHvmUtil.getHypervisorClusterUuid(hostToDataCenter.get(h).getName(), clusterToClusterName.get(hostToClusterManagedObjectRef.get(h)), instanceUuid)));
    }

    /**
     * distinct() keeps the repository lookups to one per cluster id even when many hosts share a
     * cluster.
     */
    private Map<String, HypervisorCluster> getClusterIdToHypervisorClusterMap(Map<ManagedObjectReference, String> hostToClusterId) {
        return hostToClusterId.values().stream().distinct().collect(
                HashMap::new,
                (map, clusterId) -> map.put(clusterId, repository.hypervisorCluster().getByUuid(clusterId)),
                HashMap::putAll);
    }

    /**
     * Each distinct cluster MoRef is named with a single fetch, however many hosts point to it.
     */
    private Map<ManagedObjectReference, String> getClusterToClusterNameMap(Map<ManagedObjectReference, ManagedObjectReference> hostToClusterManagedObjectRef) {
        return hostToClusterManagedObjectRef.values().stream().distinct().collect(Collectors.toMap(
                Function.identity(),
                c -> resourceFetcher.fetchObjectName(c)
        ));
    }

    /**
     * Resolves in three hops: host to data center MoRef, MoRef to its name with one fetch per
     * distinct data center, name to the DataCenter stored for this manager.
     */
    private Map<ManagedObjectReference, DataCenter> getHostToDataCenterMap(Collection<ManagedObjectReference> hosts) {
        Map<String, DataCenter> dataCenterNameToDataCenter = DataCenterUtil.getDataCenterByHvManagerMappedByName(hvManager);

        Map<ManagedObjectReference, ManagedObjectReference> hostToDataCenterManagedObjectRef = getHostToDataCenterManagedObjectRefMap(hosts);
        Map<ManagedObjectReference, String> dataCenterToDataCenterName = getDataCenterToDataCenterName(hostToDataCenterManagedObjectRef);

        return hosts.stream().collect(Collectors.toMap(
                Function.identity(),
                h -> dataCenterNameToDataCenter.get(dataCenterToDataCenterName.get(hostToDataCenterManagedObjectRef.get(h)))));
    }

    private Map<ManagedObjectReference, String> getDataCenterToDataCenterName(Map<ManagedObjectReference, ManagedObjectReference> hostToDataCenterManagedObjectRef) {
        return hostToDataCenterManagedObjectRef.values().stream().distinct().collect(Collectors.toMap(
                Function.identity(),
                d -> resourceFetcher.fetchObjectName(d)
        ));
    }

    /**
     * Fails fast when the manager has no stored hypervisors at all. Otherwise each stored
     * hypervisor is paired with the vCenter host of the same name and hypervisors without a live
     * host are dropped; two hypervisors resolving to the same MoRef would be a duplicate key for
     * Collectors.toMap, which throws IllegalStateException.
     */
    private Map<ManagedObjectReference, Hypervisor> getHostToHypervisorMap(Map<String, ManagedObjectReference> hosts) {
        List<Hypervisor> hypervisors = repository.hypervisor().list(hvManager);

        if (hypervisors.isEmpty()) {
            throw new ExternalAPIException(String.format("Missing hypervisors for hypervisor taskmanager %s. Make sure it is properly configured", hvManager.getNameAndGuid()));
        } else {
            return hypervisors.stream()
                    .map(d -> new AbstractMap.SimpleEntry<>(getHostForHypervisor(hosts, d), d))
                    .filter(kvp -> kvp.getKey() != null)
                    .collect(Collectors.toMap(kvp -> kvp.getKey(), kvp -> kvp.getValue()));
        }
    }

    /**
     * Each host's VM list is fetched separately, one fetcher call per host.
     */
    private Map<ManagedObjectReference, List<ManagedObjectReference>> getHostToVmListMap(Collection<ManagedObjectReference> hosts) {
        return hosts.stream().collect(Collectors.toMap(
                Function.identity(),
                this::getVmMoRefsForHost
        ));
    }

    private Map<ManagedObjectReference, ManagedObjectReference> getHostToDataCenterManagedObjectRefMap(Collection<ManagedObjectReference> hosts) {
        return hosts.stream().collect(
                Collectors.toMap(
                        Function.identity(),
                        hvMoRef -> resourceFetcher.fetchFirstChildMoRefInPathWithRequestedType(hvMoRef, DATA_CENTER, 100)));
    }

    /**
     * Hosts for which the fetcher returns no cluster are left out of the map; Optional.map is used
     * only for the put side effect. A plain HashMap collector is used, matching the other lookup
     * maps built here.
     */
    private Map<ManagedObjectReference, ManagedObjectReference> getHostToClusterManagedObjectReferenceMap(Collection<ManagedObjectReference> hosts) {
        return hosts.stream().collect(HashMap::new, (map, host) -> {
            Optional.ofNullable(resourceFetcher.fetchClusterMorefFromHostMoRef(host)).map(c -> map.put(host, c));
        }, HashMap::putAll);
    }

    /**
     * Returns null for a stored hypervisor whose host name vCenter does not report, after logging
     * it; callers filter or tolerate that null.
     */
    private ManagedObjectReference getHostForHypervisor(Map<String, ManagedObjectReference> hosts, Hypervisor hypervisor) {
        ManagedObjectReference moRef = hosts.get(hypervisor.getHost());
        if(Objects.isNull(moRef)){
            log.warn("There is no hypervisors for host {}", hypervisor.getHost());
        }
        return moRef;
    }

    /**
     * Null MoRefs in the fetched list are dropped.
     */
    private List<ManagedObjectReference> getVmMoRefsForHost(ManagedObjectReference hvMoRef) {
        return resourceFetcher.fetchVmToHost(hvMoRef).stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Wraps each VM MoRef in a ConfigInfoFetcher and a VmToSynchronize carrying the host's
     * hypervisor, data center and cluster, gathers the distinct datastore values from all disk
     * backings and fetches one summary per datastore, then creates a record per VM with its tag
     * names; VMs for which no valid record is produced are omitted.
     */
    private List<VirtualMachine> createVirtualMachinesForHost(Hypervisor hypervisor, List<ManagedObjectReference> vmsForHost, DataCenter dataCenter, HypervisorCluster cluster, Map<ManagedObjectReference, List<String>> vmToTagNameList) {
        List<VmToSynchronize> vmsConfigs = vmsForHost.stream()
            .filter(Objects::nonNull)
            .map(vmMoRef -> new ConfigInfoFetcher(resourceFetcher, vmMoRef))
            .map(config -> VmToSynchronize.builder()
                    .vmMoRef(config.getMoRef())
                    .cluster(cluster)
                    .dataCenter(dataCenter)
                    .hypervisorManager(hvManager)
                    .hypervisor(hypervisor)
                    .vmConfigInfo(config.getConfig())
                    .parentFolderName(config.getParentFolderName())
                    .build())
            .collect(Collectors.toList());


        List<DatastoreSummary> datastoreMoRefs = vmsConfigs.stream()
            .map(VmToSynchronize::getVirtualDisks)
            .flatMap(Collection::stream)
            .map(disk -> GenericBackingInfoData.getFromDisk(disk, false))
            .map(GenericBackingInfoData::getDatastoreType)
            .distinct()
            .map(dataStoreValue -> {
                // The Datastore MoRef is built by hand from the backing's datastore value rather
                // than fetched from vCenter.
                ManagedObjectReference moRef = new ManagedObjectReference();
                moRef.setType("Datastore");
                moRef.setValue(dataStoreValue);
                return moRef;
            })
            .map(moRef -> resourceFetcher.fetchDatastoreSummary(moRef))
            .collect(Collectors.toList());

        return vmsConfigs.stream()
                .map(vmToSync -> VmwareUtils.createValidVMRecordForVmwareHypervisorManager(vmToSync, vmToTagNameList.get(vmToSync.getVmMoRef())))
                .flatMap(Optional::stream)
                .collect(Collectors.toList());
    }

    @Override
    public List<DataCenter> listDataCenters() {
        connectToHvm(hvManager, task);

        Map<String, ManagedObjectReference> dataCenterMoRefs = resourceFetcher.fetchMapOfMoRefsByType(DATA_CENTER);

        return dataCenterMoRefs.values().stream()
                .map(moRef -> DataCenterUtil.createDataCenter(resourceFetcher.fetchObjectName(moRef), hvManager))
                .collect(Collectors.toList());
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return ProtectedEntityUtil.convertUuidDiskMapToGuidDiskMap(vmDiskMap, vmUuidToNameAndGuidMap);
    }

    @Override
    public List<Network> listNetworks() {
        log.info("Listing Networks...");
        connectToHvm(hvManager, task);

        try {
            List<Network> networkList = VmwareNetworkSynchronizer.of(VmwareInventoryFetcher.of(resourceFetcher), hvManager).listNetworks();
            networks.clear();
            networks.addAll(networkList);
            return networkList;
        } catch (Exception ex) {
            throw new ExternalAPIException(ex, "Error while listing Networks");
        }
    }

    /**
     * Each given host is resolved to its stored hypervisor, failing if one is missing. Then, for
     * every MoRef from fetchHostSystemMoRefs, one Network is built per stored hypervisor whose
     * host name appears in the config summaries returned for that MoRef.
     */
    private List<Network> getDistributedNetworks(ArrayList<ManagedObjectReference> hosts) {
        List<Hypervisor> hypervisorsList = hosts.stream()
                .map(this::getHypervisorsSavedForHvm)
                .collect(Collectors.toList());
        ArrayList<ManagedObjectReference> hostSystemMoRefsList = new ArrayList<>(resourceFetcher.fetchHostSystemMoRefs());

        return hostSystemMoRefsList.stream()
                .map(hostSystemMoRef -> createDistributedNetworksListForEachHypervisor(
                        hostSystemMoRef,
                        getHypervisorListFromEachHostInDvPortGroup(hostSystemMoRef, hypervisorsList)
                ))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * Throws when the host name is not stored for this manager, rather than skipping the host.
     */
    private Hypervisor getHypervisorsSavedForHvm(ManagedObjectReference hostMoRef) {
        String host = resourceFetcher.fetchObjectName(hostMoRef);
        return repository.hypervisor().get(host, hvManager.getGuid()).orElseThrow(() ->
                new ExternalAPIException(String.format("Host %s not assigned to HVM %s during inventory sync", host, hvManager)));
    }

    private List<Hypervisor> getHypervisorListFromEachHostInDvPortGroup(ManagedObjectReference hostSystemMoRef, List<Hypervisor> hypervisorsList) {
        List<HostConfigSummary> hostConfigSummaryList = resourceFetcher.getHostSystemMoRefsList(hostSystemMoRef).stream()
                .map(moRef -> resourceFetcher.getHostConfigSummary(moRef))
                .collect(Collectors.toList());

        return hypervisorsList.stream()
                .filter(hypervisor -> hostConfigSummaryList.stream()
                        .anyMatch(host -> host.getName().equals(hypervisor.getHost())))
                .collect(Collectors.toList());
    }

    private List<Network> createDistributedNetworksListForEachHypervisor(ManagedObjectReference hostSystemMoRef, List<Hypervisor> hypervisorsList) {
        // The switch configuration is fetched once and shared by all networks built for this
        // MoRef, while the port group itself is fetched again for each hypervisor.
        VMwareDVSConfigInfo dsvConfigInfo = resourceFetcher.getVMwareDVSConfigInfo(
                resourceFetcher.getDistributedPortGroup(hostSystemMoRef)
                        .getDistributedVirtualSwitch());

        return hypervisorsList.stream()
                .map(hypervisor -> VmwareNetworkUtils.distributedPortGroupToNetwork(
                        resourceFetcher.getDistributedPortGroup(hostSystemMoRef),
                        hypervisor,
                        hvManager,
                        dsvConfigInfo))
                .collect(Collectors.toList());
    }

    /**
     * A null network section in the host config raises an error pointing at account privileges;
     * otherwise one Network is produced per port group of each standard vswitch.
     */
    private List<Network> getNetworksFromVswitches(ManagedObjectReference host) {
        HostNetworkInfo network = resourceFetcher.fetchHostConfig(host).getNetwork();
        if (network == null) {
            throw new ExternalAPIException("Network not detected. Make sure your vCenter account has necessary privileges");
        }
        return network.getVswitch().stream()
                .map(vswitch -> fetchPortGroups(host, vswitch))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    private List<Network> fetchPortGroups(ManagedObjectReference host, HostVirtualSwitch vswitch) {
        return vswitch.getPortgroup().stream()
                .map(portGroup -> getNetworkFromPortGroup(host, vswitch, portGroup))
                .collect(Collectors.toList());
    }

    private Network getNetworkFromPortGroup(ManagedObjectReference host, HostVirtualSwitch vswitch, String portGroup) {
        // Unlike getHypervisorsSavedForHvm, a missing stored hypervisor surfaces here as
        // NoSuchElementException from Optional.get; the host name is fetched twice, once for the
        // lookup and once for the Network.
        Hypervisor hypervisor = repository.hypervisor().get(resourceFetcher.fetchObjectName(host), hvManager.getGuid()).get();
        return VmwareNetworkUtils.toNetwork(resourceFetcher.fetchObjectName(host), vswitch.getName(), portGroup, hypervisor, hvManager);
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        log.info("Listing network interface cards...");

        ArrayList<NetworkInterfaceCardInventoryRequest> invNics = new ArrayList<>();

        try {
            getVmsForNicSync().stream()
                            .filter(vm -> vm.getHardware() != null && vm.getHardware().getDevice() != null)
                            .forEach(vm -> vm.getHardware().getDevice()
                                    .stream()
                                    .filter(device -> device instanceof VirtualEthernetCard)
                                    .map(net -> (VirtualEthernetCard) net)
                                    .filter(device -> VmwareNetworkUtils.isNetworkValid(device, vm.getUuid(), this.networks))
                                    .forEach(device -> invNics.add(VmwareNetworkUtils.toNetworkInterfaceCard(device, vm.getUuid(), this.networks))));
            return invNics;
        } catch (Exception ex) {
            throw new ExternalAPIException(ex, "Error while listing Nics");
        }
    }

    private List<VirtualMachineConfigInfo> getVmsForNicSync() throws InterruptedException  {
        // Fetches the configuration of every VM in vCenter in parallel tasks. Each fetch holds the
        // lock on resourceFetcher, so fetcher calls run one at a time even with 16 threads.
        // invokeAll waits for all tasks and returns futures in task order; a failed task is
        // rethrown as ExternalAPIException, and the finally block shuts the pool down on success
        // and failure alike.
        Map<String, ManagedObjectReference> mapOfVmMoRef = resourceFetcher.fetchMapOfMoRefsByType("VirtualMachine");

        ExecutorService executor = Executors.newFixedThreadPool(16, new NamedThreadFactory("vmware-nic-fetch"));
        List<Callable<VirtualMachineConfigInfo>> tasks = mapOfVmMoRef.values().stream()
                .map(vmMoRef -> (Callable<VirtualMachineConfigInfo>) () -> {
                    VirtualMachineConfigInfo info;

                    synchronized (resourceFetcher) {
                        info = resourceFetcher.fetchVmConfigInfo(vmMoRef);
                    }
                    return info;
                })
                .collect(Collectors.toList());
        try {
            List<Future<VirtualMachineConfigInfo>> futures = executor.invokeAll(tasks);

            return futures.stream().map(future -> {
                try {
                    return future.get();
                } catch (Exception e) {
                    throw new ExternalAPIException(e);
                }
            }).collect(Collectors.toList());
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        connectToHvm(hvManager, task);
        String hvGuid = protectedEntity.getHypervisor().getGuid();
        Hypervisor hypervisor = repository.hypervisor().get(hvGuid);
        DataCenter dataCenter = null;
        if (Objects.nonNull(protectedEntity.getDataCenter())) {
            dataCenter = repository.dataCenter().get(protectedEntity.getDataCenter().getGuid());
        }
        HypervisorCluster cluster = null;
        if (Objects.nonNull(protectedEntity.getHvCluster())) {
            cluster = repository.hypervisorCluster().get(protectedEntity.getHvCluster().getGuid());
        }

        ManagedObjectReference vmMoRef = VmwareUtils.getExternalReferenceToVm(protectedEntity);
        ConfigInfoFetcher configInfoFetcher = new ConfigInfoFetcher(resourceFetcher, vmMoRef);
        try {
            List<String> tags = vmwareTagFetcher.fetchVmTags(vmMoRef);
            VirtualMachine vm = VmwareHvmUtil.createVmRecord(configInfoFetcher, hvManager, hypervisor, dataCenter, cluster, tags);
            Map<String, NameAndGuid> localGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
            // Disks are keyed by the protected entity's UUID, the same key listVMs uses, so
            // listVmDisks can resolve them.
            vmDiskMap.put(protectedEntity.getUuid(), VmwareUtils.mapVmDisks(vm, resourceFetcher, localGuidMap));
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
        // Called outside the try block, so exceptions from finishSyncDisks are not wrapped in
        // ExternalAPIException.
        finishSyncDisks(protectedEntity,task);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        // Keeps the reference to the imported VM so startProtectedEntity can act on it; no
        // inventory is returned to the caller.
        restoredVm = VmwareHvmUtil.createHypervisorForJob(task, hvManager).importFullIntoManagedHypervisor(vm, backup, properties, restoredFiles, progressMonitor);
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isInstantRestoreAllowed() {
        return true;
    }

    @Override
    public boolean isInstantRestoreMetadataAdjustable(){
        return true;
    }

    @Override
    public void adjustInstantRestoreMetadata(MountedBackup mountedBackup, Map<BackupFile, File> files) throws IOException {
        List<String> adjustedDisks = adjustInstantRestoreFiles(files);
        Set<MountedDisk> mountedDisks = new HashSet<>();
        adjustedDisks.forEach(fileName -> adjustFile(files, mountedDisks, fileName));
        mountedBackup.setMountedDisks(mountedDisks);
    }

    /**
     * Files whose detected format is not a DISK type add nothing; for disk files the original disk
     * id is taken from the files map by file name.
     */
    private static void adjustFile(Map<BackupFile, File> files, Set<MountedDisk> mountedDisks, String fileName) {
        MountedDisk disk = new MountedDisk();
        BackupFileFormat backupDiskFormat = InstantRestoreUtil.getDiskBackupFileFormat(fileName);
        if (backupDiskFormat.getType() == BackupFileType.DISK) {
            BackupFile bf = new BackupFile(fileName, backupDiskFormat);
            bf.setOriginalDiskId(InstantRestoreUtil.extractOriginalDiskId(files, fileName));
            disk.setBackupFile(bf);
            mountedDisks.add(disk);
        }
    }

    @Override
    public void createDirectoryForInstantRestore(String targetPath) throws IOException{
        FilesystemDirectoryCreator directoryCreator = FilesystemDirectoryCreator.of();
        directoryCreator.createDirectoryForInstantRestore(targetPath);
    }

    @Override
    public List<String> adjustInstantRestoreFiles(Map<BackupFile, File> files) {
        return files.values().stream()
                .map(File::getAbsolutePath)
                .filter(path -> path.contains(".raw") || path.contains(".qcow"))
                .collect(Collectors.toList());
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        return InstantRestoreType.NFS;
    }

    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {

        VmwareHypervisor temporaryHypervisor = VmwareHvmUtil.createHypervisorForJob(task, hvManager);
        temporaryHypervisor.createDataStore(settings);

        VirtualMachine virtualMachine = repository.virtualMachine().get(task.getProtectedEntity().getGuid());

        List<RestoredBackupFile> restoredFiles = settings.getFiles().entrySet().stream()
                        .map(file -> new RestoredBackupFile(file.getKey(), file.getValue().getPath()))
                        .collect(Collectors.toList());

        this.restoredVm = temporaryHypervisor.instantRestore(virtualMachine, restoredFiles, settings);

        String vmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);

        settings.setFilesDestination(prepareDestinationPaths(settings, vmName));

        return settings;
    }

    /**
     * Disk files are mapped to the path of the restored disk in the same slot; other files are
     * named after the restored VM. .vmx and .cbt files get no destination at all.
     */
    private List<InstantRestoreFilePath> prepareDestinationPaths(InstantRestoreSettings settings, String vmName) {
        List<VirtualDisk> createdDisks = fetchCreatedDisks();

        return settings.getFiles().entrySet().stream()
                .filter(VmwareHypervisorManager::isFileNeededForInstantRestore)
                .map(file -> getInstantRestoreFilePath(vmName, file.getValue(), file.getKey().getVmDisk(), createdDisks))
                .collect(Collectors.toList());
    }

    private static boolean isFileNeededForInstantRestore(Map.Entry<BackupFile,File> file) {
        return !file.getValue().getName().endsWith(".vmx") && !file.getValue().getName().endsWith(".cbt");
    }

    private List<VirtualDisk> fetchCreatedDisks() {
        // A new fetcher replaces the one set by connectToHvm, and later calls in this instance use
        // it.
        resourceFetcher = VmwareHvmUtil.getResourceFetcher(hvManager, task);

        return resourceFetcher.fetchVmConfigInfo(this.restoredVm).getHardware().getDevice().stream()
                .filter(disk -> disk instanceof VirtualDisk)
                .map(disk -> (VirtualDisk)disk)
                .collect(Collectors.toList());
    }

    private InstantRestoreFilePath getInstantRestoreFilePath(String vmName, File file, NameAndGuid vmDiskNameAndGuid, List<VirtualDisk> createdDisks) {
        String destinationPath = getDestinationPath(vmName, file, vmDiskNameAndGuid, createdDisks);
        log.info("Destination path for disk file {} is {}", file.getPath(), destinationPath);
        return new InstantRestoreFilePath(file.getPath(), destinationPath);
    }

    private String getDestinationPath(String vmName, File file, NameAndGuid vmDiskNameAndGuid, List<VirtualDisk> createdDisks) {
        // A file with no associated VM disk is metadata and is named after the VM; a disk file is
        // placed where the restored VM's matching disk lives.
        return vmDiskNameAndGuid == null
                ? createInstantRestoreDestinationPathForMetadata(vmName, file)
                : createInstantRestoreDestinationPath(vmName, vmDiskNameAndGuid, createdDisks);
    }

    private String createInstantRestoreDestinationPathForMetadata(String vmName, File file) {
        // The VM name is used for both the folder and the base name, keeping the file's last
        // extension; for example vmName "web01" and file "backup.nvram" give "/web01/web01.nvram".
        return String.format("/%s/%s%s", vmName, vmName, file.getName().substring(file.getName().lastIndexOf(".")));
    }

    private String createInstantRestoreDestinationPath(String vmName, NameAndGuid vmDiskNameAndGuid, List<VirtualDisk> createdDisks) {
        // A restored disk matches when its unit number as text equals the stored slot, e.g. slot
        // "1" matches unit number 1; the first match wins, and no match raises
        // InstantRestoreException naming the slot.
        VirtualMachineDisk vmDisk = virtualMachineDiskRepository.get(vmDiskNameAndGuid.getGuid());

        VirtualDisk virtualDisk = createdDisks.stream()
                .filter(disk -> disk.getUnitNumber().toString().equals(vmDisk.getSlot()))
                .findFirst()
                .orElseThrow(() -> new InstantRestoreException(String.format("Cannot find disk with slot number %s", vmDisk.getSlot())));

        GenericBackingInfoData backing = GenericBackingInfoData.getFromDisk(virtualDisk, false);
        return VmwareUtils.createInstantRestoreDestinationPath(backing.getDiskPath(), vmName);
    }

    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String storageName) {
        VmwareHypervisor temporaryHypervisor = VmwareHvmUtil.createHypervisorForJob(task, hvManager);
        temporaryHypervisor.removeDataStore(storageName);
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return true;
    }

    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        VmwareHypervisor temporaryHypervisor = VmwareHvmUtil.createHypervisorForJob(task, hvManager);
        HypervisorStorage storage = repository.hypervisorStorage().getByUuid(restoreStorageId);
        if (storage == null)
            throw new InstantRestoreException(String.format("Cannot find storage with id %s", restoreStorageId));
        temporaryHypervisor.migrateVm(sourceStorageDomainName, storage.getName());
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Snapshot create, remove and revert are each delegated to a newly created
        // VmwareHypervisor for this task.
        return VmwareHvmUtil.createHypervisorForJob(task, hvManager).createSnapshotOnHv(vm, backup);
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
        VmwareHvmUtil.createHypervisorForJob(task, hvManager).removeSnapshotOnProvider(s);
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        VmwareHvmUtil.createHypervisorForJob(task, hvManager).revertSnapshot(snapshot);
    }

    /**
     * Maps every host to its cluster MoRef, keeps only ClusterComputeResource ones, and uses a
     * TreeSet ordered by MoRef value to collapse hosts sharing a cluster into one entry. Each
     * cluster is then named, paired with its data center name and turned into a record; the
     * instance UUID is fetched once per cluster.
     */
    private List<HypervisorCluster> getClusters(Map<String, ManagedObjectReference> hosts) {
        Map<ManagedObjectReference, ManagedObjectReference> hostToCluster = hosts.values().stream()
                .collect(Collectors.toMap(
                        Function.identity(),
                        resourceFetcher::fetchClusterMorefFromHostMoRef));

        TreeSet<ManagedObjectReference> clusterSet = hostToCluster.values().stream()
                .filter(val -> val.getType().equals(CLUSTER))
                .collect(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(ManagedObjectReference::getValue))));

        Map<String, DataCenter> dataCenterNameToDataCenter = DataCenterUtil.getDataCenterByHvManagerMappedByName(hvManager);

        return clusterSet.stream()
                .collect(Collectors.toMap(
                        resourceFetcher::fetchClusterName,
                        resourceFetcher::fetchDatacenterNameFromCluster))
                .entrySet().stream()
                .map(entry -> VmwareHvmUtil.createClusterRecord(entry.getKey(), entry.getValue(), hvManager, dataCenterNameToDataCenter, resourceFetcher.fetchInstanceUuid()))
                .collect(Collectors.toList());
    }

    @Override
    public boolean isPrePostSnapshotActionSupported() {
        return true;
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        return true;
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine vm) {
        return false;
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        return true;
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Passes restoredVm, which stays null unless importFull or mountShare ran earlier in this
        // instance.
        return VmwareHvmUtil.createHypervisorForJob(task, hvManager, restoredVm).startProtectedEntity(entity);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        try{
            connectToHvm(hvManager, task);
        } catch (BasicConnectionException e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        } finally {
            closeConnections();
        }
    }
    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources){
        // Resource removal is delegated to a new hypervisor; the two VM overloads below call the
        // same method on it.
        VmwareHvmUtil.createHypervisorForJob(task, hvManager).removeAllocatedResources(allocatedResources);
    }

    @Override
    public void removeAllocatedResourcesAfterTask(VirtualMachine protectedEntity) {
        VmwareHvmUtil.createHypervisorForJob(task, hvManager).removeAllocatedResources(protectedEntity);
    }

    @Override
    public void removeAllocatedResources(VirtualMachine protectedEntity) {
        VmwareHvmUtil.createHypervisorForJob(task, hvManager).removeAllocatedResources(protectedEntity);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Connects first so the fetchers exist, then delegates the lookup to a newly created
        // hypervisor.
        connectToHvm(hvManager, task);
        return VmwareHvmUtil.createHypervisorForJob(task, hvManager).snapshotExists(snapshot);
    }

    @Override
    public void closeConnections() {
        VmwareSDKConnectionProvider.logoutIfNotUsed(task);
        if (vmwareTagFetcher == null){
            return;
        }
        try {
            vmwareTagFetcher.close();
        } catch (Exception e) {
            throw new VmwareHypervisorException(e);
        }
    }
}
