/*
 * Adapts a Nutanix cluster, reached through the v4 API client, to the engine's hypervisor-manager
 * contract: inventory listing, full and incremental VM export, import, backup-file merging, VM
 * deletion, power-on and snapshot handling. Every inventory listing asks the cache manager for the
 * inventory cache keyed by the current task's GUID and builds a fresh synchronizer over that
 * cache, the API client and the manager record, so calls within one task share cached data until
 * closeConnections shuts that cache down. Export and import go through iSCSI-based strategies.
 * Snapshot work goes through a snapshot manager aimed at VM targets.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.SnapshotUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.VersionValidator;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.NutanixHttpClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactoryForNutanixPrismElementApi;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model.NutanixCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.response.NutanixStorageListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.core.NutanixFullInventorySynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCacheManager;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.mapper.InventoryMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.core.NutanixIscsiVmExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.core.NutanixVmExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase.NutanixExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge.NutanixMergeBackupFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge.NutanixMergeBackupFilesFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge.NutanixMergeBackupFilesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixIscsiImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixVmImportApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase.NutanixImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The constant answers to the capability questions steer the abstract base class: incremental
 * export, import, snapshot-before-export, power-on and snapshot management are all reported as
 * supported, and the original directory structure is reported as not required.
 */
public class NutanixHypervisorManager extends AbstractHypervisorManager implements IProxyVmProvider {

    private static final Logger log = LogManager.getLogger(NutanixHypervisorManager.class);

    /**
     * Nutanix v4 API client built once in the constructor and used for every remote call made
     * here, including those made by the synchronizers, strategies and snapshot managers it is
     * passed to.
     */
    private NutanixApiV4Client client;

    /**
     * HTTP client factory configured with the manager's certificate trust settings; within this
     * class only the export strategy receives it.
     */
    private final OkHttpClientFactory httpClientFactory;

    /**
     * Holds one inventory cache per task GUID, so listings made for the same task reuse data that
     * earlier listings loaded.
     */
    private final NutanixInventoryCacheManager cacheManager = new NutanixInventoryCacheManager();

    public NutanixHypervisorManager(HypervisorManager hvm, Task task) {
        // Registers VM_META_JSON as the format for full backup files and VM_META_JSON_INC for
        // incremental ones, and hands the manager record and task to the base class, whose
        // inherited hvManager field the next line reads.
        super(HypervisorManagerType.NUTANIX_V4, hvm, task, BackupFileFormat.VM_META_JSON, BackupFileFormat.VM_META_JSON_INC);
        this.client = NutanixApiV4Client.of(hvManager, task);
        // Carries the manager's GUID, its trust-all-certificates flag and the task's trusted
        // certificate creation timestamps into the Prism Element HTTP client factory.
        NutanixHttpClientCommand httpClientCommand = NutanixHttpClientCommand.builder()
                .protectedEntitySourceInternalId(hvm.getGuid())
                .trustAllCerts(hvm.isTrustAllCerts())
                .hypervisorManagerType(HypervisorManagerType.NUTANIX_V4)
                .certificateCreationTimestamps(task.getTrustedCertificateCreationTimesSet())
                .build();
        this.httpClientFactory = OkHttpClientFactoryForNutanixPrismElementApi.createFactory(httpClientCommand);
    }

    @Override
    public void closeConnections() {
        log.info("Closing Nutanix Virtual Machine Manager connections");
        // Releases only the inventory cache belonging to this task's GUID. A listing call made
        // afterwards for the same task asks the cache manager for that GUID's cache again.
        cacheManager.shutdown(task.getGuid());
    }

