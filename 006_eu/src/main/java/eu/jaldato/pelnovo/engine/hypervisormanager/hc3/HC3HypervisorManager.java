/*
 * Adapts the HC3 REST interface to the engine's hypervisor-manager contract for backup, restore,
 * snapshot handling and inventory sync. The constructor builds a REST client, a progress manager,
 * and disk, snapshot and VM managers that all share that client, then picks a strategy from the
 * factory. Export, import, merge and capability checks go to that strategy. Snapshot, power and
 * inventory calls use the REST client and managers directly. Requests that must wait for an HC3
 * task run under a retry policy and hold the REST client's global lock, and importFull must run
 * before startProtectedEntity because it records the UUID of the restored VM.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.HC3RestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.Cluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.Drive;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.HC3Node;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainActionDescription;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainActionType;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainNetDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainState;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3PingResponse;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3Response;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.strategy.HC3StrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.strategy.IHC3Strategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3DiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3ProgressManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3SnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3Util;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3VmManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HC3HypervisorManager extends AbstractHypervisorManager {
    /**
     * Repository for stored VM disk records, fetched from the registry once when the class loads
     * and shared by every instance; revertSnapshotOnHv uses it to rewrite disk records.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * REST client and the managers built on it; these are set only when the task needs a
     * connection, otherwise they stay null and methods that call them cannot run.
     */
    private HC3RestApi api;
    private HC3ProgressManager progressManager;
    private HC3SnapshotManager snapshotManager;
    private HC3VmManager vmManager;
    private final IHC3Strategy strategy;
    /**
     * UUID of the VM created by the last importFull call; startProtectedEntity reads it and does
     * nothing while it is null.
     */
    private String restoredVmUuid;

    public HC3HypervisorManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.HC3, hvManager, task, BackupFileFormat.VM_META_JSON, BackupFileFormat.VM_META_JSON_INC);

        // Only tasks that need a connection get a REST client, and they read the password from the
        // repository by the HVM's GUID. Every manager and the strategy share that one client and
        // progress manager, so HC3 task tracking goes through a single place.
        if (HC3Util.isConnectionRequired(task)) {
            String user = hvManager.getUser();
            String password = repository.hypervisorManager().getPassword(hvManager.getGuid());
            String host = hvManager.getUrl().getHost();
            this.api = new HC3RestApi(host, user, password);
            this.progressManager = new HC3ProgressManager(api);
            HC3DiskManager diskManager = new HC3DiskManager(api, progressManager);
            this.snapshotManager = new HC3SnapshotManager(api, progressManager);
            this.vmManager = new HC3VmManager(api, progressManager, diskManager, snapshotManager);
            strategy = HC3StrategyFactory.create(hvManager, task, api, progressManager, vmManager, diskManager, snapshotManager, host, user, password);
        } else {
            // Without a connection the strategy is built from the HVM and task alone, and the
            // REST-backed fields stay null.
            strategy = HC3StrategyFactory.create(hvManager, task);
        }
    }


    @Override
    public int getDefaultPort() {
        return 0;
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException, IOException {
        return strategy.exportFull(vm, snapshot);
    }


    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws Exception {
        // A new snapshot is taken first so the strategy has two points to compare: the last stored
        // snapshot is the base and the new one is the current state.
        ProtectedEntitySnapshot newSnapshot = createSnapshot(vm, null, backup, task);
        return strategy.exportIncremental(vm, backup, newSnapshot, lastStoredSnapshot);
    }


    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        restoredVmUuid = strategy.importFull(vm, backup, properties, restoredFiles, progressMonitor);
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        strategy.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return strategy.isIncrementalExportSupported();
    }

    @Override
    public boolean isImportSupported() {
        return strategy.isImportSupported();
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return strategy.isMergeRequired(backups);
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        if (vm.getLastStoredSnapshot(currentBackup.getBackupRule()) == null) {
            return false;
        }

        List<VirDomainBlockDevice> blockDevices = vmManager.listVmDisks(vm.getUuid());
        if (isVmDiskMissing(vm, blockDevices) || isVmDiskBackupFileMissing(parentBackup, blockDevices)) {
            LOGGER.warn("HC3 hypervisor taskmanager is not ready for incremental backup. This may happen if new disk was added to VM since last backup or one of VM's snapshot was reverted");
            return false;
        }

        return true;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return strategy.isProxyVmRequired();
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() throws IOException {
        var vms = api.listVms();
        var macAddressToVm = new HashMap<String, String>();
        for (var vm : vms) {
            for (var netDevice : vm.getNetDevs()) {
                macAddressToVm.put(netDevice.getMacAddress(), vm.getUuid());
            }
        }
        return macAddressToVm;
    }

    @Override
    public boolean delete(VirtualMachine vm) {
        VirDomain retrievedVm = vmManager.retrieveVm(vm.getUuid());
        if (retrievedVm.getState() != VirDomainState.SHUTOFF) {
            throw new HC3HvmException("Virtual Machine has to be shut off to delete it");
        }

        String operation = "Deleting VM (" + vm.getUuid() + ")";
        LOGGER.info(operation);
        Failsafe.with(HC3Util.getRetryPolicy(operation)).run(() -> {
            synchronized (HC3RestApi.getLOCK()) {
                HC3Response response = api.deleteVm(vm.getUuid());
                progressManager.waitForOperationToEnd(operation, response.getTaskTag());
            }
        });

        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        if (restoredVmUuid == null) {
            return false;
        }

        LOGGER.info("Starting VM: {}", restoredVmUuid);
        VirDomainActionDescription action = new VirDomainActionDescription();
        action.setActionType(VirDomainActionType.START);
        action.setVirDomainUUID(restoredVmUuid);
        VirDomainActionDescription[] actions = {action};

        String operation = "Starting VM (" + restoredVmUuid + ")";
        return Failsafe.with(HC3Util.getRetryPolicy(operation)).get(() -> {
                synchronized (HC3RestApi.getLOCK()) {
                    HC3Response response = api.orderVmAction(actions);
                    return progressManager.waitForOperationToEndWithoutException(operation, response.getTaskTag());
                }
        });
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        try {
            VirDomainSnapshot[] snapshots = api.retrieveSnapshot(snapshot.getUuid());
            if (snapshots.length > 1) {
                throw new HC3HvmException("More than one snapshot with uuid (" + snapshot.getUuid() + ") was found");
            }
            return snapshots.length == 1;
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        LOGGER.info("Removing snapshot: {}", snapshot.getUuid());
        snapshotManager.deleteSnapshot(snapshot.getUuid());
    }

    @Override
    public void syncDisks(VirtualMachine virtualMachine) {
        finishSyncDisks(virtualMachine, task);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        LOGGER.info("Creating snapshot for VM: {}", vm.getUuid());
        return strategy.createSnapshotOnHv(vm, backup);
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        LOGGER.info("Reverting snapshot: {}", snapshot.getUuid());
        VirDomainSnapshot virDomainSnapshot = snapshotManager.retrieveSnapshot(snapshot.getUuid());
        VirDomain virDomain = vmManager.retrieveVm(virDomainSnapshot.getDomainUUID());
        if (virDomain.getState() != VirDomainState.SHUTOFF) {
            throw new HC3HvmException("Virtual Machine has to be shut off to perform reverting snapshot on it");
        }

        vmManager.removeAllVmDisks(virDomain);
        vmManager.updateVmFromSnapshot(virDomainSnapshot.getDomain());
        Map<String, String> uuidToChangedUuid = vmManager.addVmDisksFromSnapshot(virDomainSnapshot);
        vmManager.updateBootableDevices(virDomainSnapshot.getDomain(), uuidToChangedUuid);
        updateVmDisks(snapshot.getProtectedEntity().getGuid(), virDomainSnapshot.getDomain().getBlockDevs(), uuidToChangedUuid);
    }



    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            HC3PingResponse response = api.ping();
            if (!response.getStatus().equals("Active")) {
                throw new ExternalAPIException("Failed to test Connectivity for " + hvmType.getLabel());
            }
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        }
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        try {
            Cluster[] clusters = api.listClusters();
            return Arrays.stream(clusters).map(cluster -> {
                HypervisorCluster hypervisorCluster = new HypervisorCluster();
                hypervisorCluster.setHvManager(hvManager.getNameAndGuid());
                hypervisorCluster.setName(cluster.getClusterName());
                hypervisorCluster.setUuid(cluster.getUuid());
                return hypervisorCluster;
            }).collect(Collectors.toList());
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        try {
            HC3Node[] nodes = api.listNodes();
            HypervisorCluster cluster = getHypervisorCluster(hvClusterUuidToClusterMap);
            return Arrays.stream(nodes).map(node -> {
                Hypervisor hypervisor = new Hypervisor();
                hypervisor.setType(HypervisorType.KVM);
                hypervisor.setHvManager(hvManager.getNameAndGuid());
                hypervisor.setHost(node.getLanIP());
                hypervisor.setCluster(cluster.getNameAndGuid());
                return hypervisor;
            }).collect(Collectors.toList());
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        try {
            var storages = new ArrayList<HypervisorStorage>();
            HypervisorCluster cluster = getHypervisorCluster(hvClusterUuidToClusterMap);
            Drive[] drives = api.listDrives();
            HypervisorStorage storage = new HypervisorStorage();
            storage.setUuid(cluster.getUuid());
            storage.setName(cluster.getName() + " - SCRIBE");
            storage.setTotalUsedSpace(HC3Util.getUsedSpace(drives));
            storage.setTotalAvailableSpace(HC3Util.getAvailableSpace(drives));
            storage.setClusters(Set.of(cluster.getNameAndGuid()));
            storage.setHvManager(hvManager.getNameAndGuid());
            storages.add(storage);
            return storages;
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public String fetchVersion() throws Exception {
        Cluster[] clusters = api.listClusters();
        if (clusters.length < 1) {
            throw new HC3HvmException("Could not fetch version. No cluster was found.");
        }
        return clusters[0].getIcosVersion();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        try {
            VirDomain[] virDomains = api.listVms();
            Map<String, Hypervisor> uuidToHypervisorMap = getUuidToHypervisorMap();
            return Arrays.stream(virDomains).map(virDomain -> {
                VirtualMachine vm = new VirtualMachine();
                vm.setUuid(virDomain.getUuid());
                vm.setName(virDomain.getName());
                vm.setHvmType(HypervisorManagerType.HC3);
                vm.setHypervisorManager(hvManager.getNameAndGuid());
                vm.setHypervisor(getHypervisorForVirDomain(virDomain, uuidToHypervisorMap));
                vm.setHvCluster(getHypervisorCluster());
                vm.setPresent(true);
                if (StringUtils.isNotBlank(virDomain.getTags())) {
                    vm.setTags(Arrays.asList(virDomain.getTags().split(",")));
                }
                return vm;
            }).collect(Collectors.toList());
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        try {
            VirDomainBlockDevice[] blockDevices = api.listDisks();
            NameAndGuid storageNameAndGuid = getStorageNameAndGuid();
            List<VirtualMachineDisk> vmDisks = Arrays.stream(blockDevices)
                    .filter(HC3DiskManager::isDiskSupported)
                    .filter(blockDevice -> StringUtils.isNotBlank(blockDevice.getVirDomainUUID()))
                    .filter(blockDevice -> vmUuidToNameAndGuidMap.containsKey(blockDevice.getVirDomainUUID()))
                    .map(blockDevice -> toDisk(blockDevice, vmUuidToNameAndGuidMap, storageNameAndGuid)).toList();

            Map<String, List<VirtualMachineDisk>> vmToDisksMap = vmDisks.stream().collect(Collectors.groupingBy(vmDisk -> vmDisk.getVirtualMachine().getGuid()));
            return vmToDisksMap.entrySet().stream().collect(Collectors.toMap(
                    Map.Entry::getKey,
                    entry -> entry.getValue().stream().collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()))));
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    private NameAndGuid getStorageNameAndGuid() {
        // Takes the first storage from the task's storage map, or logs a warning and returns null,
        // which then becomes the original storage of every listed disk.
        return InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task).values().stream().findFirst().orElseGet(() -> {
            LOGGER.warn("No storage for HVM ({}) was found in database", hvManager.getNameAndGuid());
            return null;
        });
    }

    private VirtualMachineDisk toDisk(VirDomainBlockDevice blockDevice, Map<String, NameAndGuid> vmUuidToNameAndGuidMap, NameAndGuid storageNameAndGuid) {
        // Builds a disk record that is present and included in backups, named by the short form of
        // its UUID, with the slot number as text.
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setSize(blockDevice.getCapacity());
        vmDisk.setUuid(blockDevice.getUuid());
        vmDisk.setName(HC3Util.getShortUuid(blockDevice.getUuid()));
        vmDisk.setExcludedFromBackup(false);
        vmDisk.setPresent(true);
        vmDisk.setSlot(blockDevice.getSlot().toString());
        vmDisk.setVirtualMachine(vmUuidToNameAndGuidMap.get(blockDevice.getVirDomainUUID()));
        vmDisk.setOriginalStorage(storageNameAndGuid);
        return vmDisk;
    }

    @Override
    @SneakyThrows
    public List<Network> listNetworks() {
        List<VirDomain> vms = List.of(api.listVms());
        HashSet<String> uuids = new HashSet<>();
        return vms.stream()
                .map(VirDomain::getNetDevs)
                .flatMap(Arrays::stream)
                .map(this::toNetwork)
                .filter(network -> uuids.add(network.getUuid()))
                .collect(Collectors.toList());
    }

    private Network toNetwork(VirDomainNetDevice virDomainNetDevice) {
        // For example, an HVM GUID of G and VLAN 10 give the UUID "G-10" and the name "10".
        String networkUuid = hvManager.getGuid() + "-" + virDomainNetDevice.getVlan().toString(); // HC3 has no entity for Networks
        Network network = new Network();
        network.setUuid(networkUuid);
        network.setName(virDomainNetDevice.getVlan().toString());
        network.setPresent(true);
        network.setHypervisorManager(hvManager.getNameAndGuid());
        return network;
    }

    @Override
    @SneakyThrows
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // NICs without a VM UUID are given their parent VM's UUID before conversion. This changes
        // the fetched objects in place, so each inventory request links back to its VM.
        List<VirDomain> vms = List.of(api.listVms());
        vms.forEach(vm -> Arrays.stream(vm.getNetDevs()).filter(nic -> StringUtils.isEmpty(nic.getVirDomainUUID())).forEach(nic -> nic.setVirDomainUUID(vm.getUuid())));

        return vms.stream()
                .map(vm -> this.toInventoryNics(Arrays.asList(vm.getNetDevs())))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());

    }

    private List<NetworkInterfaceCardInventoryRequest> toInventoryNics(List<VirDomainNetDevice> virDomainNetDevices) {
        // The counter is an AtomicInteger so the stream lambda can update it. incrementAndGet
        // makes the numbering start at 1 and restart for each VM: "NIC 1", "NIC 2", and so on.
        AtomicInteger index = new AtomicInteger(0);
        return virDomainNetDevices.stream()
                .map(netDevice -> toInventoryNic(netDevice, index.incrementAndGet()))
                .collect(Collectors.toList());
    }

    private NetworkInterfaceCardInventoryRequest toInventoryNic(VirDomainNetDevice virDomainNetDevice, int index) {
        // Builds the network UUID the same way as toNetwork, so each NIC refers to a network that
        // listNetworks produced.
        String networkUuid = hvManager.getGuid() + "-" + virDomainNetDevice.getVlan().toString(); // HC3 has no entity for Networks

        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicUuid(virDomainNetDevice.getUuid());
        invNic.setNicName("NIC " + index);
        invNic.setVirtualMachineUuid(virDomainNetDevice.getVirDomainUUID());
        invNic.setNetworkUuid(networkUuid);
        return invNic;
    }


    private void updateVmDisks(String vmGuid, VirDomainBlockDevice[] blockDevices, Map<String, String> changedUuids) {
        // First every stored disk of the VM is marked not present. Then a new record is created
        // for each supported block device in the snapshot, under the UUID the device got when it
        // was re-added. The backup-exclusion flag is copied from the old record keyed by the
        // snapshot's disk UUID, or false if there is none, and is saved with updateSettings after
        // create.
        List<VirtualMachineDisk> vmDisks = virtualMachineDiskRepository.list(vmGuid);
        Map<String, VirtualMachineDisk> uuidToVmDisk = vmDisks.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
        for (VirtualMachineDisk vmDisk : vmDisks) {
            vmDisk.setPresent(false);
            virtualMachineDiskRepository.update(vmDisk);
        }

        Arrays.stream(blockDevices)
                .filter(HC3DiskManager::isDiskSupported)
                .forEach(blockDevice -> {
                    String changedUuid = changedUuids.get(blockDevice.getUuid());
                    VirtualMachineDisk newVmDisk = new VirtualMachineDisk();
                    newVmDisk.setSize(blockDevice.getCapacity());
                    newVmDisk.setUuid(changedUuid);
                    newVmDisk.setName(HC3Util.getShortUuid(changedUuid));
                    newVmDisk.setPresent(true);
                    newVmDisk.setSlot(blockDevice.getSlot().toString());
                    newVmDisk.setVirtualMachine(task.getProtectedEntity());
                    newVmDisk = virtualMachineDiskRepository.create(newVmDisk);
                    if (uuidToVmDisk.containsKey(blockDevice.getUuid())) {
                        newVmDisk.setExcludedFromBackup(uuidToVmDisk.get(blockDevice.getUuid()).isExcludedFromBackup());
                    } else {
                        newVmDisk.setExcludedFromBackup(false);
                    }
                    virtualMachineDiskRepository.updateSettings(newVmDisk);
                });
    }

    private NameAndGuid getHypervisorCluster() {
        // Returns the first cluster stored for this HVM, or throws HC3HvmException when the
        // repository holds none.
        return repository.hypervisorCluster().list(hvManager.getGuid()).stream()
                .map(HypervisorCluster::getNameAndGuid)
                .findFirst()
                .orElseThrow(() -> new HC3HvmException("No cluster for HVM (" + hvManager.getNameAndGuid() + ") was found in database"));
    }

    private HypervisorCluster getHypervisorCluster(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // Takes whichever cluster the map yields first and throws when the map is empty; callers
        // treat the HVM as having a single cluster.
        return hvClusterUuidToClusterMap.values().stream()
                .findFirst()
                .orElseThrow(() -> new HC3HvmException("No cluster for HVM (" + hvManager.getNameAndGuid() + ") was found in database"));
    }

    private NameAndGuid getHypervisorForVirDomain(VirDomain virDomain, Map<String, Hypervisor> hypervisorMap) {
        // Uses the domain's current node UUID, or the last node it was seen running on when that
        // is blank. If the node is not in the map, it falls back to the first hypervisor there,
        // and returns null only when the map is empty.
        Hypervisor defaultHypervisor = hypervisorMap.values().stream().findFirst().orElse(null);
        Hypervisor hypervisor = StringUtils.isBlank(virDomain.getNodeUUID()) ? hypervisorMap.getOrDefault(virDomain.getLastSeenRunningOnNodeUUID(), defaultHypervisor) : hypervisorMap.getOrDefault(virDomain.getNodeUUID(), defaultHypervisor);
        return hypervisor == null ? null : hypervisor.getNameAndGuid();
    }

    private Map<String, Hypervisor> getUuidToHypervisorMap() throws IOException {
        // Joins stored hypervisors to HC3 nodes through the host field and the node's LAN IP,
        // keyed by node UUID. Nodes with no stored hypervisor at that IP are dropped, and two
        // stored hypervisors with the same host make toMap throw.
        Map<String, Hypervisor> hostToHypervisorMap = repository.hypervisorManager()
                .listHypervisors(hvManager.getGuid()).stream()
                .collect(Collectors.toMap(Hypervisor::getHost, Function.identity()));
        return Arrays.stream(api.listNodes())
                .filter(node -> hostToHypervisorMap.get(node.getLanIP()) != null)
                .collect(Collectors.toMap(HC3Node::getUuid, node -> hostToHypervisorMap.get(node.getLanIP())));
    }

    private boolean isVmDiskMissing(VirtualMachine vm, List<VirDomainBlockDevice> blockDevices) {
        // True when any current disk on HC3 has no stored disk record for the VM, for example a
        // disk attached after the last inventory sync.
        Map<String, VirtualMachineDisk> uuidToVmDisk = HC3Util.getUuidToVirtualMachineDiskMap(vm);
        return blockDevices.stream().anyMatch(blockDevice -> !uuidToVmDisk.containsKey(blockDevice.getUuid()));
    }


    private boolean isVmDiskBackupFileMissing(Backup parentBackup, List<VirDomainBlockDevice> blockDevices) {
        // True when any current disk has no entry in the parent backup's disk map, so the parent
        // holds no base data for that disk.
        Map<String, VirtualMachineDisk> virtualMachineUuidMap = HC3Util.getVirtualMachineDiskToUuidMap(parentBackup);
        return blockDevices.stream().anyMatch(blockDevice -> !virtualMachineUuidMap.containsKey(blockDevice.getUuid()));
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }
}
