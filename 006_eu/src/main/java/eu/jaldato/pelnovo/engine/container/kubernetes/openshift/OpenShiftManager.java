/*
 * Implements the hypervisor-manager contract for an OpenShift cluster by handing each operation to
 * a dedicated service object. Most methods follow the same path: build a command from the VM,
 * backup, snapshot, the task and the manager's OADP settings, create a service bound to the one
 * ResourceClient made in the constructor, and return the service's result, sometimes mapped to
 * domain files. The shared state is that client plus the inherited hvManager, task and repository
 * fields; task is the one given at construction, not necessarily a task passed into a method.
 * Incremental export takes its own snapshot before exporting, and the restore-side methods read
 * the target project and name from the constructor's task.
 */
package eu.jaldato.pelnovo.engine.container.kubernetes.openshift;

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

public class OpenShiftManager extends AbstractHypervisorManager {
    
    private static final Logger log = LogManager.getLogger(OpenShiftManager.class);

    /**
     * Returned by getDefaultPort; 6443 is the usual Kubernetes API server port.
     */
    private static final int DEFAULT_PORT = 6443;
    /**
     * Created once from the constructor's task and hvManager and reused by every service this
     * class builds, so all calls on one instance go through the same client.
     */
    private final ResourceClient client;

    public OpenShiftManager(HypervisorManager hvManager, Task task) {
        // Registers the manager as OPENSHIFT and gives the base class the two Kubernetes metadata
        // formats, the first for full backups and the second for incremental ones.
        super(HypervisorManagerType.OPENSHIFT, hvManager, task, 
              BackupFileFormat.VM_META_KUBERNETES, BackupFileFormat.VM_META_KUBERNETES_INC);
        // Built after super returns, so the task and hvManager passed in are already stored in the
        // base class when the client is made.
        this.client = ResourceClientFactory.of().getResourceClient(task, hvManager);
    }

