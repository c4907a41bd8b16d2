/*
 * Connects the backup engine to a VMware ESXi or vCenter host through the vSphere SDK, covering
 * several jobs: exporting VM disks for full and incremental backups, restoring them with
 * ImportStrategy or InstantRestoreStrategy, creating, migrating and removing a temporary datastore
 * for instant restore, managing snapshots, and listing VMs, disks, networks, NICs and datastores.
 * Most operations start with connect, which gets a connection from VmwareSDKConnectionProvider
 * using the job password and rebuilds resourceFetcher around it. Strategies and VmwareTask objects
 * are built per call from that shared connection. vmDiskMap is filled by listVMs and syncDisks and
 * read by listVmDisks. restoredVm is set by an import or by the constructor and is later powered
 * on by startProtectedEntity.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.DiskChangeExtent;
import com.vmware.vim25.HostNetworkInfo;
import com.vmware.vim25.HostVirtualSwitch;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualMachineConfigInfo;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.InstantRestoreException;
import eu.jaldato.pelnovo.engine.hypervisor.AbstractHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.VmwareSDKConnectionProvider;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.configuration.VmwareHardwareVersionValidationRouter;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.ValidateHardwareVersionCommand;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hypervisorstorage.HypervisorStorageFactory;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.AttachedDiskCleaner;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.GenericBackingInfoData;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.ExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.ImportStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.InstantRestoreStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier.DummyBootVerifier;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier.VirtualMachineDiskBootVerifier;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.DataCenterUtil;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.util.NetworkUtil;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.SnapshotUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * @see AbstractHypervisor
 */
public class VmwareHypervisor extends AbstractHypervisor {

	private static final Logger log = LogManager.getLogger(VmwareHypervisor.class);

	/**
	 * Managed object type names passed to fetchMapOfMoRefsByType to list every object of that
	 * kind; delete and fetchVmForOverwrite look up the returned map's keys as VM names.
	 */
	private static final String VIRTUAL_MACHINE = "VirtualMachine";
	private static final String DATA_CENTER = "Datacenter";
	private static final String DATASTORE = "Datastore";
	private static final String PATH_TO_SDK_API = "/sdk/vimService";
	/**
	 * Description given to every snapshot that createSnapshotOnHv takes.
	 */
	private static final String SNAPSHOT_DESC = "Snapshot generated by pelnoVo";
	/**
	 * VM produced by the last import, or passed to the constructor; startProtectedEntity returns
	 * false while this is null.
	 */
	private ManagedObjectReference restoredVm;

	/**
	 * Replaced on each connect call that finds a password, and handed to every strategy and
	 * VmwareTask this class creates.
	 */
	private Connection connection;

	// vm uuid -> disks of that vm
	private final Map<String, Map<String, VirtualMachineDisk>> vmDiskMap = new TreeMap<>();

	/**
	 * Name-to-reference cache of VMs. delete fetches it only when it is empty and otherwise reuses
	 * what is there; fetchVmForOverwrite always replaces it.
	 */
	private Map<String, ManagedObjectReference> vmsMap = new HashMap<>();
	/**
	 * Rebuilt by connect around each new connection, so it always queries through the current
	 * connection.
	 */
	private VmwareResourceFetcher resourceFetcher;
	/**
	 * Explicit password override; while null, getPasswordForJob reads the stored hypervisor
	 * password from the repository instead.
	 */
	private String passwordForJob = null;

	public VmwareHypervisor(Hypervisor hypervisor, Task task) {
		super(HypervisorType.ESXI, hypervisor, task);
	}

	/**
	 * Lets startProtectedEntity power on a VM that was restored elsewhere, without running an
	 * import on this instance.
	 */
	public VmwareHypervisor(Hypervisor hypervisor, Task task, ManagedObjectReference restoredVm) {
		this(hypervisor, task);
		this.restoredVm = restoredVm;
	}

