/*
 * Connects the engine's generic hypervisor manager contract to a Verge system. It covers inventory
 * listing, full and incremental export, full import, merging of backup files, powering on a
 * restored VM, incremental readiness checks, and disk and NIC sync. A single VergeApiClient, built
 * in the constructor from the manager and the task, is shared by every operation. Each call hands
 * that client to a newly created fetcher, export/import strategy, merger or inventory context, and
 * this class only shapes inputs and results. Both closeConnections and
 * checkHypervisorManagerConnectivity disconnect that same shared client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge;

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
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core.InventoryByScopeManager;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.WebsocketServerConnector;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.merge.core.VergeBackupFilesMerger;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.merge.usecase.VergeMergeBackupFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportImportStrategyFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase.VergeExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.core.VergeIncrementalValidator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.cluster.core.InventoryClusterFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.hypervisor.core.InventoryHypervisorFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.network.core.InventoryNetworkFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.networkinterface.core.InventoryNetworkInterfaceFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.storage.core.InventoryHypervisorStorageFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.virtualmachine.core.InventoryVirtualMachineFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.vmdisk.core.InventoryVmDiskFetcher;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeHypervisorManager extends AbstractHypervisorManager implements IProxyVmProvider {

    private static final Logger log = LogManager.getLogger(VergeHypervisorManager.class);

    /**
     * Created once per manager instance and used by every inventory, export, import and power
     * call, so its connection state is shared across them.
     */
    private final VergeApiClient client;

    public VergeHypervisorManager(HypervisorManager hvm, Task task) {
        // Registers this manager as the Verge type and passes the two Verge metadata file formats
        // to the base class, one general and one incremental.
        super(HypervisorManagerType.VERGE, hvm, task, BackupFileFormat.VM_META_VERGE, BackupFileFormat.VM_META_VERGE_INC);
        // hvManager here is the base-class field populated by the super call, so the client has to
        // be built after super returns.
        this.client = VergeApiClient.of(hvManager, task);
    }


    @Override
    public void closeConnections() {
        log.info("Closing Verge API connections");
        client.disconnect();
    }

    @Override
    public String fetchVersion() throws Exception {
        log.info("Fetching Verge API version");
        return client.fetchVersion();
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        log.info("Fetching Verge API clusters");
        return InventoryClusterFetcher.of(client, hvManager.getNameAndGuid()).listClusters();
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        log.info("Fetching Verge API hypervisors");
        return InventoryHypervisorFetcher.of(client, hvManager.getNameAndGuid(), hvManager.getHost()).listHypervisors(hvClusterUuidToClusterMap);
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        log.info("Fetching Verge API hypervisor storages");
        return InventoryHypervisorStorageFetcher.of(client, hvManager.getNameAndGuid()).listHypervisorStorages();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        log.info("Fetching Verge API virtual machines");
        return InventoryVirtualMachineFetcher.of(client, hvManager.getNameAndGuid()).listVirtualMachines();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        log.info("Fetching Verge API virtual machine disks");
        // The fetcher receives the whole uuid-to-NameAndGuid map, so a one-entry map, as in
        // syncDisks, limits the lookup to one VM.
        final List<VirtualMachineDisk> vmDiskList = InventoryVmDiskFetcher.of(client).listVmDisks(vmUuidToNameAndGuidMap);

        // Disks without an owning VM are dropped first, because the grouping key would otherwise
        // dereference null. The rest are grouped by VM GUID and then keyed by disk uuid. For
        // example, disks d1 and d2 on VM g1 and d3 on VM g2 give {g1:{d1,d2}, g2:{d3}}.
        // Collectors.toMap throws IllegalStateException if one VM reports the same disk uuid
        // twice.
        return vmDiskList.stream()
                .filter(vmDisk -> vmDisk.getVirtualMachine() != null)
                .collect(Collectors.groupingBy(
                        disk -> disk.getVirtualMachine().getGuid(),
                        Collectors.toMap(VirtualMachineDisk::getUuid, disk -> disk)));
    }

    @Override
    public List<Network> listNetworks() {
        log.info("Fetching Verge API networks");
        return InventoryNetworkFetcher.of(client, hvManager.getNameAndGuid()).listNetworks();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        log.info("Fetching Verge API network interface cards");
        return InventoryNetworkInterfaceFetcher.of(client).listNetworkInterfaceCards();
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        log.info("Started Full Export for Verge VM {}", protectedEntity.getName());
        // A new strategy is built on every call from the manager, backup, VM, task and shared
        // client, so no export state carries over between calls.
        VergeExportImportStrategy strategy = VergeExportImportStrategyFactory.create(hvManager, backup, protectedEntity, task, client);
        VergeExportResult exportResult = strategy.exportFull();
        return exportResult.getBackupFiles();
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws Exception {
        log.info("Started Incremental Export for Verge VM {}", protectedEntity.getName());
        VergeExportImportStrategy strategy = VergeExportImportStrategyFactory.create(hvManager, backup, protectedEntity, task, client);
        VergeExportResult exportResult = strategy.exportIncremental();
        return exportResult.getBackupFiles();
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        log.info("Started Full Import for Verge VM {}", vm.getName());
        VergeExportImportStrategy strategy = VergeExportImportStrategyFactory.create(hvManager, backup, vm, task, client);
        strategy.importFull(restoredFiles, progressMonitor);
        // The restore writes to Verge through the strategy, and the caller always gets back an
        // empty inventory rather than the created VM.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is skipped only for a chain of exactly one FULL backup. [FULL] gives false,
        // [FULL, INCREMENTAL] gives true, and an empty list gives true without calling get(0),
        // because the size check short-circuits.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        log.info("Merging Verge backup files {} and {}", bff.getGuid(), bfi.getGuid());
        VergeBackupFilesMerger merger = VergeBackupFilesMerger.of();
        // The merge command identifies the full and incremental files only by their GUIDs, and the
        // restoredFiles map is handed through as-is.
        VergeMergeBackupFilesCommand command = VergeMergeBackupFilesCommand.of(bff.getGuid(), bfi.getGuid(), restoredFiles);
        merger.mergeFiles(command);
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
        return false;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup b) {
        // Parent resolution is delegated with a null second argument.
        return ProtectedEntityUtil.getParentBackup(b, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        return false;
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        try {
            // The target name comes from the task's restored-entity name, not from the entity
            // passed in. The log lines below still use entity.getName().
            String vmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
            // The full VM inventory is fetched from Verge on every call, and the first exact name
            // match wins if several VMs share the name.
            Optional<VirtualMachine> restoredVm = listVMs()
                    .stream()
                    .filter(vm -> vm.getName().equals(vmName))
                    .findFirst();

            if (restoredVm.isEmpty()) {
                log.error("Virtual Machine {} does not exists. Cannot power on", entity.getName());
                return false;
            }
            // Verge state changes are addressed by VM key, which is taken from the composite
            // "<uuid>_<key>" id stored as the VM uuid.
            final String vmKey = VergeUtil.getVmKey(restoredVm.get().getUuid());
            client.changeVirtualMachineState(vmKey, true);
            return true;
        } catch (Exception e) {
            log.error("Failed to start Verge VM {}", entity.getName(), e);
            return false;
        }
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        final VergeIncrementalValidator incrementalValidator = VergeIncrementalValidator.of();
        // Without a parent backup there is nothing to chain an incremental onto, so the VM is
        // reported as not ready.
        if ( parentBackup == null )
            return false;

        // The readiness check uses the VM's engine GUID and name together with the parent backup's
        // GUID.
        return incrementalValidator.isReadyForIncremental(vm.getGuid(), vm.getName(), parentBackup.getGuid());
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        log.info("Testing Connectivity for Verge Hypervisor Manager");
        try {
            // A failed connect is rethrown as ExternalAPIException labelled with the manager type.
            client.connect();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        } finally {
            // Runs on success and on failure alike, so the shared client is disconnected after
            // every connectivity test.
            client.disconnect();
        }
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        // A one-entry map restricts the disk inventory to this VM. It is keyed by the VM's uuid,
        // while the result comes back keyed by its GUID.
        final Map<String, NameAndGuid> vmUuidToNameAndGuidMap = Map.of(protectedEntity.getUuid(), protectedEntity.getNameAndGuid());
        final Map<String, Map<String, VirtualMachineDisk>> disksRemoteMap = listVmDisks(vmUuidToNameAndGuidMap);
        // This is null when no disk with an owning VM came back, because groupingBy creates no
        // entry for that GUID.
        final Map<String, VirtualMachineDisk> vmDisksMap = disksRemoteMap.get(protectedEntity.getGuid());

        VmSyncDiskStrategy syncStrategy = new VmSyncDiskStrategy();
        // The freshly fetched remote disks are reconciled against the stored disks of this VM's
        // GUID.
        syncStrategy.syncVmDiskLists(protectedEntity.getGuid(), vmDisksMap);
    }

    @Override
    public void syncNics(VirtualMachine protectedEntity) {
        String vmUuid = protectedEntity.getUuid();
        // The context carries the shared client, so the scoped inventory run reuses this manager's
        // connection instead of opening its own.
        HypervisorManagerContext hvmContext = HypervisorManagerContext.builder()
                .url(hvManager.getUrl().toString())
                .internalId(hvManager.getGuid())
                .type(hvManager.getType())
                .client(client)
                .build();

        // Scopes the inventory to the single VM uuid under EXPORT_SCOPE and ties it to the current
        // task's GUID.
        InventoryContext inventoryContext = InventoryContext.builder()
                .externalIds(List.of(vmUuid))
                .hvm(hvmContext)
                .scope(ScopeEnum.EXPORT_SCOPE)
                .tasks(List.of(task.getGuid()))
                .build();

        // Results are sent through a new websocket connector, and the whole run is bounded by a
        // five-minute timeout.
        InventoryByScopeManager.of().getInventoryByScope(inventoryContext, new WebsocketServerConnector(), TimeOut.of(5, TimeUnit.MINUTES));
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

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        // Because this class returns false from isSnapshotBeforeExportRequired, this early return
        // is taken. The superclass check runs only if a subclass changes that answer.
        if ( !isSnapshotBeforeExportRequired() ) {
            return true;
        }

        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        // Also controls the shortcut in isIncSnapshotAvailable above.
        return false;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }
}
