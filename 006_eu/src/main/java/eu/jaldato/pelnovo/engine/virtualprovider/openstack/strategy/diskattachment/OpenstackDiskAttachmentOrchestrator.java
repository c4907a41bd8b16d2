/*
 * Runs OpenStack backup and restore work for one task. It takes and removes volume snapshots,
 * exports full and incremental disk data, imports a restored server with its Cinder volumes and
 * starts that server, and detaches volumes from the proxy VM. Most export work goes to a lazily
 * built DiskAttachmentExportService, which gets the task's transfer API and the apiFactory current
 * when it is built. The client registry holds the project scope, so methods scope it to the VM's,
 * task's, restore or orchestrator project before they read from OpenStack. importFull records the
 * restored server's ID, which startProtectedEntity needs later.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDiskMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.InventoryApiRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineInventoryRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume.VmDiskFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.GenericSnapshotRemoverTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.GenericSnapshotTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImportDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventoryLoader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.name.SnapshotNameCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.DiskAttachmentExportService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenstackDiskSynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.composition.CinderVolumeImporterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core.GenericSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core.GenericSnapshotRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase.RemoveGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot.DiskAttachmentSnapshotOnHvmCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot.requirement.ApiSnapshotRequirementCheckerRouter;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import lombok.SneakyThrows;
import lombok.val;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Action;
import org.openstack4j.model.compute.Server;

public class OpenstackDiskAttachmentOrchestrator extends OpenStackExportImportStrategy {
    public static final String GENERIC_SNAPSHOT_IS_NOT_SUPPORTED_VM_AND_DISKS_ARE_NOT_IN_THE_SAME_PROJECT = "Generic snapshot is not supported, vm " +
            "and disks are not in the same project";
    public static final String GENERIC_SNAPSHOT_IS_NOT_SUPPORTED_DISKS_ARE_NOT_IN_THE_SAME_NODE = "Generic snapshot is not supported, disks are not in the same node";
    /**
     * Not final: stays null when the task type needs no connection, and connect() can fill it
     * later. isVmInDefaultProject, startProtectedEntity and isVmRunning read it directly.
     */
    private OpenStackSdkClient client;
    private final OpenstackSnapshotOperations snapshotOperations;
    private final OpenstackDiskSynchronizer diskSynchronizer;
    private final OpenstackConnectorProvider openstackConnector;
    private final OpenstackHypervisorManagerConfig hvManager;
    private final Task task;
    private final OpenstackProject project;
    /**
     * Null in the same case as client; connect() fills both together. The export service, snapshot
     * removal, restore import and leftover cleanup all take their OpenStack APIs from it.
     */
    private OpenStackApiFactory apiFactory;
    private final ToggleClient toggleClient;
    /**
     * Rebuilt on every initializeGenericRemover call, so it always uses the HTTP client of the
     * project scope set just before.
     */
    private RemoveGenericSnapshotUseCase genericRemover;
    private final OpenstackClientFactory clientRegistry;
    private final OpenstackInfra infra;
    /**
     * Starts unsupported; the manager hands in the task's transfer API before an export.
     */
    private EngineTransferApi transferApi = EngineTransferApi.unsupported();
    /**
     * Null until exportService() first builds it; never rebuilt afterwards.
     */
    private DiskAttachmentExportService exportService;

    /**
     * Stores collaborators only and makes no remote call; client and apiFactory may be null here.
     */
    public OpenstackDiskAttachmentOrchestrator(OpenStackSdkClient client,
                                               OpenstackSnapshotOperations snapshotOperations,
                                               OpenstackDiskSynchronizer diskSynchronizer,
                                               OpenstackConnectorProvider openstackConnector,
                                               OpenstackHypervisorManagerConfig hvManager,
                                               Task task,
                                               OpenstackProject project,
                                               OpenStackApiFactory apiFactory,
                                               ToggleClient toggleClient,
                                               OpenstackClientFactory clientRegistry,
                                               OpenstackInfra infra) {
        this.client = client;
        this.snapshotOperations = snapshotOperations;
        this.diskSynchronizer = diskSynchronizer;
        this.openstackConnector = openstackConnector;
        this.hvManager = hvManager;
        this.task = task;
        this.project = project;
        this.apiFactory = apiFactory;
        this.toggleClient = toggleClient;
        this.clientRegistry = clientRegistry;
        this.infra = infra;
    }

    /**
     * Fills client and apiFactory from the task-scoped client only when at least one is missing,
     * so a second call does nothing.
     */
    private void connect() {
        if (client != null && apiFactory != null)
            return;
        client = clientRegistry.scopeClientFromOnlyTask();
        apiFactory = clientRegistry.apiFactory();
    }

    /**
     * When isConnectionRequired is false for the task's type, client and apiFactory stay null.
     * connect() is the only path that fills them later, and most methods here dereference
     * apiFactory or client directly.
     */
    public static OpenstackDiskAttachmentOrchestrator withConnectToOpenstack(OpenstackSnapshotOperations snapshotOperations,
                                                                             OpenstackDiskSynchronizer diskSynchronizer,
                                                                             OpenstackHypervisorManagerConfig hvManager,
                                                                             Task task,
                                                                             OpenstackProject project,
                                                                             OpenstackConnectorProvider openstackConnector,
                                                                             ToggleClient toggleClient,
                                                                             OpenstackClientFactory clientRegistry,
                                                                             OpenstackInfra infra) {
        OpenStackSdkClient client = null;
        OpenStackApiFactory apiFactory = null;
        // Connection happens here, once, at construction; other task types defer it to connect().
        if (isConnectionRequired(task.getType())) {
            clientRegistry.connect();
            client = clientRegistry.sdkClient();
            apiFactory = clientRegistry.apiFactory();
        }

        return new OpenstackDiskAttachmentOrchestrator(client, snapshotOperations, diskSynchronizer, openstackConnector, hvManager,
                task, project, apiFactory, toggleClient, clientRegistry, infra);
    }

    /**
     * Only the task's EngineTransferApi is used by the disk export; any other API leaves the
     * current one in place.
     */
    @Override
    public void setTransferApi(TransferApi transferApi) {
        // Anything that is not an EngineTransferApi is ignored, including null, since the
        // instanceof test fails on null.
        if (transferApi instanceof EngineTransferApi engineTransferApi) {
            this.transferApi = engineTransferApi;
            // Keeps an already cached export service on the same API, because exportService() does
            // not rebuild it.
            if (exportService != null) {
                exportService.setTransferApi(engineTransferApi);
            }
        }
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        // Only the parent backup decides readiness; vm and currentBackup are not passed on.
        return exportService().isReadyForIncremental(parentBackup);
    }

    @Override
    public Map<String, Map<String, OpenstackVirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                                                                              OpenstackAuthenticationDomain authDomain) {
        // A new fetcher per call, set up with the Glance download and domain scoping settings and
        // the task type, so settings changes are picked up on the next call.
        val diskFetcher = new VmDiskFetcher(
                openstackConnector,
                InventoryApiRepository.of(infra),
                hvManager.getOpenStackSettings().isDownloadImageFromGlance(),
                hvManager.getOpenStackSettings().isScopeVmsToDomain(),
                vmUuidToNameAndGuidMap,
                task.getType()
        );
        // The result is keyed twice, with an outer and an inner map, as returned by the fetcher
        // and converted by the mapper.
        return OpenstackVirtualMachineDiskMapper.fromCommonDisks(diskFetcher.fetchVmDisks(authDomain, hvManager.getGuid()));
    }

    /**
     * The service switches to the VM's project, takes the new snapshot through the manager's
     * snapshot operations and exports every attached volume against the previous snapshot.
     */
    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot, InstanceBackup instance) {
        return exportService().exportIncremental(vm, backup, previousSnapshot, instance, snapshotOperations);
    }

    /**
     * initializeGenericRemover runs first for its side effects: it scopes the client registry to
     * the VM's project (or the task's own project) and rebuilds genericRemover.
     */
    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Must come before getGenericCreator, which takes its HTTP client from the registry under
        // the scope set here.
        initializeGenericRemover(vm);
        // The project record is read by the VM's project GUID and handed to the creator, which
        // does the snapshot work.
        OpenstackProject vmProject = infra.projectRepository().get(vm.getProject().getGuid());
        GenericSnapshotCreator genericCreator = getGenericCreator();
        // Built per call with the current apiFactory; if this runs before any connection, that
        // factory is null.
        val creator = DiskAttachmentSnapshotOnHvmCreator.of(openstackConnector, apiFactory, task, genericCreator);
        return creator.createSnapshotOnHv(vm, vmProject);
    }

    private void initializeGenericRemover(VirtualMachine vm) {
        createClientForVm(vm);
        setGenericRemover();
    }

    /**
     * A fresh creator on each call, with the registry's HTTP client and a new timeout policy.
     */
    private GenericSnapshotCreator getGenericCreator() {
        return GenericSnapshotCreator.of(
                clientRegistry.httpOpenstackClient(10L),
                openstackConnector,
                new GenericSnapshotTimeoutPolicy());
    }


    /**
     * Same HTTP client source as the creator, paired with the remover's own timeout policy.
     */
    private void setGenericRemover() {
        genericRemover = GenericSnapshotRemover.of(clientRegistry.httpOpenstackClient(10L),
                openstackConnector,
                new GenericSnapshotRemoverTimeoutPolicy());
    }

    /**
     * Scopes the registry to the task's own project when the VM lives there, otherwise to the VM's
     * project. The returned client is not kept by initializeGenericRemover, so this is called for
     * its scoping effect.
     */
    private OpenStackSdkClient createClientForVm(VirtualMachine vm) {
        if (isVmInDefaultProject(vm.getProject().getGuid()))
            return clientRegistry.scopeClientFromOnlyTask();
        else
            return clientRegistry.scopeClientFromVM(vm);
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        // Constant: snapshots are always managed through this strategy.
        return true;
    }

    /**
     * The service switches to the instance's project and exports every attached volume from the
     * snapshot taken for this backup.
     */
    @Override
    public List<BackupFile> exportFullDisks(VirtualMachine vm, ProtectedEntitySnapshot snapshot, InstanceBackup instance) {
        return exportService().exportFull(vm, snapshot, instance);
    }

    @Override
    public void removeSnapshotOnHv(ProtectedEntitySnapshot snap) {
        // Delegates removal to a snapshot manager newly created from apiFactory.
        apiFactory.createSnapshotManager().remove(snap);
    }

    @Override
    public OpenstackPostRestoreInventory importFull(BackupType backupType,
                                                    OpenstackRestoreFiles restoredFiles,
                                                    FileSystemProgressMonitor progressMonitor,
                                                    List<OpenstackRestoredNetwork> restoredNetworks,
                                                    OpenstackRestoreTaskOperations restoreTask) {
        // Bundles connector, restored files, restore context and task, backup type, manager config
        // and apiFactory into one value for the importer.
        OpenstackImportDetails importDetails = OpenstackImportDetails.builder()
                .openstackConnector(openstackConnector)
                .restoredFiles(restoredFiles)
                .restoreContext(restoreTask.context())
                .restoreTask(restoreTask)
                .backupType(backupType)
                .hvManager(hvManager)
                .apiFactory(apiFactory)
                .build();
        val openstackImporter = new OpenstackImporter(importDetails, restoredNetworks, clientRegistry, toggleClient, infra);
        // The first volume importer gets the importer's own image importer, the progress monitor
        // and the OpenStack settings. The second is built with no arguments by the factory method
        // named for use after instance creation.
        ImportResult importResult = openstackImporter.importServerForRestore(
                CinderVolumeImporterFactory.createForDiskAttachement(apiFactory, restoreTask,
                        openstackImporter.getImageImporter(), progressMonitor, toggleClient, clientRegistry, infra,
                        hvManager.getOpenStackSettings()),
                CinderVolumeImporterFactory.createDiskAttachmentImporterAfterInstanceCreation());

        // Saved so startProtectedEntity can find the server; until this runs, start returns false.
        restoredVmId = importResult.getImportedVirtualMachine().getExternalId();
        OpenstackProject restoreProject = infra.projectRepository().get(restoreTask.context().restoreProjectGuid());
        // Inventory is loaded through clientRegistry.connector(), so the scope must move to the
        // restore project first, or the wrong project's resources would be read.
        clientRegistry.scopeClientFromProject(restoreProject);
        var inventoryFetcher = OpenstackPostRestoreInventoryLoader.of(
                hvManager,
                clientRegistry.connector(),
                infra.hypervisorStorageRepository(),
                importResult);
        return inventoryFetcher.loadAll();
    }

    private boolean isVmInDefaultProject(String vmProjectGuid) {
        // The VM's project counts as default when its UUID equals the project ID in the current
        // client token.
        return infra.projectRepository().get(vmProjectGuid).getUuid().equals(client.getToken().getProject().getId());
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        // Constant: every backup through this strategy needs a proxy VM.
        return true;
    }

    /**
     * Returns true at once when the server is already running and false at once when the START
     * action is refused; an accepted START is polled until the server runs. Returns false until
     * importFull has set restoredVmId.
     */
    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        if (restoredVmId == null) {
            return false;
        }
        // Reads the current server state by the saved ID.
        Server server = client.compute().servers().get(restoredVmId);
        // power state "1" means the server is running
        if(server.getPowerState().equalsIgnoreCase("1")) {
            return true;
        }
        // START is requested only for a server that is not running yet.
        ActionResponse actionResponse = client.compute().servers().action(server.getId(), Action.START);
        if(!actionResponse.isSuccess()) {
            return false;
        }
        val startupPolicy = new VmStartupPolicy();
        // checkVm throws while the server is not running, which lets the policy see each failed
        // check. The result comes from the policy's isSuccessful, not from run.
        Failsafe.with(startupPolicy.getPolicy()).run(() -> checkVm(server));
        return startupPolicy.isSuccessful();
    }

    @Override
    public List<OpenstackVirtualMachineInventoryRecord> listVMs(OpenstackAuthenticationDomain authDomain) {
        if(openstackConnector == null) {
            connect();
        }
        // Built per call from the manager type, settings, inventory repository and toggles, then
        // listing VMs for the given domain and this manager's GUID.
        return OpenstackVirtualMachineFetcher.of(
                openstackConnector,
                hvManager.getType(),
                hvManager.getOpenStackSettings(),
                InventoryApiRepository.of(infra),
                toggleClient)
                .listVMs(authDomain, hvManager.getGuid());
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        // Passes GUID, UUID and name-and-GUID from the entity to the synchronizer, which updates
        // the disk records.
        diskSynchronizer.sync(protectedEntity.getGuid(), protectedEntity.getUuid(), protectedEntity.getNameAndGuid());
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Lookups go through clientRegistry.connector(), so the scope is set to this
        // orchestrator's project before any read.
        clientRegistry.scopeClientFromProject(project);
        // Uses the volumes attached to the live server now, not the stored disk records.
        List<String> disks = getAttachedVolumeIds(snapshot);
        IVmSource.logger.debug("Checking if snapshot {} exists for any disk: {}", snapshot.getUuid(), disks);
        // True as soon as one attached volume has the snapshot, so a partial snapshot still counts
        // as existing.
        return isSnapshotPresentForAnyDisk(snapshot, disks);
    }


    @Override
    public boolean hasSnapshotsRequiredForIncremental(ProtectedEntitySnapshot snapshot) {
        // Same project scoping as snapshotExists, needed before the per-disk lookups.
        clientRegistry.scopeClientFromProject(project);
        // Uses stored disk records filtered down to the disks an incremental export needs, unlike
        // the live attachment list above.
        List<String> disks = getVolumeIdsRequiredForIncremental(snapshot);
        // Every required disk must have the snapshot; an empty required list gives false.
        IVmSource.logger.debug("Checking if snapshot {} exists for all disks: {}", snapshot.getUuid(), disks);
        return isSnapshotPresentForAllDisks(snapshot, disks);
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        // Handled one by one in list order; an exception from one resource stops the rest.
        allocatedResources.forEach(this::detachedDiskAndDeleteAllocatedResource);
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        // Delegated whole to the export service, which decides which parent backup files to bring
        // back.
        exportService().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    /**
     * Image disks get no merge step; the service reads the disk record from the repository by the
     * incremental file's disk GUID.
     */
    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // The disk GUID comes from the incremental file bfi, not from the full file bff.
        exportService().mergeFiles(bff, bfi, restoredFiles, bfi.getVmDisk().getGuid());
    }

    @Override
    public boolean isIncSnapRequired(ProtectedEntity protectedEntity) {
        // The router picks the checker implementation from the feature toggles for this task, and
        // that checker decides.
        val checker = ApiSnapshotRequirementCheckerRouter.create(toggleClient, infra).createByToggle(task);
        return checker.isRequired();
    }

    @Override
    public void removeLeftover(VirtualMachine vm) {
        // Disk UUIDs are listed through apiFactory before the scope changes below.
        List<String> vmDisks = apiFactory.createVolumeApi().fetchVmDisks(vm.getUuid(), vm.getGuid()).stream()
                .map(OpenstackVirtualMachineDisk::getUuid).toList();
        // Scopes the registry to the VM's project and builds a remover with that scope's HTTP
        // client, so it must come before the removal.
        initializeGenericRemover(vm);
        genericRemover.removeLeftoverOnOpenstack(vmDisks);
    }

    private void detachedDiskAndDeleteAllocatedResource(AllocatedResource allocatedResource) {
        // The allocated resource's value is used as the volume UUID for both the detach and the
        // record deletion.
        String volumeUuid = allocatedResource.getResource();
        // The proxy VM is the one recorded for this node, not one taken from the resource.
        String proxyVmUuid = infra.nodeRepository().getSelfInfo().getProxyVmUuid();
        OpenStackProxyVmProvider proxyVmProvider = new OpenStackProxyVmProvider(apiFactory, task,
                infra.allocatedResourceRepository(), infra.virtualMachineRepository(), infra.scsiOperations(),
                apiFactory.createVolumeManager(), infra.diskOperations());
        // Detach comes first: if it throws, the exception propagates and the record below is not
        // deleted, so the resource stays listed for a later attempt.
        proxyVmProvider.detachVolumeDisk(proxyVmUuid, volumeUuid);
        infra.allocatedResourceRepository().deleteOrThrowException(volumeUuid);
    }

    /**
     * Created once, with the apiFactory and transfer API current at first use; a later
     * setTransferApi also reaches the cached service.
     */
    private DiskAttachmentExportService exportService() {
        // Once built, the service keeps the apiFactory it got here; only the transfer API is
        // updated later, through setTransferApi.
        if (exportService == null) {
            exportService = new DiskAttachmentExportService(apiFactory, task, clientRegistry, toggleClient, infra, transferApi);
        }
        return exportService;
    }

    private void checkVm(Server server) {
        // Throwing, rather than returning false, is how a failed check reaches the Failsafe policy
        // in startProtectedEntity.
        if (!isVmRunning(server.getId())) {
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", server.getName(), server.getId());
        }
    }

    private boolean isVmRunning(String id) {
        // Fetches the server anew on each check, because the Server object held by the caller does
        // not change while it is polled.
        return client.compute().servers().get(id).getPowerState().equalsIgnoreCase("1");
    }

    private List<String> getAttachedVolumeIds(ProtectedEntitySnapshot snapshot) {
        // The VM record is found by the snapshot's protected entity GUID; its UUID is then used to
        // read the live server.
        OpenstackVirtualMachine vm = infra.virtualMachineRepository().get(snapshot.getProtectedEntity().getGuid());
        return clientRegistry.connector().server().get(vm.getUuid()).getAttachments().stream()
                .map(Attachment::getVolumeExternalId).toList();
    }

    private boolean snapshotExistsForDisk(String diskUuid, ProtectedEntitySnapshot snapshot) {
        // Looks up volume snapshots by the exact name SnapshotNameCreator builds from the disk
        // UUID and the snapshot UUID, so a renamed snapshot is not found.
        List<VolumeSnapshotRecord> volumeSnapshot = clientRegistry.connector().snapshot().list(
                Collections.singletonMap("name", SnapshotNameCreator.createSnapshotName(diskUuid, snapshot.getUuid())));
        // Any match counts; the number of matches and their state are not checked.
        if (volumeSnapshot.isEmpty()) {
            IVmSource.logger.debug("Snapshot {} does not exist for disk {}", snapshot.getUuid(), diskUuid);
            return false;
        }
        return true;
    }

    /**
     * Stops at the first disk that has the snapshot. An empty disk list gives false.
     */
    private boolean isSnapshotPresentForAnyDisk(ProtectedEntitySnapshot snapshot, List<String> disks) {
        for (String diskUuid : disks) {
            if (snapshotExistsForDisk(diskUuid, snapshot)) {
                return true;
            }
        }
        return false;
    }

    private boolean isSnapshotPresentForAllDisks(ProtectedEntitySnapshot snapshot, List<String> disks) {
        // An empty list gives false rather than the vacuous true the loop would give. For example,
        // a VM whose only disks are images has nothing to build an incremental from.
        if (disks.isEmpty()) {
            return false;
        }
        // Stops at the first disk with no snapshot. For example, with disks A and B where only A
        // has one, A passes, B fails, and the result is false.
        for (String diskUuid : disks) {
            if (!snapshotExistsForDisk(diskUuid, snapshot)) {
                return false;
            }
        }
        return true;
    }
    private List<String> getVolumeIdsRequiredForIncremental(ProtectedEntitySnapshot snapshot) {
        String vmGuid = snapshot.getProtectedEntity().getGuid();
        // Keeps only disks that are present, supported, not excluded from backup and not images.
        // For example, three records where one is an image and one is excluded leave a single
        // UUID.
        return infra.virtualMachineDiskRepository().list(vmGuid).stream()
                .filter(OpenstackVirtualMachineDisk::isPresent)
                .filter(OpenstackVirtualMachineDisk::isSupported)
                .filter(Predicate.not(OpenstackVirtualMachineDisk::isExcludedFromBackup))
                .filter(Predicate.not(OpenstackVirtualMachineDisk::isImage))
                .map(OpenstackVirtualMachineDisk::getUuid).toList();
    }
}
