/*
 * Backs up and restores OpenStack servers whose disks are attached as volumes: it creates and
 * removes snapshots, exports full and incremental disk data, imports servers on restore and starts
 * the restored server. Most methods build a helper object on each call from the shared SDK client,
 * API factory, connector and client registry held in fields. The client and API factory stay null
 * when the factory method skips connecting for the task type, and only connect() or that factory
 * fills them. importFull records restoredVmId, and startProtectedEntity reads it, so an import
 * must run on the same instance before a start. createSnapshotOnHv and removeLeftover each rebuild
 * genericRemover before using it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.strategy;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.ExportIncDiskAttachment;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.OpenstackImportDetails;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.OpenstackImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.disk.FullDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core.GenericSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core.GenericSnapshotRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotRemoverTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.GenericSnapshotTimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase.RemoveGenericSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.core.OpenstackInventoryFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.virtualmachine.OpenstackVirtualMachineFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.volume.VmDiskFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.exportsetting.OpenstackExportSettingRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.OpenstackApiFactoryWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.SnapshotOnHvmCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.toggle.ApiSnapshotRequirementCheckerRouter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Action;
import org.openstack4j.model.compute.Server;

public class DiskAttachmentImportExportStrategy extends OpenStackExportImportStrategy {

	public static final String GENERIC_SNAPSHOT_IS_NOT_SUPPORTED_VM_AND_DISKS_ARE_NOT_IN_THE_SAME_PROJECT = "Generic snapshot is not supported, vm and disks are not in the same project";
	public static final String GENERIC_SNAPSHOT_IS_NOT_SUPPORTED_DISKS_ARE_NOT_IN_THE_SAME_NODE = "Generic snapshot is not supported, disks are not in the same node";

	/**
	 * Not final: null when the task type needs no connection, and filled later by connect().
	 * startProtectedEntity, isVmRunning and isVmInDefaultProject all dereference it.
	 */
	private OpenStackSdkClient client;
	private final OpenStackHypervisorManager openStackHypervisorManager;
	private final OpenstackConnectorProvider openstackConnector;
	private final HypervisorManager hvManager;
	private final Task task;
	/**
	 * Not final for the same reason as client; most export and snapshot methods build their
	 * helpers from it.
	 */
	private OpenStackApiFactory apiFactory;
	private final ToggleClient toggleClient;
	/**
	 * Starts null and is replaced by initializeGenericRemover on every snapshot creation and
	 * leftover cleanup.
	 */
	private RemoveGenericSnapshotUseCase genericRemover;
	private final OpenstackRepository repository;
	private final OpenstackClientRegistry clientRegistry;
	private final RepositoryRegistry repositories;

	public DiskAttachmentImportExportStrategy(
		OpenStackSdkClient client,
		OpenStackHypervisorManager openStackHypervisorManager,
		OpenstackConnectorProvider openstackConnector,
		HypervisorManager hvManager,
		Task task,
		OpenStackApiFactory apiFactory,
		ToggleClient toggleClient,
		OpenstackRepository repository,
		OpenstackClientRegistry clientRegistry
	) {
		this.client = client;
		this.openStackHypervisorManager = openStackHypervisorManager;
		this.openstackConnector = openstackConnector;
		this.hvManager = hvManager;
		this.task = task;
		this.apiFactory = apiFactory;
		this.toggleClient = toggleClient;
		this.repository = repository;
		this.clientRegistry = clientRegistry;
		// The repository registry comes from the global Registry, not from the caller, unlike the
		// OpenstackRepository passed in.
		this.repositories = Registry.repo();
	}

	/**
	 * Returns early only when both client and factory are already set. Otherwise it replaces both
	 * from the registry, even if one of them was set.
	 */
	private void connect() {
		if (client != null && apiFactory != null) {
			return;
		}
		client = clientRegistry.scopeClientFromOnlyTask();
		apiFactory = clientRegistry.apiFactory();
	}

	/**
	 * For task types where isConnectionRequired is false, both client and apiFactory are passed as
	 * null. Methods that use them directly then need connect() to run first.
	 */
	public static DiskAttachmentImportExportStrategy withConnectToOpenstack(
			OpenStackHypervisorManager openStackHypervisorManager,
			HypervisorManager hvManager,
			Task task,
			OpenstackConnectorProvider openstackConnector,
			ToggleClient toggleClient,
			OpenstackRepository repository,
			OpenstackClientRegistry clientRegistry
	) {
		OpenStackSdkClient client = null;
		OpenStackApiFactory apiFactory = null;
		if (isConnectionRequired(task)) {
			// The registry must be connected before sdkClient() and apiFactory() are read from it.
			clientRegistry.connect();
			client = clientRegistry.sdkClient();
			apiFactory = clientRegistry.apiFactory();
		}
		return new DiskAttachmentImportExportStrategy(client, openStackHypervisorManager, openstackConnector, hvManager, task, apiFactory, toggleClient, repository, clientRegistry);
	}

	@Override
	public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
		return apiFactory.createDiskAttachmentExporter().isReadyForIncremental(task, parentBackup);
	}

	@Override
	public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
		// Both settings flags and the task type go into the fetcher. Disks are fetched for the
		// task's authentication domain and this hypervisor manager's GUID.
		VmDiskFetcher diskFetcher = new VmDiskFetcher(openstackConnector, hvManager.getOpenStackSettings().isOpenstackDownloadImageFromGlance(), hvManager.getOpenStackSettings().isOpenstackScopeVmsToDomain(), vmUuidToNameAndGuidMap, task.getType());
		return diskFetcher.fetchVmDisks(task.getAuthenticationDomain(), hvManager.getGuid());
	}

	@Override
	@SneakyThrows
	public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) {
		// The factory is switched to the VM first, because the exporter below is built from this
		// same factory instance.
		apiFactory.switchProject(vm);
		return new ExportIncDiskAttachment(apiFactory, openStackHypervisorManager, task).export(vm, backup, previousSnapshot);
	}

	@Override
	public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
		// Rebuilds genericRemover as a side effect. The client it derives needs a non-null client
		// field for the default-project check.
		initializeGenericRemover(vm);
		// Loads the full project record from the repository by the GUID the VM carries.
		final Project vmProject = repositories.project().get(vm.getProject().getGuid());
		final GenericSnapshotCreator genericCreator = getGenericCreator();
		return SnapshotOnHvmCreator.of(
			openstackConnector,
			new OpenstackApiFactoryWrapper(apiFactory),
			hvManager,
			task,
			new OpenstackExportSettingRestApi(),
			genericCreator
		).createSnapshotOnHv(vm, vmProject);
	}

	private void initializeGenericRemover(VirtualMachine vm) {
		final OpenStackSdkClient clientV3 = createClientForVm(vm);
		setGenericRemover(clientV3);
	}

	/**
	 * Each call builds a new creator on a fresh HTTP client from the registry with argument 10L,
	 * paired with the snapshot timeout policy.
	 */
	private GenericSnapshotCreator getGenericCreator() {
		return GenericSnapshotCreator.of(
			clientRegistry.httpOpenstackClient(10L), openstackConnector,
			new GenericSnapshotTimeoutPolicy()
		);
	}

	/**
	 * Built the same way as the creator but with the remover timeout policy. It overwrites any
	 * earlier remover.
	 */
	private void setGenericRemover(OpenStackSdkClient client) {
		genericRemover = GenericSnapshotRemover.of(
			clientRegistry.httpOpenstackClient(10L), openstackConnector,
			new GenericSnapshotRemoverTimeoutPolicy()
		);
	}

	/**
	 * When the VM's project UUID matches the project of the current token, the task-scoped client
	 * is used; any other project gets a client scoped to the VM.
	 */
	private OpenStackSdkClient createClientForVm(VirtualMachine vm) {
		if (isVmInDefaultProject(vm.getProject().getGuid())) {
			return clientRegistry.scopeClientFromOnlyTask();
		}
		return clientRegistry.scopeClientFromVM(vm);
	}

	@Override
	public boolean isSnapshotMgmtSupported() {
		return true;
	}

	@Override
	public List<BackupFile> exportFullDisks(VirtualMachine vm, ProtectedEntitySnapshot snapshot) {
		apiFactory.switchProject(vm);
		// The snapshot is exported after the same project switch as in exportIncremental; the
		// third exportDisks argument is null here.
		return new FullDiskExporter(apiFactory, task, openstackConnector, clientRegistry).exportDisks(vm, snapshot, null);
	}

	@Override
	public void removeSnapshotOnHv(ProtectedEntitySnapshot snap) {
		apiFactory.createSnapshotManager().remove(snap);
	}

	@Override
	public InstanceScopedInventory importFull(
		VirtualMachine vm,
		Backup backup,
		ImportTargetProperties properties,
		List<RestoredBackupFile> restoredFiles,
		FileSystemProgressMonitor progressMonitor
	) {
		// The import details carry this instance's current client and API factory, so a null
		// client from a skipped connection travels into the importer.
		final OpenstackImportDetails importDetails = OpenstackImportDetails.builder()
			.client(this.client)
			.task(task)
			.backup(backup)
			.restoredFiles(restoredFiles)
			.fsProgressMonitor(progressMonitor)
			.openStackHypervisorManager(openStackHypervisorManager)
			.hvManager(hvManager)
			.apiFactory(apiFactory)
			.openstackConnector(openstackConnector)
			.build();
		OpenstackImporter openstackImporter = new OpenstackImporter(importDetails, clientRegistry, toggleClient, repository);
		ImportResult importResult = openstackImporter.importServerForDiskAttachment();
		// Kept so that startProtectedEntity and getRestoredVmId can find the restored server
		// later.
		restoredVmId = importResult.getImportedVirtualMachine().getExternalId();
		Project restoreProject = repository.getProject(task.getRestoreProject().getGuid());
		// The registry is rescoped to the restore project before its connector is handed to the
		// inventory fetcher built from the import result.
		clientRegistry.scopeClientFromProject(restoreProject);
		OpenstackInventoryFetcher inventoryFetcher = OpenstackInventoryFetcher.of(hvManager, task, clientRegistry.connector(), repository, importResult);
		return inventoryFetcher.fetchAll();
	}

	@Override
	public String importServerForInstantRestore(
		OpenstackImportDetails importDetails
	) {
		OpenstackImporter openstackImporter = new OpenstackImporter(importDetails, clientRegistry, toggleClient, repository);
		return openstackImporter.importServerForInstantRestore(importDetails.getOpenstackStorageDevices());
	}

	private boolean isVmInDefaultProject(String vmProjectGuid) {
		// Compares the repository project's UUID with the project id in the client's token; a
		// missing project record or a null client makes this throw.
		return repositories.project().get(vmProjectGuid).getUuid().equals(client.getToken().getProject().getId());
	}

	@Override
	public boolean isProxyVmRequired(Backup backup) {
		// Every backup answers true; the backup is not inspected.
		return true;
	}

	@Override
	public boolean startProtectedEntity(ProtectedEntity entity) {
		// Without a prior importFull on this instance there is no server to start, so the result
		// is false.
		if (restoredVmId == null) {
			return false;
		}

		Server server = client.compute().servers().get(restoredVmId);

		// A power state of "1", the same value isVmRunning accepts, returns true without sending
		// START.
		if (server.getPowerState().equalsIgnoreCase("1")) {
			return true;
		}
		ActionResponse actionResponse = client.compute().servers().action(server.getId(), Action.START);
		// A refused START returns false at once, without polling.
		if (!actionResponse.isSuccess()) {
			return false;
		}
		// START was accepted: keep polling under the startup policy until the server runs. checkVm
		// re-reads the server by id each time, so every attempt sees fresh state. The result is the
		// policy's own success flag.
		VmStartupPolicy startupPolicy = new VmStartupPolicy();
		Failsafe.with(startupPolicy.getPolicy())
			.run(() -> checkVm(server));
		return startupPolicy.isSuccessful();
	}

	@Override
	public List<VirtualMachine> listVMs() {
		if (openstackConnector == null) {
			connect();
		}
		return OpenstackVirtualMachineFetcher
			.of(openstackConnector, hvManager.getType(), hvManager.getOpenStackSettings())
			.listVMs(
				task.getAuthenticationDomain(), hvManager.getGuid()
			);
	}

	@Override
	public void syncDisks(VirtualMachine protectedEntity) {
		openStackHypervisorManager.finishSyncDisks(protectedEntity, task);
	}

	@Override
	public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
		// The registry is scoped to the task's project before the server and its volume snapshots
		// are read through the connector.
		clientRegistry.scopeClientFromProject(task.getProject());
		IVmSource.logger.debug("Checking if snapshot {} exists", snapshot.getUuid());
		VirtualMachine vm = repository.getVirtualMachine(snapshot.getProtectedEntity().getGuid());
		// Disk ids come from the server's current attachments, looked up by the VM UUID stored in
		// the repository.
		List<String> disks = clientRegistry.connector().server().get(vm.getUuid()).getAttachments().stream()
			.map(Attachment::getVolumeExternalId)
			.toList();
		IVmSource.logger.debug("Disks to snapshot existing validation: {}", disks);
		return isSnapshotPerDiskPresent(snapshot, disks);
	}

	/**
	 * For each disk it lists volume snapshots filtered by the name OpenStackUtil builds from the
	 * disk id and the snapshot UUID. The first disk with no match returns false, and an empty disk
	 * list returns true. Example: disks [a, b] with a match only for a give false at b.
	 */
	private boolean isSnapshotPerDiskPresent(ProtectedEntitySnapshot snapshot, List<String> disks) {
		for (String diskUuid : disks) {
			List<VolumeSnapshotRecord> volumeSnapshot = clientRegistry.connector().snapshot()
				.list(Collections.singletonMap("name", OpenStackUtil.createSnapshotName(diskUuid, snapshot.getUuid())));
			if (volumeSnapshot.isEmpty()) {
				IVmSource.logger.debug("Snapshot {} does not exist for disk {}", snapshot.getUuid(), diskUuid);
				return false;
			}
		}
		return true;
	}

	@Override
	public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
		// Resources are handled in list order; an exception from one stops the remaining ones.
		allocatedResources.forEach(this::detachedDiskAndDeleteAllocatedResource);
	}

	@Override
	public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
		apiFactory.createDiskAttachmentExporter().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
	}

	@Override
	public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
		// Image-backed disks are skipped, so their incremental file is not merged into the full
		// one.
		if (repositories.virtualMachineDisk().get(bfi.getVmDisk().getGuid()).isImage()) {
			return;
		}
		apiFactory.createDiskAttachmentExporter().mergeFiles(bff, bfi, restoredFiles);
	}

	@Override
	public boolean isIncSnapRequired(ProtectedEntity protectedEntity) {
		// Whether an incremental snapshot is needed is decided by the checker the router picks for
		// this task.
		return ApiSnapshotRequirementCheckerRouter.create().createByToggle(task).isRequired();
	}

	@Override
	public void removeLeftover(VirtualMachine vm) {
		// Disk UUIDs come from the volume API's view of the VM, and a fresh remover is built
		// before the leftovers on those disks are removed.
		List<String> vmDisks = apiFactory.createVolumeApi().fetchVmDisks(vm).stream()
			.map(VirtualMachineDisk::getUuid)
			.collect(Collectors.toList());
		initializeGenericRemover(vm);
		genericRemover.removeLeftoverOnOpenstack(vmDisks);
	}

	/**
	 * The resource string is used as the volume UUID. The volume is first detached from this
	 * node's proxy VM, and its allocated-resource record is deleted only after the detach returns
	 * without throwing.
	 */
	private void detachedDiskAndDeleteAllocatedResource(AllocatedResource allocatedResource) {
		String volumeUuid = allocatedResource.getResource();
		String proxyVmUuid = repositories.node().getSelfInfo().getProxyVmUuid();
		OpenStackProxyVmProvider proxyVmProvider = new OpenStackProxyVmProvider(apiFactory, task);
		proxyVmProvider.detachVolumeDisk(proxyVmUuid, volumeUuid);
		repositories.allocatedResource().deleteOrThrowException(volumeUuid);
	}

	/**
	 * Throwing here is what makes the startup policy in startProtectedEntity try again.
	 */
	private void checkVm(Server server) {
		if (!isVmRunning(server.getId())) {
			throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", server.getName(), server.getId());
		}
	}

	private boolean isVmRunning(String id) {
		// Reads the server anew on every call, so each retry sees the current power state.
		return client.compute().servers().get(id).getPowerState().equalsIgnoreCase("1");
	}
}
