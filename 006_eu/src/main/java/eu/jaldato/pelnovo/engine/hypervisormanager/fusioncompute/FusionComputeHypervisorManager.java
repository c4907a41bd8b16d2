/*
 * Adapts a virtualization manager reached through VrmClient to the engine's hypervisor-manager
 * contract. It reports inventory: sites become data centers, hosts become KVM hypervisors, and
 * datastores, clusters, DVS port and uplink groups become networks, along with VM NICs and disks.
 * It also creates, deletes and reverts snapshots. Full export, incremental export, merge and
 * per-disk import go to a strategy built by FusionComputeImportExportStrategyFactory from this
 * manager, the shared vrmClient, the local node IP and the backup. importFull records the VM it
 * creates in restoredVM, which startProtectedEntity later powers on. VMs, storages and networks
 * are tied to local hypervisors by matching host IPs.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute;

import com.jcraft.jsch.JSchException;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Datastore;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Dvs;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.FCHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.PortGroup;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Site;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.Snapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.UplinkGroup;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmNics;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.VrmVM;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api.cluster.Cluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.client.VrmClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.helper.VrmUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.importexportstrategy.FusionComputeImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.importexportstrategy.FusionComputeImportExportStrategyFactory;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;
import eu.jaldato.pelnovo.engine.util.CollectionsUtil;
import eu.jaldato.pelnovo.engine.util.DataCenterUtil;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Passes VM_META_JSON as the backup file format to AbstractHypervisorManager; the hvManager, task
 * and repository fields used throughout are inherited, not declared here.
 */
public class FusionComputeHypervisorManager extends AbstractHypervisorManager {

    private static final Logger LOGGER = LogManager.getLogger();

    private final VrmClient vrmClient;
    /**
     * Local address this node uses to reach the manager; set once in the constructor and handed to
     * every import/export strategy the factory builds.
     */
    private String myIp;
    /**
     * VM created by the last importVm on this instance; stays null until an import gets past VM
     * creation, and startProtectedEntity returns false while it is null.
     */
    private VrmVM restoredVM;


    public FusionComputeHypervisorManager(HypervisorManager hvm, Task task) {
        super(HypervisorManagerType.FUSIONCOMPUTE, hvm, task, BackupFileFormat.VM_META_JSON);
        // The client is built from the manager URL as a string, its user and its SSH password, and
        // is shared by every call and every strategy.
        this.vrmClient = new VrmClient(hvm.getUrl().toString(), hvm.getUser(), hvm.getSshPassword());

        // Construction fails with ExternalAPIException when the manager's host and port cannot be
        // reached, because getNodeIp rethrows the connect error.
        myIp = getNodeIp(hvm);
        LOGGER.debug("node local ip: {}", myIp);
    }

