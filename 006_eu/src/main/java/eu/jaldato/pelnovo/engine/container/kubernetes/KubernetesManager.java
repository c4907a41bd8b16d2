/*
 * Adapts a Kubernetes-style cluster to the engine's hypervisor-manager contract, so the engine can
 * take inventory, take and drop snapshots, run full and incremental exports, and import, start,
 * overwrite or delete restored workloads. Nearly every method follows one pattern: build a service
 * around the shared resource client, wrap its arguments in a command object, and return the
 * service's result. The client is created once in the constructor from the task and manager
 * settings, and every client-backed call goes through it. Methods that describe a restore target
 * read the project and new name from the task held by this instance.
 */
package eu.jaldato.pelnovo.engine.container.kubernetes;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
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
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core.ResourceClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.core.DeleteAppService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.usecase.DeleteAppCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.core.ExportFullService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase.ExportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase.OpenShiftBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.core.CheckIfIncrementalSnapshotIsRequiredService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.core.CheckIfIncrementalSupportedService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.core.ExportIncrementalService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.CheckIfIncrementalSnapshotIsRequiredCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.CheckIfIncrementalSupportedCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.ExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetClustersService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetHypervisorsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetNetworkInterfaceCardsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetNetworksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetProjectsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetStoragesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetVersionService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetVmService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.GetVmsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetHypervisorsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetVmCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.core.MergeBackupFilesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.core.OpenShiftImportService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.MergeBackupFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.OpenShiftImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.core.RemoveAllocatedResourcesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core.CheckIfSnapshotExistsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core.CreateSnapshotService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core.RemoveSnapshotService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.CheckIfSnapshotExistsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.CreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.RemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.core.StartAppService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.usecase.StartAppCommand;

import io.swagger.client.model.BackupRule;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Registers the KUBERNETES manager type with separate metadata formats for full and incremental
 * backups, and exposes the VirtualMachine entities it manages as a protected-entity source.
 */
public class KubernetesManager extends AbstractHypervisorManager implements IProtectedEntitySource<VirtualMachine> {

    private static final Logger log = LogManager.getLogger(KubernetesManager.class);
    private static final int DEFAULT_PORT = 6443;

    /**
     * Built once per instance from the task and manager, then shared by every service this class
     * creates. Methods that need no cluster call, such as listClusters and mergeFiles, build their
     * services without it.
     */
    private final ResourceClient client;