    @Override
    public String fetchVersion() throws Exception {
        // The version is derived from the cluster list by VersionValidator, so a failing cluster
        // listing surfaces here as the thrown exception.
        List<NutanixCluster> clusters = client.listClusters().getClusters();
        return new VersionValidator().fetchVersion(clusters);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            // The response is discarded. Only whether the call throws matters, and any exception
            // is wrapped in ExternalAPIException labelled with the manager type.
            client.listClusters();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        }
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        // The cluster map is passed through so that each listed hypervisor can be linked to its
        // cluster by cluster UUID.
        return NutanixFullInventorySynchronizer.of(cache, client, hvManager)
                .listHypervisors(hvClusterUuidToClusterMap);
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        List<HypervisorCluster> clusters = NutanixFullInventorySynchronizer.of(cache, client, hvManager)
                .listClusters();
        return clusters;
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        return NutanixFullInventorySynchronizer.of(cache, client, hvManager)
                .listHypervisorStorages();
    }

    @Override
    public List<Project> listHvmProjects() {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        return NutanixFullInventorySynchronizer.of(cache, client, hvManager)
                .listProjects();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        return NutanixFullInventorySynchronizer.of(cache, client, hvManager)
                .listVMs();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        // The synchronizer returns a flat disk list, and the mapper built over the same cache
        // regroups it into a map keyed first by VM and then by disk.
        List<VirtualMachineDisk> vmDiskList = NutanixFullInventorySynchronizer.of(cache, client, hvManager)
                .listVmDisks(vmUuidToNameAndGuidMap);

        return InventoryMapper.of(cache, hvManager.getNameAndGuid()).toVmUuidToDisksMap(vmDiskList);
    }

    @Override
    public List<Network> listNetworks() {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        return NutanixFullInventorySynchronizer.of(cache, client, hvManager)
                .listNetworks();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        return NutanixFullInventorySynchronizer.of(cache, client, hvManager)
                .listNetworkInterfaceCards();
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        // A full export uses the snapshot supplied by the caller, and the strategy's result is
        // reduced to its backup files.
        NutanixVmExportCommand command = NutanixVmExportCommand.createExportCommand(protectedEntity, backup, snapshot, task);
        NutanixExportResult exportResult = NutanixIscsiVmExportStrategy.of(client, httpClientFactory).export(command);
        return exportResult.getBackupFiles();
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws Exception {
        // An incremental export first takes a new snapshot of the VM through the inherited
        // createSnapshot, with both optional arguments null. The export command is then built from
        // that new snapshot.
        ProtectedEntitySnapshot incrementalSnapshot = createSnapshot(protectedEntity, null, null, task);
        NutanixVmExportCommand command = NutanixVmExportCommand.createExportCommand(protectedEntity, backup, incrementalSnapshot, task);
        NutanixExportResult exportResult = NutanixIscsiVmExportStrategy.of(client, httpClientFactory).export(command);
        return exportResult.getBackupFiles();
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        NutanixImportCommand command = NutanixImportCommand.createImportCommand(vm, backup, restoredFiles, progressMonitor, task);
        // The import runs through the iSCSI import strategy aimed at a VM target, and the returned
        // inventory is null.
        NutanixIscsiImportStrategy.of(client, NutanixTargetType.VM).importFull(command);
        return null;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is needed unless the chain is exactly one FULL backup. For example, [FULL] gives
        // false, while [FULL, INC], [INC] and an empty list (size 0 is not 1) all give true.
        // Short-circuiting means get(0) is only reached when the list has one element.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        log.info("Merging Verge backup files {} and {}", bff.getGuid(), bfi.getGuid());
        // The merger is chosen from the restored-files map, and the command names the full and
        // incremental files by GUID together with that same map.
        NutanixMergeBackupFilesUseCase merger = NutanixMergeBackupFilesFactory.createMerger(restoredFiles);
        NutanixMergeBackupFilesCommand command = NutanixMergeBackupFilesCommand.of(bff.getGuid(), bfi.getGuid(), restoredFiles);
        merger.mergeFiles(command);
    }

    @Override
    public void syncDisks(VirtualMachine virtualMachine) {
        // Uses the single-VM overload below, which queries the API for this one VM instead of
        // running a full inventory synchronization.
        Map<String, Map<String, VirtualMachineDisk>> disksRemoteMap = listVmDisks(virtualMachine);
        // Picks this VM's disk map out of the outer map by the VM's GUID. The sync strategy then
        // reconciles the stored disks of that GUID against it.
        Map<String, VirtualMachineDisk> vmDisksMap = disksRemoteMap.get(virtualMachine.getGuid());

        VmSyncDiskStrategy syncStrategy = new VmSyncDiskStrategy();
        syncStrategy.syncVmDiskLists(virtualMachine.getGuid(), vmDisksMap);
    }

    /**
     * Builds the disk map for one VM by seeding the task's cache with the VM and the current
     * storage list, then mapping the VM's live details fetched from the API.
     */
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(VirtualMachine virtualMachine) {
        NutanixInventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        // The VM is put into the cache before mapping because the mapper is built over this cache
        // and reads from it.
        cache.putVirtualMachines(List.of(virtualMachine));
        InventoryMapper mapper = InventoryMapper.of(cache, hvManager.getNameAndGuid());
        NutanixVirtualMachineResponse vmDetails = client.getVirtualMachine(virtualMachine.getUuid());
        NutanixStorageListResponse response = client.listStorages();
        // Storages are refreshed into the cache ahead of toVmDisks, so the mapper works from the
        // storage list just fetched rather than an earlier one.
        cache.putHypervisorStorages(mapper.toStorages(response.getStorages()));

        List<VirtualMachineDisk> vmDiskList = mapper
                .toVmDisks(List.of(vmDetails.getVirtualMachine()));
        return mapper.toVmUuidToDisksMap(vmDiskList);
    }

    @Override
    public void syncNics(VirtualMachine protectedEntity) {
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
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return true;
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        // When snapshots must precede export, which this class always reports, the answer comes
        // from the base class's check against the backup rule.
        if (!isSnapshotBeforeExportRequired()) return true;
        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Existence is checked on the cluster by the snapshot's UUID, not by its name.
        return NutanixSnapshotManager.of(client, NutanixTargetType.VM)
                .snapshotExists(snapshot.getUuid());
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        return true;
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        return true;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup b) {
        // The parent backup is resolved by the shared utility, with null as its second argument.
        return ProtectedEntityUtil.getParentBackup(b, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        NutanixVmImportApiClient importClient = NutanixVmImportApiClient.of(client);
        // Errors thrown by the delete request itself are outside the try block below and propagate
        // unchanged.
        NutanixTaskResponse response = importClient.deleteVirtualMachine(protectedEntity.getUuid());
        try {
            // Deletion is asynchronous on the cluster, so the returned task ID is checked. Any
            // failure from the status call is turned into a NutanixApiException with the
            // could-not-delete code, and the user-facing message points to attached volume groups.
            importClient.getTaskStatus(response.getTaskExtId());
            return true;
        }
        catch (Exception e){
            log.error("Failed to delete Nutanix VM {}", protectedEntity.getName(), e);
            throw new NutanixApiException(
                    NutanixApiErrorCode.COULD_NOT_DELETE_VIRTUAL_MACHINE,
                    String.format("Could not delete Virtual Machine '%s'. Check if it has any attached volume groups.", protectedEntity.getName()));
        }
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        try {
            // The VM to start is found by the restored VM name recorded in the task, not by the
            // entity's own name. Names are compared exactly, and if several VMs share the name,
            // the first one listed is used.
            String vmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
            Optional<NutanixVirtualMachine> restoredVm = client.listVirtualMachines()
                    .getVirtualMachines()
                    .stream()
                    .filter(vm -> vm.getName().equals(vmName))
                    .findFirst();
            if (restoredVm.isEmpty()) {
                log.error("Virtual Machine {} does not exists. Cannot power on", entity.getName());
                return false;
            }
            String vmExternalId = restoredVm.get().getExtId();
            // The change-state call is given the VM's external ID, with true requesting power on.
            client.changeVirtualMachineState(vmExternalId, true);
            return true;
        } catch (Exception e) {
            log.error("Failed to start Verge VM {}", entity.getName(), e);
            return false;
        }
    }


    @Override
    public int getDefaultPort() {
        return 0;
    }

    @Override
    public AttachedDisk attachEmptyDisk(String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId) {
        return null;
    }

    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUUid, String snapshotUuid) throws TimeoutException, InterruptedException, IOException {
        return null;
    }

    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk aDisk) throws TimeoutException, InterruptedException, IOException {

    }

    // SNAPSHOT
    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Whether the snapshot is quiesced depends on the task's settings. The flag is logged and
        // passed through unchanged to the snapshot manager.
        boolean isQuiesced = SnapshotUtil.isQuiesceSnapshotSupported(task);
        if(isQuiesced)
            log.info("Quiesce snapshot is enabled for virtual machine {}", vm.getName());

        // Returns the identifier string produced by the snapshot manager for the new VM snapshot.
        return NutanixSnapshotManager.of(client, NutanixTargetType.VM)
                .createSnapshot(vm.getUuid(), isQuiesced);
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        // The snapshot is deleted by both its name and its UUID.
        NutanixSnapshotManager.of(client, NutanixTargetType.VM)
                .deleteSnapshot(snapshot.getName(), snapshot.getUuid());
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        // The VM is loaded from the inherited repository by the snapshot's protected-entity GUID,
        // because the revert needs the VM's Nutanix UUID, which the snapshot object does not carry
        // directly.
        VirtualMachine virtualMachine = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());

        // Reverts the VM identified by that UUID to the snapshot with the given UUID on the
        // cluster.
        NutanixSnapshotManager.of(client, NutanixTargetType.VM)
                .revertSnapshot(snapshot.getUuid(), virtualMachine.getUuid());
    }
}