    /**
     * Opens a plain TCP connection to the manager's host and port only to read the local end's
     * address, i.e. the interface this node uses to reach it. It sets myIp as a side effect and
     * also returns it.
     */
    private String getNodeIp(HypervisorManager hvm) {
        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(hvm.getUrl().getHost(), hvm.getUrl().getPort()));
            this.myIp = socket.getLocalAddress().getHostAddress();
            socket.close();
        } catch (IOException e) {
            LOGGER.error("unable to establish node's ip");
            throw new ExternalAPIException(e);
        }
        return this.myIp;
    }

    /**
     * Converts every VM VRM reports; each conversion fetches the host list and the detailed
     * hypervisor list again, so the number of calls grows with the VM count.
     */
    @Override
    public List<VirtualMachine> listVMs() {
        LOGGER.info("getting vms");
        return vrmClient.getVrmVMs().stream()
            .map(this::toVirtualMachine)
            .collect(Collectors.toList());
    }

    @Override
    public void syncDisks(VirtualMachine virtualMachine) {
        // Keys are disk volume UUIDs, as built by getDiskMap; VmSyncDiskStrategy reconciles them
        // with the VM identified by its local GUID.
        Map<String, VirtualMachineDisk> vmUuidToVmDisks = getStringVirtualMachineDiskMap(virtualMachine);
        new VmSyncDiskStrategy().syncVmDiskLists(virtualMachine.getGuid(), vmUuidToVmDisks);
    }

    /**
     * Reuses getDiskMap, the same path listVmDisks takes for all VMs, by pairing this one VM's
     * local NameAndGuid with its live VrmVM.
     */
    private Map<String, VirtualMachineDisk> getStringVirtualMachineDiskMap(VirtualMachine virtualMachine) {
        Map<String, NameAndGuid> vmUuidToNameAndGuidMap = CollectionsUtil.asUuidToNameAndGuidMap(Collections.singletonList(virtualMachine));
        VrmVM vrmVm = this.vrmClient.getVrmVmByUuid(virtualMachine.getUuid());
        Map.Entry<NameAndGuid, VrmVM> entry = Map.entry(vmUuidToNameAndGuidMap.get(virtualMachine.getUuid()), vrmVm);
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(this.task);
        // Translates a datastore URN to its SU URN, which is the UUID listHvStorages stores, so
        // storageUuidtoLocalGuidMap can resolve a disk's storage; a duplicate URN makes toMap
        // throw IllegalStateException.
        Map<String, String> urnToSuUrnMap = this.vrmClient.getStorages().stream()
            .collect(Collectors.toMap(Datastore::getUrn, Datastore::getSuUrn));
        return getDiskMap(entry, storageUuidtoLocalGuidMap, urnToSuUrnMap);
    }


    private VirtualMachine toVirtualMachine(VrmVM vrmvm) {
        VirtualMachine vm = new VirtualMachine();
        vm.setHvmType(HypervisorManagerType.FUSIONCOMPUTE);
        vm.setHvType(HypervisorType.KVM);
        vm.setName(vrmvm.getName());
        vm.setUuid(vrmvm.getUuid());
        // Throws ExternalAPIException when no VRM host matches the VM's host or cluster id.
        Hypervisor hv = findCorrespondingHypervisorForVM(vrmvm);
        vm.setHypervisor(hv.getNameAndGuid());
        vm.setHypervisorManager(hvManager.getNameAndGuid());
        return vm;
    }

    /**
     * Fetches all hosts on every call and takes the first one passing the host-or-cluster
     * predicate; an empty match throws instead of returning null.
     */
    private FCHost findCorrespondingHostForVM(VrmVM vrmvm) {
        List<FCHost> hosts = vrmClient.getHosts();
        Predicate<FCHost> filterByHostOrClusterId = getMatchingHostPredicate(vrmvm);
        return hosts.stream()
            .filter(filterByHostOrClusterId)
            .findFirst()
            .orElseThrow(() -> new ExternalAPIException("no corresponding host or cluster found"));
    }

    private Hypervisor findCorrespondingHypervisorForVM(VrmVM vrmvm) {
        FCHost host = findCorrespondingHostForVM(vrmvm);
        List<Hypervisor> hvList = repository.hypervisor().listDetailed();
        return ProtectedEntityUtil.findHypervisorByAddress(hvList, host.getIp());
    }

    /**
     * A location containing the substring "hosts" means the VM is tied to a host, so hosts are
     * matched by host id. Any other location falls back to the cluster id, and then whichever host
     * of that cluster getHosts lists first is chosen.
     */
    private static Predicate<FCHost> getMatchingHostPredicate(VrmVM vrmvm) {
        if (vrmvm.getLocation().contains("hosts")) {
            return h -> h.getId().equals(vrmvm.getHostId());
        } else {
            return h -> h.getClusterId().equals(vrmvm.getClusterId());
        }
    }

    @Override
    public int getDefaultPort() {
        return 8443;
    }

    @Override
    public List<DataCenter> listDataCenters() {
        return vrmClient.getSites().stream()
            .map(this::toDataCenter)
            .collect(Collectors.toList());
    }

    /**
     * The site URI serves as the data center UUID; listClusters later looks data centers up
     * through a map keyed by that UUID.
     */
    private DataCenter toDataCenter(Site site) {
        DataCenter dataCenter = new DataCenter();
        dataCenter.setHvManager(hvManager.getNameAndGuid());
        dataCenter.setName(site.getName());
        dataCenter.setUuid(site.getUri());
        return dataCenter;
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return vrmClient.getHosts().stream()
            .map(h -> toHypervisor(h, hvClusterUuidToClusterMap))
            .collect(Collectors.toList());
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }


    /**
     * The host IP becomes the hypervisor host, which is the value the VM and uplink-group lookups
     * later match on. The user is fixed to "root".
     */
    private Hypervisor toHypervisor(FCHost host, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        Hypervisor hv = new Hypervisor();
        hv.setHvManager(hvManager.getNameAndGuid());
        hv.setHost(host.getIp());
        hv.setType(HypervisorType.KVM);
        hv.setUser("root");
        // The cluster map is keyed by URI, so the host's cluster URN is converted first; a host
        // whose cluster is absent from the map is left without a cluster.
        HypervisorCluster cluster = hvClusterUuidToClusterMap.get(VrmUtil.getUriFromUrn(host.getClusterUrn()));
        if (cluster != null)
            hv.setCluster(cluster.getNameAndGuid());
        return hv;
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup b, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException, JSchException, IOException {
        // A new strategy is chosen for this backup on each call, and the whole export is delegated
        // to it.
        return createImportExportStrategy(b).exportFull(protectedEntity, b, snapshot);
    }

    /**
     * Scans the full VM list for an exact UUID match rather than asking the client for one VM;
     * uuid must be non-null, since equals is called on it.
     */
    public VrmVM getVrmVmByUuid(String uuid) {
        return vrmClient.getVrmVMs().stream()
            .filter(vrmVm -> uuid.equals(vrmVm.getUuid()))
            .findFirst()
            .orElseThrow(() -> new ExternalAPIException("no vrm with uuid: " + uuid));
    }

    private ProgressMonitor prepareProgressMonitor(VrmVM vm) {
        // The total is the sum of all disk sizes of the given VM, e.g. disks of 10 GiB and 20 GiB
        // give 32212254720 bytes for progress reporting.
        long totalSize = vm.getDisks().stream().mapToLong(VrmDisk::getQuantityInBytes).sum();
        return new ProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup b, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        return createImportExportStrategy(b).exportIncremental(protectedEntity, b, lastStoredSnapshot);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // Merging uses the strategy built with a null backup.
        createImportExportStrategy().mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Returns true for any list, including an empty one.
        return true;
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        // ExternalAPIException passes through unchanged after logging; any other exception is
        // wrapped in one, so callers see a single exception type.
        try {
            importVm(vm, backup, properties, restoredFiles);
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        }
        // Reports no inventory entries from the import.
        return InstanceScopedInventory.EMPTY;
    }

    /**
     * Steps run in order: read metadata and disk files, create the VM under the name taken from
     * the task, remember it in restoredVM, fetch the source VM, size the progress monitor from the
     * new VM's disks, then import each disk through the strategy. Any failure after creation
     * deletes the created VM before rethrowing.
     */
    private void importVm(VirtualMachine virtualMachine, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles) {
        // Stays null until creation succeeds, so the catch blocks only delete a VM that actually
        // exists.
        VrmVM vm = null;
        try {
            String metadata = readMetadata(restoredFiles);
            List<RestoredBackupFile> diskFiles = findDiskFiles(restoredFiles);
            String vmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
            vm = vrmClient.createVmFromMetadata(metadata, vmName, properties, task);
            this.restoredVM = vm;
            LOGGER.info("created restored vm: {}", vm.getUrn());
            VrmVM srcVm = vrmClient.getSourceVmFromMetadata(metadata);
            ProgressMonitor progressMonitor = prepareProgressMonitor(vm);
            Map<RestoredBackupFile, VirtualMachineDisk> fileDiskMap = toFileToVmDisk(diskFiles);
            FusionComputeImportExportStrategy strategy = createImportExportStrategy(backup);

            for (RestoredBackupFile diskFile : diskFiles) {
                // Checked before every disk so a cancelled or failed task stops before the next
                // copy and reaches the catch that deletes the new VM.
                TaskUtil.checkIfTaskCancelledOrFailed(task);

                // Throws NoSuchElementException when no task file matches this disk; the general
                // catch turns that into ExternalAPIException after deleting the VM.
                TaskFiles taskFiles = getTaskFiles(diskFile);

                // A disk is skipped when its backup file was stored as EXCLUDED_DISK or the task
                // marks it as excluded from restore.
                if (diskFile.getBackupFile().getFormat().equals(BackupFileFormat.EXCLUDED_DISK)
                    || taskFiles.isExcludedFromRestore()) {
                    LOGGER.debug("disk: {} excluded, not importing", diskFile.fetchVmDiskGuid());
                    continue;
                }
                strategy.importDisk(vm, srcVm, progressMonitor, fileDiskMap, diskFile);
            }
        } catch (TaskStateChangeException e) {
            // Rethrown unchanged so cancellation keeps its own exception type upstream, unlike
            // other errors, which are wrapped.
            LOGGER.info("task status changed: {}", e.getMessage());
            if (vm != null)
                vrmClient.deleteVm(vm);
            throw e;
        } catch (Exception e) {
            LOGGER.error("unable to importVm: {}", virtualMachine.getName());
            if (vm != null)
                vrmClient.deleteVm(vm);
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Matches on the original disk GUID and skips task files without one; orElseThrow() with no
     * argument throws NoSuchElementException when nothing matches.
     */
    private TaskFiles getTaskFiles(RestoredBackupFile file) {
        String backupFileVmDiskGuid = file.getBackupFile().getVmDisk().getGuid();
        return this.task.getTaskFiles().stream()
            .filter(tf -> Objects.nonNull(tf.getOriginalDiskGuid()) && tf.getOriginalDiskGuid().equals(backupFileVmDiskGuid))
            .findFirst()
            .orElseThrow();
    }

    @Override
    public boolean isIncrementalExportSupported(Backup b) {
        // Whether incremental export is possible depends on the strategy picked for this
        // particular backup.
        return createImportExportStrategy(b).isIncrementalExportSupported(b);
    }

    public VrmVM getSpecificVrmDetailsByUuid(String uuid) {
        // Resolves the VM's URI through the full-list UUID lookup, then fetches that VM again by
        // URI.
        return vrmClient.getVrmVMByUri(getVrmVmByUuid(uuid).getUri());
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
    public Backup getParentBackup(Backup b) {
        // Delegates to ProtectedEntityUtil with null as the second argument.
        return ProtectedEntityUtil.getParentBackup(b, null);
    }


    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        LOGGER.debug("Deleting virtual machine {} (guid = {})", protectedEntity.getName(), protectedEntity.getGuid());
        // Resolves the VM by UUID through the client; the method returns true whenever deleteVm
        // returns without throwing.
        VrmVM toDelete = vrmClient.getVrmVmByUuid(protectedEntity.getUuid());
        vrmClient.deleteVm(toDelete);
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Ignores the entity argument and powers on only the VM this instance created in its last
        // import.
        if (restoredVM == null)
            return false;
        return vrmClient.powerOnVm(restoredVM);
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // Converts every datastore the client reports into a HypervisorStorage.
        return vrmClient.getStorages().stream()
            .map(ds -> toHypervisorStorage(ds, hvClusterUuidToClusterMap))
            .collect(Collectors.toList());
    }

    @Override
    public String fetchVersion() {
        return vrmClient.getVRMVersionInfo().getVersion();
    }

    private HypervisorStorage toHypervisorStorage(Datastore datastore, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        HypervisorStorage hs = new HypervisorStorage();
        // The SU URN is the storage UUID, matching the key that getDiskMap's URN-to-SU-URN map
        // resolves to.
        hs.setUuid(datastore.getSuUrn());
        hs.setName(datastore.getName());
        // Capacity in GB is converted to bytes with a binary factor, e.g. 500 GB becomes
        // 536870912000.
        hs.setTotalAvailableSpace(datastore.getActualCapacityGB() * 1024 * 1024 * 1024L);
        hs.setTotalUsedSpace(datastore.getUsedSizeGB() * 1024 * 1024 * 1024L);
        // Every storage is attributed to the first hypervisor the repository lists for this
        // manager, if there is one.
        List<Hypervisor> hypervisorList = repository.hypervisor().list(hvManager);
        if (hypervisorList != null && !hypervisorList.isEmpty())
            hs.setHypervisor(hypervisorList.get(0).getNameAndGuid());

        // Every non-null cluster in the map is attached, so all datastores get the same cluster
        // set.
        Set<NameAndGuid> clusters = hvClusterUuidToClusterMap.values().stream()
            .filter(Objects::nonNull)
            .map(HypervisorCluster::getNameAndGuid)
            .collect(Collectors.toSet());
        hs.setClusters(clusters);
        return hs;
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Only returned on failure; the success path returns the map built by toMap.
        Map<String, Map<String, VirtualMachineDisk>> result = new TreeMap<>();
        try {
            Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(this.task);
            Map<String, String> urnToSuUrnMap = this.vrmClient.getStorages().stream()
                .collect(Collectors.toMap(Datastore::getUrn, Datastore::getSuUrn));

            // The outer key is the local VM GUID and the inner key the volume UUID. VMs missing
            // from vmUuidToNameAndGuidMap are dropped.
            return this.vrmClient.getVrmVMs().stream()
                .map(vm -> Map.entry(vmUuidToNameAndGuidMap.get(vm.getUuid()), vm))
                .filter(kvp -> kvp.getKey() != null)
                .collect(Collectors.toMap(
                    kvp -> kvp.getKey().getGuid(),
                    kvp -> getDiskMap(kvp, storageUuidtoLocalGuidMap, urnToSuUrnMap)));
        } catch (Exception e) {
            // Any failure, including a duplicate key, is logged and yields an empty map instead of
            // an exception.
            LOGGER.error("error while listing vm's disks: {}", e.getMessage());
            return result;
        }
    }

    @Override
    public List<Network> listNetworks() {
        List<FCHost> hosts = vrmClient.getHosts();
        // Each DVS yields one Network per port group and uplink group pair, and the lists are
        // flattened into one.
        return vrmClient.getDVSs().stream()
            .map(dvs -> toNetworkWithGroups(dvs, hosts))
            .flatMap(Collection::stream)
            .collect(Collectors.toList());
    }

    private List<Network> toNetworkWithGroups(Dvs dvs, List<FCHost> hosts) {
        // The DVS id is the last colon-separated segment of its URN, e.g. "a:b:7" gives "7".
        List<PortGroup> portgroups = vrmClient.getPortGroups(StringUtils.substringAfterLast(dvs.getUrn(), ":"));
        List<UplinkGroup> uplinkGroups = vrmClient.getUplinkGroups(StringUtils.substringAfterLast(dvs.getUrn(), ":"));
        // Without uplink groups a DVS contributes no networks, even if it has port groups.
        if (uplinkGroups.isEmpty())
            return Collections.emptyList();

        // Forms the cross product: 2 port groups and 3 uplink groups give 6 networks.
        return portgroups.stream()
            .map(portGroup -> uplinkGroupsToNetworks(dvs, portGroup, uplinkGroups))
            .flatMap(Collection::stream)
            .collect(Collectors.toList());
    }

    private List<Network> uplinkGroupsToNetworks(Dvs dvs, PortGroup portGroup, List<UplinkGroup> uplinkGroups) {
        return uplinkGroups.stream()
            .map(uplinkGroup -> toNetwork(dvs, portGroup, uplinkGroup))
            .collect(Collectors.toList());
    }

    private Network toNetwork(Dvs dvs, PortGroup portGroup, UplinkGroup uplinkGroup) {
        Network network = new Network();
        // The UUID combines DVS, port group and host, so the same port group appears once for each
        // host holding an uplink group.
        network.setUuid(generateNetworkUrn(dvs, portGroup, uplinkGroup));
        network.setName(String.format("%s (Port Group: %s, Uplink Group: %s)",
            dvs.getName(),
            portGroup.getName(),
            uplinkGroup.getPortName()));
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setPresent(true);
        // Throws ExternalAPIException if the uplink group's host or its hypervisor cannot be
        // found, which aborts the whole listNetworks call.
        Hypervisor hypervisor = findCorrespondingHypervisorForUplinkGroup(uplinkGroup);
        network.setHypervisor(hypervisor.getNameAndGuid());
        return network;
    }

    /**
     * The host is matched by URN, then the local hypervisor by that host's IP within this
     * manager's GUID.
     */
    private Hypervisor findCorrespondingHypervisorForUplinkGroup(UplinkGroup uplinkGroup) {
        FCHost host = vrmClient.getHosts()
            .stream()
            .filter(h -> h.getUrn().equals(uplinkGroup.getHostUrn()))
            .findFirst()
            .orElseThrow(() -> new ExternalAPIException(String.format("Couldn't find host %s for uplink group %s", uplinkGroup.getHostName(), uplinkGroup.getPortName())));
        return repository.hypervisor().get(host.getIp(), hvManager.getGuid())
            .orElseThrow(() -> new ExternalAPIException(String.format("Couldn't find hypervisor with host %s", host.getIp())));
    }

    /**
     * Builds "<dvs urn>:portgroups:<port group id>:<host id>", e.g. DVS "u:d:5", port group
     * "u:p:12" and host "u:h:3" give "u:d:5:portgroups:12:3".
     */
    private String generateNetworkUrn(Dvs dvs, PortGroup portGroup, UplinkGroup uplinkGroup) {
        String hostId = StringUtils.substringAfterLast(uplinkGroup.getHostUrn(), ":");
        String portGroupId = StringUtils.substringAfterLast(portGroup.getUrn(), ":");
        return String.format("%s:portgroups:%s:%s", dvs.getUrn(), portGroupId, hostId);
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        ArrayList<NetworkInterfaceCardInventoryRequest> invNics = new ArrayList<>();
        // Keyed by the VrmVM object itself, not a UUID; VMs equal under equals would make toMap
        // throw IllegalStateException.
        Map<VrmVM, List<VrmNics>> vmUuidToVrmNicMap = vrmClient.getVrmVMs().stream()
            .collect(Collectors.toMap(vm -> vm, vm -> vm.getVmConfig().getNics()));
        vmUuidToVrmNicMap.forEach((vmUuid, niclist) -> invNics.addAll(toInvNicList(vmUuid, niclist)));
        return invNics;
    }

    private List<NetworkInterfaceCardInventoryRequest> toInvNicList(VrmVM vm, List<VrmNics> nicList) {
        return nicList.stream()
            .map(nic -> toInvNic(vm, nic))
            .collect(Collectors.toList());
    }

    private NetworkInterfaceCardInventoryRequest toInvNic(VrmVM vm, VrmNics nic) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        // Looks the host up once per NIC, so each NIC costs a full host fetch.
        FCHost host = findCorrespondingHostForVM(vm);
        // The network UUID is the port group URN plus the host's last URN segment, which ties the
        // NIC to the per-host network form built by generateNetworkUrn.
        invNic.setNetworkUuid(String.format("%s:%s", nic.getPortGroupUrn(), StringUtils.substringAfterLast(host.getUrn(), ":")));
        invNic.setNicName(nic.getName());
        invNic.setNicUuid(nic.getUrn());
        invNic.setVirtualMachineUuid(vm.getUuid());
        return invNic;
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        // The map is keyed by data center UUID, which is the site URI set in toDataCenter.
        Map<String, DataCenter> dcMap = DataCenterUtil.getDataCenterMap(hvManager, DataCenter::getUuid);
        return vrmClient.getClusters().stream()
            .map(clusterToHypervisorCluster(dcMap))
            .collect(Collectors.toList());
    }

    private Function<Cluster, HypervisorCluster> clusterToHypervisorCluster(Map<String, DataCenter> dcMap) {
        // Each cluster's URI serves as its identifier, which toHypervisor resolves from a host's
        // cluster URN.
        return cluster -> ProtectedEntityUtil
            .clusterToHypervisorCluster(cluster.getUri(), cluster.getName(), hvManager.getNameAndGuid(), getFirstDataCenter(dcMap));
    }

    /**
     * Takes whichever entry the map iterates first; it throws only if a cluster exists while no
     * data center is known, since the mapping function runs once per cluster.
     */
    private NameAndGuid getFirstDataCenter(Map<String, DataCenter> dcMap) {
        return dcMap.entrySet().stream().findFirst()
            .orElseThrow(() -> new ExternalAPIException("no datacenter found"))
            .getValue().getNameAndGuid();
    }

    /**
     * Keeps only backupable disks and keys them by volume UUID; two disks sharing a volume UUID
     * make toMap throw IllegalStateException.
     */
    private Map<String, VirtualMachineDisk> getDiskMap(Map.Entry<NameAndGuid, VrmVM> kvp, Map<String, NameAndGuid> storageUuidtoLocalGuidMap, Map<String, String> urnToSuUrnMap) {
        return kvp.getValue().getDisks().stream()
            .filter(this::isDiskBackupable)
            .map(vrmDisk -> toVirtualMachineDisk(vrmDisk, kvp.getKey(), storageUuidtoLocalGuidMap, urnToSuUrnMap))
            .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
    }

    private boolean isDiskBackupable(VrmDisk vrmDisk) {
        // Independent disks are excluded from backup and inventory.
        return !vrmDisk.getIndepDisk();
    }

    private VirtualMachineDisk toVirtualMachineDisk(VrmDisk disk, NameAndGuid vmNameAndGuid, Map<String, NameAndGuid> storageUuidtoLocalGuidMap, Map<String, String> urnToSuUrnMap) {
        // Two lookups: datastore URN to SU URN, then SU URN to local storage; a miss at either
        // step leaves the original storage null.
        NameAndGuid originalStorage = storageUuidtoLocalGuidMap.get(urnToSuUrnMap.get(disk.getDatastoreUrn()));
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setName(disk.getDiskName());
        vmDisk.setUuid(disk.getVolumeUuid());
        vmDisk.setSize(disk.getQuantityInBytes());
        vmDisk.setVirtualMachine(vmNameAndGuid);
        // A system volume is reported as the bootable disk.
        vmDisk.setBootable(disk.getSystemVolume());
        vmDisk.setOriginalStorage(originalStorage);
        return vmDisk;
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        try {
            String snapshotName = ProtectedEntityUtil.genSnapshotName();
            String snapshotForcedType = getForcedSnapshotType(backup);
            return vrmClient.createSnapshot(vm, snapshotName, snapshotForcedType);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    private String getForcedSnapshotType(Backup backup) {
        // without a backup, force a "normal" snapshot; otherwise leave the type unset
        return backup != null ? null : "normal";
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
        // The stored snapshot UUID is used directly as the snapshot's URI, and the call waits for
        // deletion.
        String snapshotUri = s.getUuid();
        vrmClient.deleteSnapshotByUriAndWait(snapshotUri);
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        String snapshotUuid = snapshot.getUuid();
        try {
            VirtualMachine vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
            VrmVM vrmVm = this.vrmClient.getVrmVmByUuid(vm.getUuid());
            Snapshot vrmSnapshot = this.vrmClient.getSnapshotByUri(snapshot.getUuid());
            this.vrmClient.restoreSnapshot(vrmVm, vrmSnapshot);
        } catch (Exception e) {
            LOGGER.warn("Failed to revert snapshot {} - {} on FusionCompute", snapshotUuid, snapshot.getSnapshotTime());
            throw new ExternalAPIException(e);
        }
    }

    /**
     * A new strategy is built on every call, with nothing cached between calls.
     */
    private FusionComputeImportExportStrategy createImportExportStrategy(Backup backup) {
        return FusionComputeImportExportStrategyFactory.create(this, vrmClient, myIp, backup);
    }

    private FusionComputeImportExportStrategy createImportExportStrategy() {
        return FusionComputeImportExportStrategyFactory.create(this, vrmClient, myIp, null);
    }
}
