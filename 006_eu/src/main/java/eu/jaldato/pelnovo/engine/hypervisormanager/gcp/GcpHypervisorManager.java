/*
 * Adapts the GCP hypervisor contract of AbstractHypervisorManager by delegating each operation to
 * a helper built from one shared GcpClientFactory. Inventory listings go to a fetcher from
 * ResourceFetcherFactory, and instance start and delete go to the client factory's instance
 * manager. Merge, restore and export calls go to strategies from ExportStrategyFactory, snapshot
 * work goes to SnapshotStrategyFactory and imports go to ImportStrategyFactory. Capability queries
 * mostly return fixed answers, and the client factory is closed when the object is finalized.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp;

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
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.exportstrategy.ExportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy.ImportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.fetcher.ResourceFetcherFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.snapshotstrategy.SnapshotStrategyFactory;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GcpHypervisorManager extends AbstractHypervisorManager {

    private final GcpClientFactory clientFactory;
    private final ResourceFetcherFactory resourceFetcherFactory;
    private final ExportStrategyFactory exportStrategyFactory;

    /**
     * All three helpers share one client factory built from the hypervisor manager, and the
     * fetcher and export factories also receive the task, so every operation in this object runs
     * against the same connection settings and task.
     */
    public GcpHypervisorManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.GCP, hvManager, task, BackupFileFormat.VM_META_GCP, BackupFileFormat.VM_META_GCP_INC);
        this.clientFactory = new GcpClientFactory(hvManager);
        this.resourceFetcherFactory = new ResourceFetcherFactory(clientFactory, task);
        this.exportStrategyFactory = new ExportStrategyFactory(clientFactory, task);
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // No hypervisor hosts are listed, so the cluster map is ignored and callers always get an
        // empty list.
        return Collections.emptyList();
    }

    @Override
    public List<Project> listHvmProjects() {
        // Each listing method asks the factory for a fetcher on every call and returns its result
        // unchanged.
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
        // The cluster map is not passed on; storages come only from the fetcher.
        return resourceFetcherFactory.create().listHvStorages();
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        return resourceFetcherFactory.create().listVmFlavors();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        return resourceFetcherFactory.create().listVms();
    }

    @Override
    public List<Network> listNetworks() {
        return resourceFetcherFactory.create().listNetworks();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return resourceFetcherFactory.create().listNetworkInterfaceCards();
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        return resourceFetcherFactory.create().fetchMacAddressToVmMap();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // The fetcher builds the VM-guid-to-disk map from the given uuid-to-name-and-guid map.
        return resourceFetcherFactory.create().getVmGuidToVmDisksMap(vmUuidToNameAndGuidMap);
    }

    @Override
    public boolean delete(VirtualMachine vm) {
        return clientFactory.instanceManager().deleteInstance(vm);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return exportStrategyFactory.create().isMergeRequired(backups);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        exportStrategyFactory.create().mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // The entity must be a VirtualMachine, or the cast throws ClassCastException before any
        // GCP call is made.
        return clientFactory.instanceManager().startInstance((VirtualMachine) entity);
    }

    @Override
    public boolean isBackupCopySupported() {
        return exportStrategyFactory.create().isBackupCopySupported();
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        exportStrategyFactory.create().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // No snapshot exists yet, so the strategy is requested without one; the returned string is
        // whatever createSnapshot yields for the VM, and the backup argument is not used.
        return SnapshotStrategyFactory.create(clientFactory, task).createSnapshot(vm);
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        // Removal, presence checks and revert hand the existing snapshot to the factory as well as
        // to the strategy method.
        SnapshotStrategyFactory.create(clientFactory, task, snapshot).removeSnapshot(snapshot);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        return SnapshotStrategyFactory.create(clientFactory, task, snapshot).isSnapshotPresent(snapshot);
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) {
        SnapshotStrategyFactory.create(clientFactory, task, snapshot).revertSnapshot(snapshot);
    }

    @Override
    public void syncDisks(VirtualMachine virtualMachine) {
        // The disk sync is left entirely to the inherited finishSyncDisks with this manager's
        // task.
        finishSyncDisks(virtualMachine, task);
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        // Backup-dependent export calls pass the backup to the factory, whereas merge, restore and
        // cleanup calls use the no-argument create().
        return exportStrategyFactory.create(backup).exportFull(protectedEntity, snapshot);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        try {
            // A new snapshot is taken through the inherited createSnapshot, with null as its
            // second argument, and the incremental export runs against that new snapshot.
            ProtectedEntitySnapshot currentSnapshot = createSnapshot(protectedEntity, null, backup, task);
            return exportStrategyFactory.create(backup).exportIncremental(protectedEntity, currentSnapshot);
        } catch (InsufficientSpaceException | IOException e) {
            // Space and I/O failures from snapshot creation or export are rewrapped as a
            // GcpException with the incremental-snapshot error code, while
            // TaskStateChangeException propagates as declared.
            throw new GcpException(GcpErrorCode.INCREMENTAL_SNAPSHOT_CREATION_ERROR, e);
        }
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties,
                                              List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        // The import strategy receives the restored files together with the task's own file list,
        // and the progress monitor is handed to the factory rather than to importFull.
        ImportStrategyFactory.create(clientFactory, task, progressMonitor).importFull(vm, restoredFiles, task.getTaskFiles());
        // Callers always get the empty inventory, whatever the import created.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return exportStrategyFactory.create(backup).isIncrementalExportSupported();
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup parentBackup) {
        return exportStrategyFactory.create(currentBackup).isReadyForIncremental(task, parentBackup);
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return false;
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        exportStrategyFactory.create().removeAllocatedResources(allocatedResources);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            // Listing data centers serves as the probe; its result is discarded.
            resourceFetcherFactory.create().listDataCenters();
        } catch (Exception e) {
            // Any failure, checked or unchecked, is reported as an ExternalAPIException naming
            // this manager type.
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + getTypeName());
        }
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // The parent lookup is left to ProtectedEntityUtil with null as the second argument.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public int getDefaultPort() {
        // No port applies, so 0 is returned.
        return 0;
    }

    @Override
    public String fetchVersion() throws Exception {
        // A fixed label is returned instead of a version queried from GCP.
        return "GCP HVM";
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return true;
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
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
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // The client factory is closed first, and the finally block still runs the superclass
            // finalizer if close throws.
            clientFactory.close();
        } finally {
            super.finalize();
        }
    }
}
