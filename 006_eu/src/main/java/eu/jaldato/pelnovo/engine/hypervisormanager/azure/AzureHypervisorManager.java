/*
 * Implements the hypervisor-manager contract for Azure by handing almost every operation to one of
 * four factories or to AzureApi, all built in the constructor over one shared AzureClientFactory.
 * Inventory calls go through ResourceFetcherFactory, backup export and merging through
 * ExportStrategyFactory, restore through ImportStrategyFactory, and snapshot handling through
 * SnapshotStrategyFactory. Each delegating call obtains its worker from the factory's create at
 * the moment of the call. The remaining overrides return fixed capability flags that tell the
 * shared backup engine what this manager supports. The client secret is read from the repository
 * before any Azure client is built.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmAzureSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.exportstrategy.ExportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.importstrategy.ImportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.resource.ResourceFetcherFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.snapshotstrategy.SnapshotStrategyFactory;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import io.swagger.client.model.BackupRule;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AzureHypervisorManager extends AbstractHypervisorManager implements IProtectedEntitySource<VirtualMachine> {
    private static final Logger log = LogManager.getLogger(AzureHypervisorManager.class);

    /**
     * The factories share the client factory, the task and the AzureApi created in the
     * constructor; the manager keeps no other Azure state.
     */
    private final ResourceFetcherFactory resourceFetcherFactory;
    private final ExportStrategyFactory exportStrategyFactory;
    private final ImportStrategyFactory importStrategyFactory;
    private final SnapshotStrategyFactory snapshotStrategyFactory;
    private final AzureApi azureApi;

    public AzureHypervisorManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.AZURE, hvManager, task, BackupFileFormat.VM_META_AZURE, BackupFileFormat.VM_META_HYPERV_INC);

        // fetchAzureSettings must run before any client exists, because it places the client
        // secret into the settings the client factory reads; it uses the inherited repository and
        // hvManager fields, available only after the super call.
        AzureClientFactory clientFactory = new AzureClientFactory(fetchAzureSettings());
        this.azureApi = new AzureApi(clientFactory);
        this.resourceFetcherFactory = new ResourceFetcherFactory(clientFactory, task);
        this.exportStrategyFactory = new ExportStrategyFactory(task, clientFactory, azureApi);
        this.importStrategyFactory = new ImportStrategyFactory(task, clientFactory, azureApi);
        this.snapshotStrategyFactory = new SnapshotStrategyFactory(task, clientFactory, azureApi);
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return Collections.emptyList();
    }

    @Override
    public List<Project> listHvmProjects() {
        return resourceFetcherFactory.create().listProjects();
    }

    @Override
    public List<DataCenter> listDataCenters() {
        return resourceFetcherFactory.create().listDataCenters();
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        return resourceFetcherFactory.create().listHvClusters();
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return resourceFetcherFactory.create().listHvStorages();
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        return resourceFetcherFactory.create().listSshKeys();
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        return resourceFetcherFactory.create().listVmFlavors();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        return resourceFetcherFactory.create().listVMs();
    }

    @Override
    public List<Network> listNetworks() {
        // Networks are filled from Azure subnetworks.
        return resourceFetcherFactory.create().listSubnetworks();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return resourceFetcherFactory.create().listNetworkInterfaceCard();
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        return resourceFetcherFactory.create().fetchMacAddressToVmMap();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return resourceFetcherFactory.create().listVmDisks(vmUuidToNameAndGuidMap);
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        exportStrategyFactory.create().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return exportStrategyFactory.create().isMergeRequired(backups);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        exportStrategyFactory.create().mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup parentBackup) {
        return exportStrategyFactory.create().isReadyForIncremental(task, parentBackup);
    }

    @Override
    public boolean isBackupCopySupported() {
        return exportStrategyFactory.create().isIncrementalExportSupported();
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return exportStrategyFactory.create().isIncrementalExportSupported();
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        return exportStrategyFactory.create().exportFull(protectedEntity, snapshot);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws Exception {
        // lastStoredSnapshot is ignored: a fresh snapshot is taken through the inherited
        // createSnapshot with null as its second argument, and the incremental export runs from
        // that new snapshot.
        ProtectedEntitySnapshot currentSnap = createSnapshot(protectedEntity, null, backup, task);
        return exportStrategyFactory.create().exportIncremental(protectedEntity, currentSnap);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        // Only the VM uuid, restored files and progress monitor are passed on; the target
        // properties and backup are ignored, and an empty inventory is returned once the import
        // finishes.
        importStrategyFactory.create().importFull(vm.getUuid(), restoredFiles, progressMonitor);
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // The entity argument is ignored; which VM is started is left to the import strategy.
        return importStrategyFactory.create().startProtectedEntity();
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // Deletion goes straight to AzureApi rather than through a strategy factory.
        return azureApi.deleteVirtualMachine(protectedEntity);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Returns the identifier that the snapshot strategy yields for the VM; the backup is not
        // used.
        return snapshotStrategyFactory.create().createSnapshot(vm);
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
        snapshotStrategyFactory.create().removeSnapshot(s);
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        // Delegates to the inherited finishSyncDisks with the task given at construction.
        finishSyncDisks(protectedEntity, task);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        return snapshotStrategyFactory.create().snapshotExists(snapshot);
    }

    @Override
    public String fetchVersion() throws Exception {
        // A fixed label; no version is queried from Azure.
        return "Azure HVM";
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return false;
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        // Cleanup of allocated resources is handled by the export strategy, as those resources
        // come from export work.
        exportStrategyFactory.create().removeAllocatedResources(allocatedResources);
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
    public Backup getParentBackup(Backup backup) {
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public int getDefaultPort() {
        return 0;
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return true;
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        return true;
    }

    @Override
    public boolean isPrePostSnapshotActionSupported() {
        return true;
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public long getSnapshotRemovalTimeout() {
        // Five minutes, which is 300000 milliseconds.
        return TimeUnit.MINUTES.toMillis(5);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            // Listing data centers serves as the connectivity probe; its result is discarded, and
            // any failure is rethrown with this manager's type name in the message.
            resourceFetcherFactory.create().listDataCenters();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + getTypeName());
        }
    }

    private HvmAzureSettings fetchAzureSettings() {
        // The secret is looked up by the manager's guid and written into the settings object held
        // by hvManager, so that shared object is changed before it is returned.
        String azureClientSecret = repository.hypervisorManager().getHvmAzureClientSecret(hvManager.getGuid());
        hvManager.getHvmAzureSettings().setAzureClientSecret(azureClientSecret);
        return hvManager.getHvmAzureSettings();
    }
}