    public KubernetesManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.KUBERNETES, hvManager, task, BackupFileFormat.VM_META_KUBERNETES, BackupFileFormat.VM_META_KUBERNETES_INC);
        // The client must exist before any other method runs, because nearly all of them pass it
        // straight to a service factory.
        client = ResourceClientFactory.of().getResourceClient(task, hvManager);
    }


    @Override
    public int getDefaultPort() {
        // Used when the manager definition gives no port of its own.
        return DEFAULT_PORT;
    }

    @Override
    public String fetchVersion() {
        GetVersionService getVersionUseCase = GetVersionService.of(client);
        return getVersionUseCase.getVersion();
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        GetClustersService getClustersUseCase = GetClustersService.of();
        // Clusters are derived from the manager record alone, so this service is built without the
        // client.
        return getClustersUseCase.getClusters(hvManager);
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        GetHypervisorsService getHypervisorsUseCase = GetHypervisorsService.of(client);
        GetHypervisorsCommand command = GetHypervisorsCommand.of(hvManager, hvClusterUuidToClusterMap);
        return getHypervisorsUseCase.getHypervisors(command);
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        GetStoragesService getStoragesUseCase = GetStoragesService.of(client);
        GetStoragesCommand command = GetStoragesCommand.of(hvManager, hvClusterUuidToClusterMap);
        return getStoragesUseCase.getStorages(command);
    }

    @Override
    public List<Project> listHvmProjects() {
        GetProjectsService getProjectsUseCase = GetProjectsService.of(client);
        return getProjectsUseCase.getProjects(hvManager);
    }

    @Override
    public List<Network> listNetworks() {
        GetNetworksService getNetworksUseCase = GetNetworksService.of(client);
        return getNetworksUseCase.getNetworks(hvManager);
    }

    @Override
    public List<VirtualMachine> listVMs() {
        GetVmsService getVmsUseCase = GetVmsService.of(client);
        return getVmsUseCase.getVms(hvManager);
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        GetNetworkInterfaceCardsService getNetworkInterfaceCardsUseCase = GetNetworkInterfaceCardsService.of(client);
        // Only the manager GUID is passed, so the result covers the manager's NICs rather than one
        // entity's.
        return getNetworkInterfaceCardsUseCase.getNetworkInterfaceCards(hvManager.getGuid());
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        GetDisksService getDisksUseCase = GetDisksService.of(client);
        GetDisksCommand command = GetDisksCommand.of(hvManager, vmUuidToNameAndGuidMap);
        return getDisksUseCase.getDisks(command);
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        // The one-entry map limits the disk query to this entity, keyed by its UUID as listVmDisks
        // expects.
        Map<String, NameAndGuid> vmUuidToNgMap = Collections.singletonMap(protectedEntity.getUuid(), protectedEntity.getNameAndGuid());
        Map<String, Map<String, VirtualMachineDisk>> pvMap = listVmDisks(vmUuidToNgMap);
        // The disk map is looked up by the entity GUID. If that key is absent, get returns null
        // and the null is handed to the sync strategy as the entity's disk list.
        new VmSyncDiskStrategy().syncVmDiskLists(protectedEntity.getGuid(), pvMap.get(protectedEntity.getGuid()));
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        ExportFullService exportFullUseCase = ExportFullService.of(client);
        // A fixed provider name string and a null argument are passed along with the entity's
        // project, name, resource type and the snapshot UUID that the caller has already taken.
        ExportFullCommand command = ExportFullCommand.of(vm.getProjectName(), vm.getName(), vm.getGuid(), vm.getVmResourceType(), backup.getGuid(), hvManager.getGuid(), "velero", null, snapshot.getUuid(), task);
        OpenShiftBackupFileList backupFiles = exportFullUseCase.export(command);
        return backupFiles.mapToDomainFiles();
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties importTargetProps, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        OpenShiftImportService importUseCase = OpenShiftImportService.of(client);
        // Mirrors the export command's fixed provider name and null argument, but carries the
        // restored files and progress monitor so the service can read the exported data back in.
        OpenShiftImportCommand command = OpenShiftImportCommand.of(vm.getProjectName(), vm.getName(), vm.getGuid(), vm.getVmResourceType(), backup.getGuid(), "velero", null, hvManager.getGuid(), restoredFiles, progressMonitor, task);
        return importUseCase.importFull(command);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastSnap) throws Exception {
        // A new snapshot is taken first, and both the new one and lastSnap go into the command so
        // the service can work from the pair. Any exception from snapshot creation leaves this
        // method before an export starts.
        ProtectedEntitySnapshot snapshot = createSnapshot(vm, null, backup, task);
        ExportIncrementalService exportIncrementalUseCase = ExportIncrementalService.of(client);
        ExportIncrementalCommand command = ExportIncrementalCommand.of(vm, backup, task, lastSnap, snapshot, hvManager.getGuid(), "velero", null);
        // Fully qualified because the incremental package defines its own OpenShiftBackupFileList,
        // which would clash with the imported full-export class of that name.
        eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.OpenShiftBackupFileList backupFiles = exportIncrementalUseCase.export(command);
        return backupFiles.mapToDomainFiles();
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        CreateSnapshotService createSnapshotUseCase = CreateSnapshotService.of(client);
        CreateSnapshotCommand command = CreateSnapshotCommand.of(vm, backup);
        // Only the ID of the created snapshot is returned, and the engine tracks the snapshot by
        // it.
        return createSnapshotUseCase.create(command).getId();
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        CheckIfSnapshotExistsService checkIfSnapshotExistsUseCase = CheckIfSnapshotExistsService.of(client);
        // Snapshots are addressed by the owning entity's GUID plus the snapshot UUID, so both must
        // be set on the snapshot passed in.
        CheckIfSnapshotExistsCommand command = CheckIfSnapshotExistsCommand.of(snapshot.getProtectedEntity().getGuid(), snapshot.getUuid());
        return checkIfSnapshotExistsUseCase.exists(command);
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        RemoveSnapshotService removeSnapshotUseCase = RemoveSnapshotService.of(client);
        RemoveSnapshotCommand command = RemoveSnapshotCommand.of(snapshot.getProtectedEntity().getGuid(), snapshot.getUuid());
        removeSnapshotUseCase.remove(command);
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        // When the provider says no incremental snapshot is needed, availability is true without
        // asking the base class. Otherwise the base class's usual check decides.
        if (!isIncSnapRequired(entity)) {
            return true;
        }
        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        CheckIfIncrementalSnapshotIsRequiredService checkIfIncrementalSnapshotIsRequiredService = CheckIfIncrementalSnapshotIsRequiredService.of(client);
        CheckIfIncrementalSnapshotIsRequiredCommand command = CheckIfIncrementalSnapshotIsRequiredCommand.of(protectedEntity);
        // Each call creates a new service and queries again, so isIncSnapshotAvailable does one
        // provider check before any base-class check runs.
        return checkIfIncrementalSnapshotIsRequiredService.isRequired(command);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        CheckIfIncrementalSupportedService checkIfIncrementalSupportedUseCase = CheckIfIncrementalSupportedService.of(client);
        CheckIfIncrementalSupportedCommand command = CheckIfIncrementalSupportedCommand.of(backup.getProtectedEntity().getGuid(), backup.getGuid());
        // Support is decided per backup, from the entity GUID and the backup GUID, rather than
        // once for the whole manager.
        return checkIfIncrementalSupportedUseCase.isSupported(command);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is skipped only when the chain is exactly one FULL backup. For example, [FULL]
        // gives false, while [FULL, INC] and a lone [INC] give true. An empty list gives true
        // because the size test short-circuits before get(0) is reached.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        MergeBackupFilesCommand command = MergeBackupFilesCommand.of(bff, bfi, restoredFiles);
        // Merging works only on the two backup files and the restored-file map, so the service is
        // built without the cluster client.
        MergeBackupFilesService.of().mergeBackupFiles(command);
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // Delegates with null as the second argument, so the parent is found from the backup
        // alone.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean overwrite(Task restoreTask) {
        // At most one match can come back from findDuplicatedVms, so deleting the first entry
        // covers every duplicate it reports.
        List<VirtualMachine> duplicatedVms = findDuplicatedVms(restoreTask);
        if (duplicatedVms.isEmpty()) {
            return false;
        }
        DeleteAppCommand command = DeleteAppCommand.of(duplicatedVms.get(0));
        DeleteAppService.of(client).delete(command);
        // True means an existing workload was deleted before the restore. False means nothing was
        // in the way.
        return true;
    }

    @Override
    public List<VirtualMachine> findDuplicatedVms(Task restoreTask) {
        // The stored entity is loaded only to learn its resource type. The name and project
        // searched for come from this instance's task, not from restoreTask.
        VirtualMachine virtualMachine = repository.virtualMachine().get(restoreTask.getProtectedEntity().getGuid());
        ProtectedResourceType type = ProtectedResourceType.of(virtualMachine.getVmResourceType());
        // The search uses the restore project and the restored entity name, so it finds what the
        // restore would collide with, not the original workload.
        GetVmCommand command = GetVmCommand.of(task.getRestoreProject().getName(), task.getRestoredPeName(), type, hvManager);
        VirtualMachine vm = GetVmService.of(client).getVm(command);
        if (vm == null) {
            return Collections.emptyList();
        }
        // The list returned is immutable.
        return List.of(vm);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // Any exception during deletion is swallowed and reported only as false, with no logging,
        // so callers learn nothing about the cause.
        try {
            DeleteAppCommand command = DeleteAppCommand.of(protectedEntity);
            DeleteAppService.of(client).delete(command);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // The cast throws ClassCastException for any entity that is not a VirtualMachine.
        VirtualMachine vm = (VirtualMachine) entity;
        VmImportSettings importSettings = VmImportSettings.of(task);
        // The workload is started under the restore project and the new name taken from the task's
        // import settings. Only the resource type comes from the entity passed in.
        StartAppCommand command = StartAppCommand.of(importSettings.getRestoreProject().getName(), importSettings.getNewVirtualMachineName(), ProtectedResourceType.of(vm.getVmResourceType()));
        return StartAppService.of(client).start(command);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            // A version call serves as a cheap round trip. Any failure is rethrown as
            // ExternalAPIException labelled with this manager's type name.
            client.version();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + getTypeName());
        }
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        RemoveAllocatedResourcesService removeAllocatedResourcesService = RemoveAllocatedResourcesService.of(client);
        // The whole list is handed over as is, so any filtering or ordering is left to the
        // service.
        removeAllocatedResourcesService.remove(allocatedResources);
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

}