	/**
	 * Connects, then looks for a proxy VM belonging to this machine. When one exists,
	 * AttachedDiskCleaner detaches the hot-added disks listed in allocatedResources from it. When
	 * none exists, there is nothing attached to detach, so only the repository records are passed
	 * to deleteIfNecessary for this node.
	 */
	@Override public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
		connect(hypervisor);
		final Optional<ManagedObjectReference> proxyVmMoRef = resourceFetcher.findProxyVmMoRefForThisMachine();
		String nodeGuid = getNodeGuid();
		if (proxyVmMoRef.isPresent()) {
			log.info("Begin detach hot-added disks..");
			final AttachedDiskCleaner attachedDiskCleaner = new AttachedDiskCleaner(proxyVmMoRef.get(), resourceFetcher, connection);
            attachedDiskCleaner.cleanUp(allocatedResources, nodeGuid);
			log.info("Finished detaching disks");
		} else {
			log.info("No proxy vm found - assuming we are not using one");
            allocatedResources.forEach(allocatedResource -> Registry.repo().allocatedResource().deleteIfNecessary(allocatedResource.getGuid(), nodeGuid, 3));
		}
	}

	/**
	 * Turns NodeUtil's checked configuration and security exceptions into the unchecked
	 * VmwareHypervisorException, so callers such as the lambda in removeAllocatedResources need no
	 * throws clause.
	 */
	private String getNodeGuid() {
		try {
			return NodeUtil.getNodeGuid();
		} catch (ConfigurationException | GeneralSecurityException e) {
			throw new VmwareHypervisorException(e);
		}
	}

	@Override
	public void removeAllocatedResourcesAfterTask(VirtualMachine protectedEntity) {
		removeAllocatedResources(protectedEntity);
	}

	/**
	 * Hands the task to VmwareSDKConnectionProvider.logoutIfNotUsed, which decides whether the SDK
	 * session tied to this task is released.
	 */
	@Override
	public void closeConnections() {
		VmwareSDKConnectionProvider.logoutIfNotUsed(task);
	}

	/**
	 * Collects the allocated-resource records of this protected entity on this node and removes
	 * them through the list-based overload.
	 */
	@Override public void removeAllocatedResources(VirtualMachine protectedEntity) {
		final List<AllocatedResource> allocatedResourcesToRemove = Registry.repo().allocatedResource().getAllByProtectedEntityGuidForThisNode(protectedEntity.getGuid());
		removeAllocatedResources(allocatedResourcesToRemove);
	}


	/**
	 * Runs a full export with a real boot verifier (incremental export uses DummyBootVerifier).
	 * Disks are synced first so the disk map matches the VM before export. After export, the
	 * snapshot taken for this backup is looked up by its UUID as a name, its per-disk change IDs
	 * are saved on the task and persisted, progress is set to 95, and older snapshots are pruned.
	 */
	@Override public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException {
		connect(hypervisor);
		ExportStrategy exportStrategy = new ExportStrategy(hypervisor, task, protectedEntity, resourceFetcher, getPasswordForJob(), connection, VirtualMachineDiskBootVerifier.of());
		exportStrategy.init();
		// Snapshots are named on the hypervisor by the engine snapshot's UUID, which is why the
		// lookup below searches by this value.
		final String tempSnapshotUuid = snapshot.getUuid();
		syncDisks(protectedEntity);
		final List<BackupFile> backupFiles = exportStrategy.exportFull(backup);
		final ManagedObjectReference snapMoRef = resourceFetcher.fetchSnapshotByName(exportStrategy.getVmMoRef(), tempSnapshotUuid);
		// These change IDs become the baseline that a later incremental export asks the hypervisor
		// to compare against.
		task.setDiskUuidToCbtId(getUuidToCbt(snapMoRef));
		Registry.repo().task().updateCbtId(task);
		exportStrategy.getMonitor().setProgress(95);
		removeOldSnapshots(protectedEntity, backup);
		return backupFiles;
	}

	/**
	 * Unlike exportFull, creates its own temporary snapshot through the base class createSnapshot
	 * and gives it to the strategy. The change IDs are then read from the strategy's snapshot
	 * reference rather than found by name.
	 */
	@Override public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
		connect(hypervisor);
		ExportStrategy exportStrategy = new ExportStrategy(hypervisor, task, protectedEntity, resourceFetcher, getPasswordForJob(), connection, DummyBootVerifier.of());
		exportStrategy.init();
		ProtectedEntitySnapshot tempSnapshot = null;
		try {
			// createSnapshot's checked space and I/O exceptions are rethrown unchecked, so this
			// export fails before any disk data is read.
			tempSnapshot = createSnapshot(protectedEntity, null, backup, task);
		} catch (InsufficientSpaceException | IOException e) {
			throw new VmwareHypervisorException(e);
		}
		List<BackupFile> backupFiles = exportStrategy.exportIncremental(tempSnapshot, backup);
		// Locks this instance so that two exports on the same object cannot interleave setting the
		// change-ID map and persisting it.
		synchronized (this) {
			task.setDiskUuidToCbtId(getUuidToCbt(exportStrategy.getSnapMoRef()));
			Registry.repo().task().updateCbtId(task);
		}
		exportStrategy.getMonitor().setProgress(95);
		removeOldSnapshots(protectedEntity, backup);
		return backupFiles;
	}

	/**
	 * Delegates to the base class overload with fixed flags and wraps any exception it throws in
	 * VmwareHypervisorException.
	 */
	private void removeOldSnapshots(VirtualMachine protectedEntity, Backup backup) {
		try {
			this.removeOldSnapshots(protectedEntity, backup, false, true, false);
		} catch (Exception e) {
			throw new VmwareHypervisorException(e);
		}
	}

	/**
	 * Only vm and restoredFiles are passed on, and a fresh UUID is requested for the restored VM.
	 * The restored VM is kept in restoredVm, and an empty inventory is returned.
	 */
	@Override public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
		importFull(vm, restoredFiles, true);
		return InstanceScopedInventory.EMPTY;
	}

	/**
	 * Checks the hardware version of the restored files against the target hypervisor before
	 * ImportStrategy is created. generateUuidForVm decides whether the restored VM receives a new
	 * UUID.
	 */
	private void importFull(VirtualMachine vm, List<RestoredBackupFile> restoredFiles, boolean generateUuidForVm) {
		connect(hypervisor);

		VmwareHardwareVersionValidationRouter.create()
			.createByToggle(connection)
			.validateHardwareVersion(ValidateHardwareVersionCommand.from(hypervisor, restoredFiles));

		ImportStrategy importStrategy = new ImportStrategy(resourceFetcher, getPasswordForJob(), connection, hypervisor, task, vm, generateUuidForVm);
		try {
			importStrategy.init();
			importStrategy.importFull(vm, restoredFiles);
			// Stored so that startProtectedEntity and importFullIntoManagedHypervisor can reach
			// the new VM; if the import throws, the previous value stays.
			restoredVm = importStrategy.getRestoredVm();
		} finally {
			importStrategy.close();
		}
	}

	/**
	 * Does not call connect, so it uses the connection and fetcher set up by an earlier call such
	 * as createDataStore. The restored VM is read from the strategy after close and gets a fresh
	 * UUID.
	 */
	public ManagedObjectReference instantRestore(VirtualMachine vm, List<RestoredBackupFile> restoredFiles, InstantRestoreSettings settings) {
		InstantRestoreStrategy instantRestoreStrategy = new InstantRestoreStrategy(resourceFetcher, getPasswordForJob(), connection, hypervisor, task, vm, true);
		try {
			instantRestoreStrategy.init();
			instantRestoreStrategy.instantRestore(restoredFiles, settings.getInstantRestoreStorageName());
		} finally {
			instantRestoreStrategy.close();
		}
		return instantRestoreStrategy.getRestoredVm();
	}

	/**
	 * Creates a datastore on the task's hypervisor host through VmwareTask, passing this machine's
	 * current IP address as the address. Failing to resolve the local address is rethrown as
	 * VmwareHypervisorException.
	 */
	public ManagedObjectReference createDataStore(InstantRestoreSettings settings) {
		connect(hypervisor);
		VmwareTask vmwareTask = new VmwareTask(this.connection);
		vmwareTask.connect();
		String address;
		try {
			address = NetworkUtil.getCurrentIpAddress();
		} catch (SocketException | UnknownHostException e) {
			throw new VmwareHypervisorException(e);
		}

		if (task.getHypervisor() == null) {
			throw new VmwareHypervisorException("Can't create a data store - no hypervisor provided");
   		}
		return vmwareTask.createDataStore(settings, address, task.getHypervisor().getHost());
	}

	/**
	 * Treats a datastore that cannot be found as already removed and returns quietly. Otherwise
	 * each VM whose configuration lists this datastore is powered off and removed before the
	 * datastore itself is removed.
	 */
	public void removeDataStore(String dataStoreName) {
		connect(hypervisor);

		VmwareTask vmwareTask = new VmwareTask(this.connection);
		vmwareTask.connect();
		ManagedObjectReference dataStoreRef;
		try {
			// getDataStoreRef signals "no datastore with this name" with NoSuchElementException
			// from orElseThrow.
			dataStoreRef = getDataStoreRef(dataStoreName);
		} catch (NoSuchElementException e) {
			log.warn("Cannot find datastore to remove. Assumed it's already removed.");
			return;
		}
		List<ManagedObjectReference> attachedVms = getAttachedVms(dataStoreName);
		attachedVms.forEach(attachedVm -> {
			vmwareTask.powerOffVm(attachedVm);
			vmwareTask.removeVm(attachedVm);
		});

		if (task.getHypervisor() == null) {
			throw new VmwareHypervisorException("Can't remove a data store - no hypervisor provided");
		}

		vmwareTask.removeDataStore(dataStoreRef);
	}

	/**
	 * Fetches a summary for each datastore in turn and returns the first whose name matches
	 * exactly; when none matches, orElseThrow raises NoSuchElementException.
	 */
	private ManagedObjectReference getDataStoreRef(String dataStoreName) {
		return resourceFetcher.fetchMapOfMoRefsByType(DATASTORE).values().stream()
				.filter(moref -> resourceFetcher.fetchDatastoreSummary(moref).getName().equals(dataStoreName))
				.findFirst()
				.orElseThrow();
	}

	/**
	 * Fetches the configuration of every VM to decide attachment, so the cost grows with the
	 * number of VMs on the host.
	 */
	private List<ManagedObjectReference> getAttachedVms(String dataStoreName) {
		return resourceFetcher.fetchMapOfMoRefsByType(VIRTUAL_MACHINE).values().stream()
				.filter(vmMoRef -> isVMAttachedToDatastore(dataStoreName, vmMoRef))
				.collect(Collectors.toList());
	}

	/**
	 * A VM counts as attached when any entry in its datastore URL list has exactly this name.
	 */
	private boolean isVMAttachedToDatastore(String dataStoreName, ManagedObjectReference vmMoRef) {
		return resourceFetcher.fetchVmConfigInfo(vmMoRef).getDatastoreUrl().stream()
				.anyMatch(datastore -> datastore.getName().equals(dataStoreName));
	}

	/**
	 * Moves the single VM on the temporary datastore to the restore storage. More than one VM
	 * raises InstantRestoreException. With no VM, get(0) throws IndexOutOfBoundsException. The VM
	 * is powered on and then migrated, with an optional per-disk placement map.
	 */
	public void migrateVm(String sourceDataStoreName, String restoreStorageName) {
		connect(hypervisor);
		VmwareTask vmwareTask = new VmwareTask(this.connection);
		vmwareTask.connect();
		// Looked up first, so an unknown restoreStorageName throws NoSuchElementException before
		// any VM is powered on.
		ManagedObjectReference destinationDataStoreRef = getDataStoreRef(restoreStorageName);

		List<ManagedObjectReference> attachedVms = getAttachedVms(sourceDataStoreName);

		if(attachedVms.size() > 1) {
			final String errorMessage = String.format(
					"Temporary datastore %s contains more than one virtual machine. You shouldn't use it in this way because this datastore is going to be deleted after migration",
					sourceDataStoreName);
			throw new InstantRestoreException(errorMessage);
		}
		ManagedObjectReference vmToMigrate = attachedVms.get(0);
		vmwareTask.powerOnVm(vmToMigrate);
		Map<VirtualDeviceBackingInfo, ManagedObjectReference> diskToDataStoreMap = getDiskToDatastoreMap(vmToMigrate, restoreStorageName);
		vmwareTask.migrateVm(vmToMigrate, destinationDataStoreRef, diskToDataStoreMap);
	}

	/**
	 * When restoreStorageName is set, returns an empty map and migrateVm receives only the
	 * destination datastore. Otherwise it maps disk names to datastores from task files that have
	 * both an original disk GUID and a storage ID. Example: a file whose disk is named "Hard disk
	 * 1" on storage "ds2" sends the VirtualDisk labelled "Hard disk 1" to ds2's reference.
	 * Collectors.toMap throws IllegalStateException if two task files resolve to the same disk
	 * name.
	 */
	private Map<VirtualDeviceBackingInfo, ManagedObjectReference> getDiskToDatastoreMap(ManagedObjectReference vmToMigrate, String restoreStorageName) {
		if(StringUtils.isNotEmpty(restoreStorageName)) {
			return Collections.emptyMap();
		}

		Map<String, ManagedObjectReference> vmDisks = task.getTaskFiles().stream()
			.filter(taskFile -> StringUtils.isNotBlank(taskFile.getOriginalDiskGuid()) && StringUtils.isNotBlank(taskFile.getStorageId()))
			.collect(Collectors.toMap(taskFile -> repository.virtualMachineDisk().get(taskFile.getOriginalDiskGuid()).getName(), this::getStorageRef));
		return resourceFetcher.fetchVmConfigInfo(vmToMigrate).getHardware().getDevice().stream()
				.filter(e -> e instanceof VirtualDisk)
				.collect(Collectors.toMap(VirtualDevice::getBacking, device -> vmDisks.get(device.getDeviceInfo().getLabel())));
	}

	/**
	 * Resolves the task file's storage ID to a stored HypervisorStorage and finds the datastore by
	 * that storage's name; an unknown ID makes requireNonNull throw NullPointerException.
	 */
	private ManagedObjectReference getStorageRef(TaskFiles taskFile) {
		HypervisorStorage storage = Registry.repo().hypervisorStorage().getByUuid(taskFile.getStorageId());
		return resourceFetcher.fetchDataStoreByName(Objects.requireNonNull(storage).getName());
	}

	/**
	 * Passes false so the restored VM keeps its UUID, then returns the VM reference that
	 * importFull stored.
	 */
	public ManagedObjectReference importFullIntoManagedHypervisor(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
		importFull(vm, restoredFiles, false);
		return restoredVm;
	}

	/**
	 * Enables CBT on the VM before taking the snapshot, so change tracking is on when the snapshot
	 * is created. Quiescing is requested only when SnapshotUtil reports it as supported. The
	 * generated name is returned so the snapshot can later be found by name.
	 */
	@Override public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
		connect(hypervisor);
		ManagedObjectReference vmMoRef = VmwareUtils.getExternalReferenceToVm(vm);
		String snapshotName = ProtectedEntityUtil.genSnapshotName();
		VmwareTask vmwareTask = new VmwareTask(this.connection);
		vmwareTask.connect();
		vmwareTask.enableCBT(vmMoRef);
		final boolean isQuiesceSnapshotSupported = SnapshotUtil.isQuiesceSnapshotSupported(vm, task);
		vmwareTask
			.createSnapshot(vmMoRef, snapshotName, SNAPSHOT_DESC, false, isQuiesceSnapshotSupported);
		return snapshotName;
	}

	/**
	 * getSnapshot connects and returns null for a missing snapshot, which is logged and skipped
	 * instead of failing.
	 */
	@Override public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
		ManagedObjectReference snapMoRef = getSnapshot(snapshot, false);
		if (snapMoRef == null) {
			log.warn("Snapshot {}({}) does not exist. Skipping", snapshot.getName(), snapshot.getUuid());
			return;
		}
		VmwareTask vmwareTask = new VmwareTask(this.connection);
		vmwareTask.connect();
		vmwareTask.removeSnapshot(snapMoRef, false, true);
	}

	@Override public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
		return getSnapshot(snapshot, false) != null;
	}

	/**
	 * Connects, resolves the VM that owns the snapshot through the repository, and searches that
	 * VM's snapshots by the snapshot UUID. failIfNotExists is forwarded to the fetcher, and
	 * callers here pass false and treat null as absent.
	 */
	private ManagedObjectReference getSnapshot(ProtectedEntitySnapshot s, boolean failIfNotExists) {
		connect(hypervisor);
		VirtualMachine vm = getVirtualMachineMatchingToSnapshot(s);
		ManagedObjectReference vmMoRef = VmwareUtils.getExternalReferenceToVm(vm);
		return resourceFetcher.fetchSnapshotByName(vmMoRef, s.getUuid(), failIfNotExists);
	}

	/**
	 * Makes two repository lookups: from snapshot GUID to its protected entity, then from that
	 * GUID to the VM record. A missing result at either step throws VmwareHypervisorException
	 * naming the GUID.
	 */
	private VirtualMachine getVirtualMachineMatchingToSnapshot(ProtectedEntitySnapshot s) {
		final NameGuidAndType vmNameAndGuid = Optional.ofNullable(Registry.repo().protectedEntitySnapshot().get(s.getGuid()))
				.map(ProtectedEntitySnapshot::getProtectedEntity)
				.orElseThrow(() -> new VmwareHypervisorException(String.format("Can't find VM matching to snapshot (%s)", s.getGuid())));
		return Optional
				.ofNullable(Registry.repo().virtualMachine().get(vmNameAndGuid.getGuid()))
				.orElseThrow(() -> new VmwareHypervisorException(String.format("Can't find VM with GUID %s", vmNameAndGuid.getGuid())));
	}

	/**
	 * For snapshot-reversion tasks the connection and fetcher are built directly, so they exist
	 * even when connect finds no password. The VM is found through the repository, and its
	 * snapshot named by the UUID is reverted.
	 */
	@Override public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
		if (task.getType() == TaskType.SNAPSHOT_REVERSION) {
			this.connection = VmwareSDKConnectionProvider.getConnectionOrCreateNew(hypervisor, getPasswordForJob(), task);
			resourceFetcher = new VmwareResourceFetcher(this.connection);
		}
		connect(hypervisor);
		VirtualMachine vm = getVirtualMachineMatchingToSnapshot(snapshot);
		ManagedObjectReference vmMoRef = VmwareUtils.getExternalReferenceToVm(vm);
		ManagedObjectReference snapMoRef = resourceFetcher.fetchSnapshotByName(vmMoRef, snapshot.getUuid());
		VmwareTask vmwareTask = new VmwareTask(this.connection);
		vmwareTask.connect();
		vmwareTask.revertSnapshot(snapMoRef, null, true);
	}

	@Override public boolean isSnapshotMgmtSupported() {
		return true;
	}

	/**
	 * Merging is skipped only for exactly one FULL backup. For example, [FULL] gives false, while
	 * [FULL, INCREMENTAL] or [INCREMENTAL] gives true. An empty list gives true through size() !=
	 * 1, without reaching get(0).
	 */
	@Override public boolean isMergeRequired(List<Backup> backups) {
		return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
	}

	/**
	 * Both file paths are looked up by BackupFile GUID. The changed extents of the incremental
	 * file are read from a file beside it with ".cbt" appended, so /r/d.vmdk reads /r/d.vmdk.cbt.
	 * Those extents are then written over the full disk by mergeDisks.
	 */
	@Override public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
		final String filePathFull = restoredFiles.get(bff.getGuid());
		final String filePathInc = restoredFiles.get(bfi.getGuid());
		final String filePathCbt = filePathInc + ".cbt";
		final Set<DiskChangeExtent> cbtBlocks = VmwareUtils.readSectorsFromFile(filePathCbt);
		VmwareUtils.mergeDisks(filePathFull, filePathInc, cbtBlocks);
	}

	/**
	 * Builds a map from disk UUID to change ID for the snapshot's disks. It keeps only disks of a
	 * valid type whose backing info is valid for backup, and drops the rest. Two disks with the
	 * same UUID make Collectors.toMap throw IllegalStateException.
	 */
	private Map<String, String> getUuidToCbt(ManagedObjectReference snapMoRef) {
		log.debug("updating cbt info for disks...");
		return resourceFetcher.fetchVmDisksWithChangeIdProperty(snapMoRef).stream()
				.filter(VmwareUtils::validateDiskType)
				// here we don't want to throw exception - we want just skip disk
				.map(disk -> GenericBackingInfoData.getFromDisk(disk, false))
				.filter(GenericBackingInfoData::isValidForBackup)
				.collect(Collectors.toMap(GenericBackingInfoData::getUuidOrThrowException, GenericBackingInfoData::getChangeId));
	}

	@Override public boolean isIncrementalExportSupported(Backup backup) {
		return true;
	}

	@Override public boolean isImportSupported() {
		return true;
	}

	@Override public boolean isOrigDirStructureRequired() {
		return false;
	}

	/**
	 * Finds the VM by name in vmsMap, filling that cache only when it is empty. It returns true
	 * whenever removeVm returns without throwing. A name missing from the map passes a null
	 * reference to removeVm.
	 */
	@Override public boolean delete(VirtualMachine protectedEntity) {
		connect(hypervisor);
		if (vmsMap.isEmpty()) {
			vmsMap = resourceFetcher.fetchMapOfMoRefsByType(VIRTUAL_MACHINE);
		}
		ManagedObjectReference vmMoRef = vmsMap.get(protectedEntity.getName());
		VmwareTask removeTask = new VmwareTask(this.connection);
		removeTask.connect();
		removeTask.removeVm(vmMoRef);
		return true;
	}

	@Override
	public Backup getParentBackup(Backup backup) {
		return ProtectedEntityUtil.getParentBackup(backup, null);
	}

	/**
	 * Uses the first datacenter the fetcher returns and builds a DataCenter from its name; with no
	 * datacenter it returns null.
	 */
	@Override public DataCenter getDataCenter() {
		log.info("Getting data center");
		connect(hypervisor);

		Optional<ManagedObjectReference> dataCenterMoRef = resourceFetcher.fetchMapOfMoRefsByType(DATA_CENTER)
				.values().stream()
				.findFirst();
		return dataCenterMoRef
				.map(managedObjectReference -> DataCenterUtil.createDataCenter(resourceFetcher.fetchObjectName(managedObjectReference), null))
				.orElse(null);
	}

	/**
	 * Same first-datacenter lookup as getDataCenter, returning only the name, or null when there
	 * is none.
	 */
	private String fetchRemoteDataCenterName() {
		return resourceFetcher.fetchMapOfMoRefsByType(DATA_CENTER)
				.values().stream()
				.findFirst()
				.map(moRef -> resourceFetcher.fetchObjectName(moRef))
				.orElse(null);
	}

	/**
	 * Finds the stored DataCenter record for this hypervisor whose name matches the remote
	 * datacenter, or null; VM records created below are linked to it.
	 */
	private DataCenter getSavedDataCenter() {
		return Registry.repo().dataCenter().list(null, hypervisor.getGuid(), fetchRemoteDataCenterName(), null).stream().findFirst().orElse(null);
	}

	/**
	 * Rebuilds the VM list and vmDiskMap together. The map is cleared only after the VM references
	 * have been fetched, so a failing fetch leaves the old map in place. VMs for which no valid
	 * record can be built are dropped through Optional::stream. Duplicate UUIDs are removed before
	 * disks are mapped, so each map key is a single VM. Any failure is wrapped with the message
	 * shown.
	 */
	@Override public List<VirtualMachine> listVMs() {
		log.info("Listing VMs...");
		connect(hypervisor);
		try {
			final Map<String, ManagedObjectReference> mapOfVmMoRef = resourceFetcher.fetchMapOfMoRefsByType(VIRTUAL_MACHINE);
			vmDiskMap.clear();
			final DataCenter dataCenter = getSavedDataCenter();

			final List<VirtualMachine> vms = mapOfVmMoRef.values().stream()
					.map(vmMoRef -> new ConfigInfoFetcher(resourceFetcher, vmMoRef))
					.map(configInfoFetcher -> VmwareUtils.createValidVMRecordForVmwareHypervisor(configInfoFetcher, hypervisor, dataCenter))
					.flatMap(Optional::stream)
					.collect(Collectors.toList());
			final List<VirtualMachine> vmsWithoutDuplicateUuids = ProtectedEntityUtil.getWithoutVmsWithDuplicateUuids(vms);
			final Map<String, NameAndGuid> localGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
			vmDiskMap.putAll(VmwareUtils.getMapOfAllVmDisksToVmUuids(vmsWithoutDuplicateUuids, resourceFetcher, localGuidMap));

			return vmsWithoutDuplicateUuids;
		} catch (Exception ex) {
			throw new VmwareHypervisorException("Error while listing VMs", ex);
		}
	}

	/**
	 * Reads only the cached vmDiskMap, so it returns disks from the latest listVMs or syncDisks
	 * calls, re-keyed from VM UUID to GUID using the given map.
	 */
	@Override public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
		return ProtectedEntityUtil.convertUuidDiskMapToGuidDiskMap(vmDiskMap, vmUuidToNameAndGuidMap);
	}

	/**
	 * Produces one Network per port group of every virtual switch on every host. For example, two
	 * hosts each with one switch holding three port groups give six entries.
	 */
	@Override public List<Network> listNetworks() {
		log.info("Listing Networks...");
		ArrayList<Network> networks = new ArrayList<>();
		connect(hypervisor);
		try {
			ArrayList<ManagedObjectReference> hosts = new ArrayList<>(resourceFetcher.fetchHosts().values());
			hosts.forEach(host -> fetchVSwitchesForHostNetwork(host, networks));
			return networks;
		} catch (Exception ex) {
			throw new VmwareHypervisorException("Error while listing Networks", ex);
		}
	}

	/**
	 * A host configuration without network info throws, with a message pointing at missing account
	 * privileges, instead of yielding an empty list for that host.
	 */
	private void fetchVSwitchesForHostNetwork(ManagedObjectReference host, List<Network> networks) {
		final HostNetworkInfo network = resourceFetcher.fetchHostConfig(host).getNetwork();
		if (network == null) {
			throw new VmwareHypervisorException("Network not detected. Make sure your vCenter account has necessary privileges");
		}
		network.getVswitch()
				.forEach(vswitch -> fetchVMSwitches(networks, host, vswitch));
	}

	private void fetchVMSwitches(List<Network> networks, ManagedObjectReference host, HostVirtualSwitch vswitch) {
		vswitch.getPortgroup()
				.forEach(portGroup -> addPortAsNetwork(networks, host, vswitch, portGroup));
	}

	/**
	 * Each network records the host's object name, the switch name and the port group; the boolean
	 * from add is not used by callers.
	 */
	private boolean addPortAsNetwork(List<Network> networks, ManagedObjectReference host, HostVirtualSwitch vswitch, String portGroup) {
		return networks.add(VmwareNetworkUtils.toNetwork(resourceFetcher.fetchObjectName(host), vswitch.getName(), portGroup, hypervisor, null));
	}

	/**
	 * Calls listNetworks first, which connects and supplies the networks that cards are matched
	 * against, then fetches every VM's configuration. VMs without hardware or a device list are
	 * skipped. An ethernet card is kept only when isNetworkValid accepts it against those networks
	 * for that VM's UUID.
	 */
	@Override public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
		log.info("Listing network interface cards...");
		ArrayList<NetworkInterfaceCardInventoryRequest> invNics = new ArrayList<>();
		try {
			final List<Network> networks = listNetworks();
			final Map<String, ManagedObjectReference> mapOfVmMoRef = resourceFetcher.fetchMapOfMoRefsByType(VIRTUAL_MACHINE);
			final List<VirtualMachineConfigInfo> vms = mapOfVmMoRef.values().stream()
					.map(vmMoRef -> resourceFetcher.fetchVmConfigInfo(vmMoRef))
					.collect(Collectors.toList());

			vms.stream()
					.filter(vm -> vm.getHardware() != null && vm.getHardware().getDevice() != null)
					.forEach(vm -> vm.getHardware().getDevice().stream()
							.filter(device -> device instanceof VirtualEthernetCard)
							.map(net -> (VirtualEthernetCard) net)
							.filter(device -> VmwareNetworkUtils.isNetworkValid(device, vm.getUuid(), networks))
							.forEach(device -> invNics.add(VmwareNetworkUtils.toNetworkInterfaceCard(device, vm.getUuid(), networks))));
			return invNics;
		} catch (Exception ex) {
			throw new VmwareHypervisorException("Error while listing Nics", ex);
		}
	}

	/**
	 * Does not call connect, so it depends on the fetcher from an earlier call. Each datastore
	 * summary fetch is wrapped by ExceptionUtil.wrap so it can run inside the stream. Any failure
	 * is rethrown as VmwareHypervisorException.
	 */
	@Override public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
		log.info("Listing storages...");
		try {
			return resourceFetcher.fetchMapOfMoRefsByType(DATASTORE)
					.values().stream()
					.map(ExceptionUtil.wrap(moref -> resourceFetcher.fetchDatastoreSummary(moref)))
					.map(summary -> HypervisorStorageFactory.createHypervisorStorage(summary, hypervisor))
					.collect(Collectors.toList());
		} catch (Exception ex) {
			throw new VmwareHypervisorException(ex);
		}
	}

	/**
	 * Rebuilds the disk entries of one VM and replaces its vmDiskMap entry, keyed by the protected
	 * entity's UUID. finishSyncDisks runs outside the try, so its exceptions are not wrapped, and
	 * it is not reached when building the record fails.
	 */
	@Override public void syncDisks(VirtualMachine protectedEntity) {
		connect(hypervisor);
		ManagedObjectReference vmMoRef = VmwareUtils.getExternalReferenceToVm(protectedEntity);
		ConfigInfoFetcher configInfoFetcher = new ConfigInfoFetcher(resourceFetcher, vmMoRef);
		final DataCenter dataCenter = getSavedDataCenter();
		try {
			final VirtualMachine vm = VmwareUtils.createVMRecord(configInfoFetcher, hypervisor, dataCenter);
			final Map<String, NameAndGuid> localGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
			vmDiskMap.put(protectedEntity.getUuid(), VmwareUtils.mapVmDisks(vm, resourceFetcher, localGuidMap));
		} catch (Exception ex) {
			throw new VmwareHypervisorException(ex);
		}
		finishSyncDisks(protectedEntity, task);
	}

	@Override
	public boolean isIncSnapRequired(VirtualMachine vm) {
		return false;
	}

	@Override public String fetchVersion() {
		connect(hypervisor);
		return resourceFetcher.fetchVersion();
	}

	public void setPasswordForJob(String passwordForJob) {
		this.passwordForJob = passwordForJob;
	}

	/**
	 * Each call asks the provider for a connection, reused or new, and builds a new fetcher around
	 * it. With no password it only logs an error and leaves connection and fetcher as they were,
	 * which is null on a fresh instance.
	 */
	private void connect(Hypervisor hypervisor) {
		if (getPasswordForJob() != null) {
			this.connection = VmwareSDKConnectionProvider.getConnectionOrCreateNew(hypervisor, getPasswordForJob(), this.task);
			this.resourceFetcher = new VmwareResourceFetcher(this.connection);
		} else {
			log.error("Password for job is not set. Please set it for Hypervisor: {}", hypervisor.getHost());
		}
	}

	/**
	 * An explicit password wins; otherwise the stored password for this hypervisor's GUID is read
	 * from the repository on every call.
	 */
	public String getPasswordForJob() {
		if (passwordForJob != null) {
			return passwordForJob;
		}
		return Registry.repo().hypervisor().getPassword(hypervisor.getGuid());
	}

	@Override public boolean isPrePostSnapshotActionSupported() {
		return true;
	}

	@Override public boolean isSnapshotBeforeExportRequired() {
		return true;
	}

	/**
	 * Refreshes vmsMap from the host. When a VM with exactly this name exists, it returns a
	 * placeholder VirtualMachine carrying only the name.
	 */
	public Optional<VirtualMachine> fetchVmForOverwrite(String vmName) {
		connect(hypervisor);
		this.vmsMap = resourceFetcher.fetchMapOfMoRefsByType(VIRTUAL_MACHINE);
		if (vmsMap.keySet().stream().anyMatch(name -> name.equals(vmName))) {
			VirtualMachine vmWithName = new VirtualMachine();
			vmWithName.setName(vmName);
			return Optional.of(vmWithName);
		}
		return Optional.empty();
	}

	@Override
	public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
		return true;
	}

	@Override
	public boolean isProtectedEntityPowerOnSupported() {
		return true;
	}

	@Override
	public boolean isBackupCopySupported() {
		return true;
	}

	/**
	 * Returns false when no VM has been restored, and connects only if no connection exists yet.
	 * It powers on restoredVm, then runs checkVm under VmStartupPolicy through Failsafe. The
	 * result is whatever the policy reports as successful, not the outcome of a single check.
	 */
	@Override
	public boolean startProtectedEntity(ProtectedEntity protectedEntity) {
		if (restoredVm == null) {
			return false;
		}
		if (this.connection == null) {
			this.connect(hypervisor);
		}
		final String vmNameForRestore = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
		VmwareTask vmwareTask = new VmwareTask(this.connection);
		ManagedObjectReference startupTask = vmwareTask.powerOnVm(this.restoredVm);
		VmStartupPolicy startupPolicy = new VmStartupPolicy();
		Failsafe.with(startupPolicy.getPolicy()).run(() -> {
			checkVm(vmNameForRestore, vmwareTask, startupTask);
		});

		return startupPolicy.isSuccessful();
	}

	/**
	 * True only when every disk that is present and not excluded from backup has a change ID for
	 * the current backup rule. For example, with one excluded disk, one absent disk and one other,
	 * only the third is checked. With no such disks, allMatch returns true.
	 */
	@Override
	public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup parentBackup) {
		return repository.virtualMachineDisk().list(protectedEntity.getGuid()).stream()
			.filter(VirtualMachineDisk::isPresent)
			.filter(disk -> !disk.isExcludedFromBackup())
			.allMatch(disk -> disk.getCbtId(currentBackup.getBackupRule()) != null);
	}

	/**
	 * Throws ProtectedEntityNotStartedException when the power-on task does not show the VM
	 * running; Failsafe treats that as a failed attempt.
	 */
	private void checkVm(String vmNameForRestore, VmwareTask vmwareTask, ManagedObjectReference startupTask) {
		if (!vmwareTask.isVmRunning(startupTask)) {
			throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", "", vmNameForRestore);
		}
	}

	/**
	 * Any exception from connect is wrapped with the hypervisor type name. closeConnections runs
	 * in finally, so the session is handed back on success as well. A missing password is only
	 * logged by connect and does not make this check fail.
	 */
	@Override
	public void checkHypervisorConnectivity() {
		try {
			connect(hypervisor);
		} catch (Exception e) {
			throw new VmwareHypervisorException("Failed to test Connectivity for " + getTypeName(), e);
		} finally {
			closeConnections();
		}
	}
}