    @Override
    public int getDefaultPort() {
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
        // Unlike the other inventory calls, the cluster service is created without the client and
        // is given only hvManager.
        return getClustersUseCase.getClusters(hvManager);
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        GetHypervisorsService getHypervisorsUseCase = GetHypervisorsService.of(client);
        // The cluster-UUID map is passed through unchanged inside the command, together with
        // hvManager.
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
        // Only the manager's GUID is passed here, not the whole hvManager object as in the other
        // inventory calls.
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
        // Wraps the one VM in a single-entry map keyed by its UUID so listVmDisks, which works on
        // a map of VMs, can serve a single-VM disk sync.
        Map<String, NameAndGuid> vmUuidToNgMap = Collections.singletonMap(protectedEntity.getUuid(),
                protectedEntity.getNameAndGuid());
        Map<String, Map<String, VirtualMachineDisk>> pvMap = listVmDisks(vmUuidToNgMap);
        // The inner map for this VM is looked up in the nested result by the VM's GUID and handed
        // with that GUID to VmSyncDiskStrategy, which applies it to the VM's stored disk list.
        new VmSyncDiskStrategy().syncVmDiskLists(protectedEntity.getGuid(), pvMap.get(protectedEntity.getGuid()));
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        log.info("Export of OpenShift instance {}",vm.getName());
        ExportFullService exportFullUseCase = ExportFullService.of(client);
        // The snapshot is one the caller has already taken; only its UUID goes into the command.
        // The OADP project and storage class are read from the manager settings, so
        // getOadpSettings must return non-null or this call throws a NullPointerException.
        ExportFullCommand command = ExportFullCommand.of(vm.getProjectName(),
                vm.getName(),
                vm.getGuid(),
                vm.getVmResourceType(),
                backup.getGuid(),
                hvManager.getGuid(),
                hvManager.getOadpSettings().getOadpProjectName(),
                hvManager.getOadpSettings().getOadpStorageClassName(),
                snapshot.getUuid(),
                task);
        // The export service returns its own file-list type, which is converted to domain
        // BackupFile objects before it is returned.
        OpenShiftBackupFileList backupFiles = exportFullUseCase.export(command);
        return backupFiles.mapToDomainFiles();
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties,
                                           List<RestoredBackupFile> restoredBackupFiles, FileSystemProgressMonitor progressMonitor) {
        OpenShiftImportService importUseCase = OpenShiftImportService.of(client);
        // Same data as the full export but in another order: the hvManager GUID follows the OADP
        // fields here, and the restored files and progress monitor are added so the service can
        // read the restored data and report progress.
        OpenShiftImportCommand command = OpenShiftImportCommand.of(vm.getProjectName(),
                vm.getName(),
                vm.getGuid(),
                vm.getVmResourceType(),
                backup.getGuid(),
                hvManager.getOadpSettings().getOadpProjectName(),
                hvManager.getOadpSettings().getOadpStorageClassName(),
                hvManager.getGuid(),
                restoredBackupFiles,
                progressMonitor,
                task);
        return importUseCase.importFull(command);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastSnap) throws Exception {
        log.info("Export incremental of OpenShift instance {}",vm.getName());
        // Unlike exportFull, which receives a ready snapshot, this path takes a new snapshot
        // itself through the inherited createSnapshot, passing null as the second argument; the
        // command then holds both the caller's lastSnap and this new snapshot.
        ProtectedEntitySnapshot snapshot = createSnapshot(vm, null, backup, task);
        ExportIncrementalService exportIncrementalUseCase = ExportIncrementalService.of(client);
        ExportIncrementalCommand command = ExportIncrementalCommand.of(vm,
                backup,
                task,
                lastSnap,
                snapshot,
                hvManager.getGuid(),
                hvManager.getOadpSettings().getOadpProjectName(),
                hvManager.getOadpSettings().getOadpStorageClassName());
        // Written fully qualified because the incremental package has its own
        // OpenShiftBackupFileList, and the imported name already refers to the full-export class.
        eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.OpenShiftBackupFileList backupFiles = exportIncrementalUseCase.export(command);
        return backupFiles.mapToDomainFiles();
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        CreateSnapshotService createSnapshotUseCase = CreateSnapshotService.of(client);
        CreateSnapshotCommand command = CreateSnapshotCommand.of(vm, backup);
        // Only the id of the created snapshot is returned to the caller.
        return createSnapshotUseCase.create(command).getId();
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        CheckIfSnapshotExistsService checkIfSnapshotExistsUseCase = CheckIfSnapshotExistsService.of(client);
        // A snapshot is identified by two keys, the GUID of its protected entity and its own UUID;
        // removeSnapshotOnProvider uses the same pair.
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
        // When the provider reports that no incremental snapshot is needed, incremental backup
        // counts as available straight away; only otherwise does the base-class check, which takes
        // the backup rule, decide.
        if (!isIncSnapRequired(entity)) {
            return true;
        }
        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        // Asks the provider through the client whether this VM needs a snapshot for an incremental
        // run; isIncSnapshotAvailable depends on this answer.
        CheckIfIncrementalSnapshotIsRequiredService checkIfIncrementalSnapshotIsRequiredService = CheckIfIncrementalSnapshotIsRequiredService.of(client);
        CheckIfIncrementalSnapshotIsRequiredCommand command = CheckIfIncrementalSnapshotIsRequiredCommand.of(protectedEntity);
        return checkIfIncrementalSnapshotIsRequiredService.isRequired(command);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        CheckIfIncrementalSupportedService checkIfIncrementalSupportedUseCase = CheckIfIncrementalSupportedService.of(client);
        // Support is decided per backup, using the protected entity's GUID and the backup's GUID,
        // so two backups of the same VM can give different answers.
        CheckIfIncrementalSupportedCommand command = CheckIfIncrementalSupportedCommand.of(backup.getProtectedEntity().getGuid(), backup.getGuid());
        return checkIfIncrementalSupportedUseCase.isSupported(command);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Merge is skipped only for a chain of exactly one FULL backup: [FULL] gives false, [FULL,
        // INC] gives true because the size is 2, and a single non-FULL backup gives true. An empty
        // list gives true, since size 0 != 1 short-circuits the || before get(0) is reached.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        // The merge service is created without the client, so the merge works only on the two
        // backup files and the restoredFiles map, with no call to the cluster.
        MergeBackupFilesCommand command = MergeBackupFilesCommand.of(bff, bfi, restoredFiles);
        MergeBackupFilesService.of().mergeBackupFiles(command);
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup b) {
        // Passes null as the second argument of the shared parent-backup lookup.
        return ProtectedEntityUtil.getParentBackup(b, null);
    }
    
    @Override
    public boolean overwrite(Task restoreTask) {
        // findDuplicatedVms returns either an empty list or a list with one VM, so deleting the
        // first element removes the whole match.
        List<VirtualMachine> duplicatedVms = findDuplicatedVms(restoreTask);
        if (duplicatedVms.isEmpty()) {
            // False tells the caller that nothing with the restore target name exists and nothing
            // was deleted.
            return false;
        }

        DeleteAppCommand command = DeleteAppCommand.of(duplicatedVms.get(0));
        // Unlike delete, an exception from the delete service is not caught here and reaches the
        // caller of overwrite.
        DeleteAppService.of(client).delete(command);
        return true;
    }

    @Override
    public List<VirtualMachine> findDuplicatedVms(Task restoreTask) {
        // The source VM is read from the repository by the restore task's protected-entity GUID
        // only to learn its resource type, which decides what kind of resource to look for on the
        // cluster.
        VirtualMachine virtualMachine = repository.virtualMachine().get(restoreTask.getProtectedEntity().getGuid());
        ProtectedResourceType type = ProtectedResourceType.of(virtualMachine.getVmResourceType());
        // The lookup uses the restore target project and restored name held on the manager's task
        // field, together with the source VM's resource type.
        GetVmCommand command = GetVmCommand.of(task.getRestoreProject().getName(), task.getRestoredPeName(), type, hvManager);
        VirtualMachine vm = GetVmService.of(client).getVm(command);
        // Null from the service means no resource of that name and type exists in the target
        // project, which is reported as an empty list.
        if (vm == null) {
            return Collections.emptyList();
        }
        return List.of(vm);
    }    
    
    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // Any exception from building the command or from the delete service is caught and
        // reported as false, so callers only get a boolean and the cause is not logged.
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
        // The caller must pass a VirtualMachine; any other ProtectedEntity makes this cast throw
        // ClassCastException.
        VirtualMachine vm = (VirtualMachine) entity;
        // The project and name to start come from the import settings of the constructor's task,
        // meaning the restored copy under its new name; the entity passed in contributes only its
        // resource type.
        VmImportSettings importSettings = VmImportSettings.of(task);
        StartAppCommand command = StartAppCommand.of(importSettings.getRestoreProject().getName(),
                importSettings.getNewVirtualMachineName(), ProtectedResourceType.of(vm.getVmResourceType())); 
        return StartAppService.of(client).start(command);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            // A version request is used as the connectivity probe; any failure, whatever its type,
            // is wrapped in ExternalAPIException with this manager's type name.
            client.version();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + getTypeName());
        }
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        RemoveAllocatedResourcesService removeAllocatedResourcesService = RemoveAllocatedResourcesService.of(client);
        // The whole list is handed to the service in one call; which resources get removed and in
        // what order is up to that service.
        removeAllocatedResourcesService.remove(allocatedResources);
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }
}
