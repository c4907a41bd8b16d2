package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.MissingHypervisorForVmException;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.MissingHypervisorException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenstackInventorySyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImportDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventoryLoader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenstackVmDiskFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.composition.CinderVolumeImporterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.SshSnapshotRequirementChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.cephvalidator.SshCephDiskChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.Server;

import static java.util.Objects.nonNull;

public class SshTransferOpenStackImportExportStrategy extends OpenStackExportImportStrategy {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackHypervisorManager openStackHypervisorManager;
    private LibvirtListManager libvirtListManager;
    private OpenStackSshTransferManagerProxy proxy;
    private OpenStackSdkClient client;
    private OpenStackApiFactory apiFactory;
    private final HypervisorManager hvManager;
    private final Task task;
    private final OpenstackConnectorProvider connectorProvider;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;

    private final OpenstackRepository openstackRepository;
    private final RepositoryRegistry repository;
    private final OpenStackCephOperations cephOperations;

    /**
     * Thrown when caching failed on every hypervisor.
     */
    public static final String INVENTORY_SYNC_EXCEPTION_MESSAGE = """
            If this is your first OpenStack inventory synchronization,
            this error is expected.

            For the OpenStack SSH Transfer strategy, credentials must be
            provided for at least one hypervisor associated with OpenStack.
            """;

    /**
     * The repository registry is taken from Registry.repo(), not from the parameters, and the Ceph
     * operations are built from it.
     */
    private SshTransferOpenStackImportExportStrategy(OpenStackHypervisorManager openStackHypervisorManager,
                                                     HypervisorManager hvManager,
                                                     Task task,
                                                     OpenstackConnectorProvider openstackConnector,
                                                     OpenStackSshTransferManagerProxy proxy,
                                                     OpenStackApiFactory apiFactory,
                                                     LibvirtListManager listManager,
                                                     OpenStackSdkClient client,
                                                     OpenstackClientFactory clientRegistry,
                                                     ToggleClient toggleClient,
                                                     OpenstackRepository openstackRepository) {
        this.task = task;
        this.hvManager = hvManager;
        this.openStackHypervisorManager = openStackHypervisorManager;
        this.connectorProvider = openstackConnector;
        this.apiFactory = apiFactory;
        this.libvirtListManager = listManager;
        this.proxy = proxy;
        this.client = client;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.openstackRepository = openstackRepository;
        repository = Registry.repo();
        cephOperations = new OpenStackCephOperations(
                        repository.virtualMachine(),
                repository.virtualMachineDisk(),
                repository.hypervisorStorage(),
                repository.storageProvider()
        );
    }

    /**
     * Collaborators are resolved only when isConnectionRequired(task) holds. Otherwise client,
     * apiFactory, list manager and proxy stay null, and methods guarded by checkIfLibvirtIsSet
     * fail with MissingHypervisorException.
     */
    public static SshTransferOpenStackImportExportStrategy create(OpenStackHypervisorManager openStackHypervisorManager,
                                                                  HypervisorManager hvManager,
                                                                  Task task,
                                                                  OpenstackConnectorProvider openstackConnector,
                                                                  OpenstackClientFactory clientRegistry,
                                                                  ToggleClient toggleClient, OpenstackRepository repository) {
        OpenStackSshTransferManagerProxy proxy = null;
        OpenStackApiFactory apiFactory = null;
        LibvirtListManager listManager = null;
        OpenStackSdkClient client = null;
        if (isConnectionRequired(task)) {
            client = clientRegistry.scopeClientFromOnlyTask();
            apiFactory = clientRegistry.apiFactory();
            listManager = new LibvirtListManager(hvManager, task, apiFactory, repository);
            // The proxy is resolved only for a task bound to a hypervisor; without one it stays
            // null.
            if (task.getHypervisor() != null) {
                proxy = listManager.getLibvirtHypervisorByTask(task);
            }
        }
        return new SshTransferOpenStackImportExportStrategy(openStackHypervisorManager, hvManager, task, openstackConnector,
                proxy, apiFactory, listManager, client, clientRegistry, toggleClient, repository);
    }

    /**
     * Uses the collaborators exactly as given; no connection is made here.
     */
    public static SshTransferOpenStackImportExportStrategy of(OpenStackHypervisorManager openStackHypervisorManager,
                                                              HypervisorManager hvManager,
                                                              Task task,
                                                              OpenstackConnectorProvider openstackConnector,
                                                              OpenStackSshTransferManagerProxy proxy,
                                                              OpenStackApiFactory apiFactory,
                                                              LibvirtListManager listManager,
                                                              OpenStackSdkClient client,
                                                              OpenstackClientFactory clientRegistry, ToggleClient toggleClient, OpenstackRepository repository) {
        return new SshTransferOpenStackImportExportStrategy(openStackHypervisorManager, hvManager, task, openstackConnector,
                proxy, apiFactory, listManager, client, clientRegistry, toggleClient, repository);
    }

    private void connect() {
        // A client is built only once, while it is still null. A DELETE task without an
        // authentication domain never connects, so the list manager and proxy stay as they were.
        if ((client == null && (task.getAuthenticationDomain() != null || task.getType() != TaskType.DELETE))) {
            client = clientRegistry.scopeClientFromOnlyTask();
            apiFactory = clientRegistry.apiFactory();
            libvirtListManager = new LibvirtListManager(hvManager, task, apiFactory, openstackRepository);
            initializeLibvirt(task);
        }
    }

    /**
     * Leaves the current proxy unchanged when the task has no hypervisor.
     */
    private void initializeLibvirt(Task task) {
        if (task.getHypervisor() != null) {
            proxy = libvirtListManager.getLibvirtHypervisorByTask(task);
        }
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Cinder and Glance disks form the base set. Nova disks found through libvirt are merged
        // into it per VM UUID.
        Set<VirtualMachineSyncWrapper> vmListWithCinderAndGlance = fetchVmsWithCinderAndGlance(vmUuidToNameAndGuidMap);
        Set<VirtualMachineSyncWrapper> vmListWitNovaDisks = fetchVmsWithNovaVolumes(vmUuidToNameAndGuidMap);
        Set<VirtualMachineSyncWrapper> openstackDisks = joinDisks(vmListWithCinderAndGlance, vmListWitNovaDisks);
        return ProtectedEntityUtil.toVmGuidToVmDiskMap(openstackDisks);
    }

    private Set<VirtualMachineSyncWrapper> fetchVmsWithCinderAndGlance(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return new OpenstackVmDiskFetcher(
                hvManager.getOpenStackSettings(),
                task,
                apiFactory
        )
                .listVmDisks(vmUuidToNameAndGuidMap);
    }

    private Set<VirtualMachineSyncWrapper> fetchVmsWithNovaVolumes(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Disks from all libvirt hypervisors known to the list manager are gathered into one set.
        return libvirtListManager.fetchAllLibvirtHypervisors()
                .stream()
                .map(libvirt -> libvirt.fillWithVmNameAndGuid(vmUuidToNameAndGuidMap))
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) {
        checkIfLibvirtIsSet();
        // The staging directory must exist before the proxy exports into it. forceMkdir accepts an
        // existing directory and throws IOException otherwise, which SneakyThrows rethrows
        // unchecked.
        FileUtils.forceMkdir(new File(new LegacyExportStagingPath(task, vm).path()));
        return proxy.exportIncremental(vm, backup, previousSnapshot);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        checkIfLibvirtIsSet();
        return proxy.createSnapshotOnHv(vm, backup);
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportFullDisks(VirtualMachine vm, ProtectedEntitySnapshot snapshot) {
        checkIfLibvirtIsSet();
            // The staging directory is created first, as in exportIncremental.
            FileUtils.forceMkdir(new File(new LegacyExportStagingPath(task, vm).path()));
            return proxy.exportDisks(vm, null);
    }

    @Override
    public void removeSnapshotOnHv(ProtectedEntitySnapshot snap) {
        // The VM is read from the repository before the proxy check, so the lookup runs even when
        // no hypervisor is set.
        VirtualMachine vm = repository.virtualMachine().get(snap.getProtectedEntity().getGuid());
        checkIfLibvirtIsSet();
        // The name of the snapshot's protected entity is replaced by the VM UUID before the proxy
        // is called. This change is visible to the caller.
        snap.getProtectedEntity().setName(vm.getUuid());
        proxy.removeSnapshotOnProvider(snap);
        openStackHypervisorManager.finishSyncDisks(vm, task);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        OpenstackImportDetails importDetails = OpenstackImportDetails.builder()
                .client(this.client)
                .task(task)
                .backup(backup)
                .restoredFiles(restoredFiles)
                .fsProgressMonitor(progressMonitor)
                .openStackHypervisorManager(openStackHypervisorManager)
                .hvManager(hvManager)
                .apiFactory(apiFactory)
                .openstackConnector(connectorProvider)
                .build();

        OpenstackImporter openstackImporter = new OpenstackImporter(
                importDetails, clientRegistry, toggleClient, openstackRepository);
        ImportResult importResult = openstackImporter.importServerForRestore(
                CinderVolumeImporterFactory.createForSshTransfer(apiFactory, client, task, openstackImporter.getImageImporter()),
                CinderVolumeImporterFactory.createSshTransferImporterAfterInstanceCreation(task, apiFactory)
        );

        // The imported VM's external id is recorded only after the import returns a result.
        this.restoredVmId = importResult.getImportedVirtualMachine().getExternalId();

        // The client registry is re-scoped to the restore project before connector() is read. The
        // post-restore inventory is then loaded with that project's scope, which stays in place
        // after this call.
        Project restoreProject = openstackRepository.getProject(task.getRestoreProject().getGuid());
        clientRegistry.scopeClientFromProject(restoreProject);
        OpenstackPostRestoreInventoryLoader inventoryFetcher = OpenstackPostRestoreInventoryLoader.of(hvManager, clientRegistry.connector(), openstackRepository, importResult);
        return inventoryFetcher.loadAll();
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        checkIfLibvirtIsSet();
        // The passed-in VM's name is overwritten with its UUID before the proxy check, and the
        // caller sees the changed name.
        vm.setName(vm.getUuid());
        return proxy.isReadyForIncremental(vm, currentBackup, parentBackup);
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        // This strategy never needs a proxy VM.
        return false;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        return proxy.startProtectedEntity(entity);
    }

    @Override
    public List<VirtualMachine> listVMs() {
        connect();

        OpenstackVirtualMachineFetcher openstackVmFetcher = OpenstackVirtualMachineFetcher.of(connectorProvider,
                hvManager.getType(), hvManager.getOpenStackSettings());

        List<VirtualMachine> openstackVms = openstackVmFetcher.listVMs(task.getAuthenticationDomain(), hvManager.getGuid());
        // IMPORT tasks return the OpenStack list without caching instances on the libvirt
        // hypervisors.
        if (!TaskType.IMPORT.equals(task.getType())) {
                cacheVmsInLibvirts(openstackVmFetcher);
        }

        return openstackVms;
    }

    private void cacheVmsInLibvirts(OpenstackVirtualMachineFetcher openstackVmFetcher) {
        Map<Hypervisor, List<String>> hvToInstancesMap = getHypervisorToLibvirtInstancesMap(openstackVmFetcher);
        if (hvToInstancesMap.isEmpty()) {
            LOGGER.warn("No hypervisor to cache virtual machines");
            return;
        }

        // A failure on one hypervisor is logged and skipped. Sync fails only when every hypervisor
        // failed. The map is known to be non-empty here, so a zero count never matches. Exceptions
        // other than the three caught types propagate at once.
        int numberOfOccurredExceptions = 0;
        for (var hvToInstances : hvToInstancesMap.entrySet()) {
            try {
                OpenStackSshTransferManagerProxy libvirtHypervisor = libvirtListManager.add(hvToInstances.getKey(), task);
                libvirtHypervisor.cacheVMs(hvToInstances.getValue());
            } catch (CmdExecException | SshExecException | ExternalAPIException exception) {
                LOGGER.warn("Inventory sync failed for {}", hvToInstances.getKey().getHost(), exception);
                numberOfOccurredExceptions++;
            }
        }
        if (numberOfOccurredExceptions == hvToInstancesMap.size()) {
            throw new OpenstackInventorySyncException(INVENTORY_SYNC_EXCEPTION_MESSAGE);
        }
    }

    /**
     * Only KVM hypervisors are considered. Every one starts with an empty list, so hypervisors
     * without instances are still cached. Servers with neither a hypervisor host name nor a host
     * are skipped. A server whose host matches no hypervisor throws and aborts the whole map.
     */
    protected Map<Hypervisor, List<String>> getHypervisorToLibvirtInstancesMap(OpenstackVirtualMachineFetcher openstackVmFetcher) {
        List<Hypervisor> hvList = apiFactory.hypervisorRepository().list(hvManager)
                .stream()
                .filter(hypervisor -> hypervisor.getType().equals(HypervisorType.KVM))
                .toList();
        Map<Hypervisor, List<String>> hvToInstancesMap = getHvToEmptyInstancesMap(hvList);

        openstackVmFetcher.getCachedRemoteVms()
                .stream()
                .filter(server -> nonNull(server.getHvHostName()) || nonNull(server.getHost()))
                .forEach(server -> {
                    Hypervisor hv = ProtectedEntityUtil.findHypervisorByAddress(hvList, extractHost(server));
                    validateHypervisor(hv, server, hvList);
                    // Ensures a list exists under this hypervisor before the instance name is
                    // added.
                    hvToInstancesMap.computeIfAbsent(hv, v -> new ArrayList<>());
                    hvToInstancesMap.get(hv).add(server.getInstanceName());
                });

        return hvToInstancesMap;
    }

    private void validateHypervisor(Hypervisor hv, OsVirtualMachine vm, List<Hypervisor> availableHypervisors) {
        if (Objects.nonNull(hv)) {
            return;
        }
        var requestedHost = extractHost(vm);
        var availableHosts = availableHypervisors.stream().map(Hypervisor::getHost).sorted().toList();
        LOGGER.error("Cannot map VM [name={}, id={}] to any hypervisor. VM host=[{}] Available hypervisors: {}",
                vm.getName(),
                vm.getExternalId(),
                requestedHost,
                availableHosts);
        throw new MissingHypervisorForVmException("Cannot map VM [name=%s, id=%s] to any hypervisor. Host=[%s]".formatted(
                vm.getName(), vm.getExternalId(), requestedHost
        ));
    }

    private String extractHost(OsVirtualMachine server) {
        // The hypervisor host name takes precedence. Host is used only when it is null; for
        // example, hvHostName "node1" with host "node2" gives "node1".
        return Optional.ofNullable(server.getHvHostName()).orElse(server.getHost());
    }

    private static Map<Hypervisor, List<String>> getHvToEmptyInstancesMap(List<Hypervisor> hvList) {
        // Collectors.toMap throws IllegalStateException if the list holds two equal hypervisors.
        return hvList.stream().collect(Collectors.toMap(Function.identity(), hypervisor -> new ArrayList<>()));
    }

    @Override
    public void syncDisks(final VirtualMachine protectedEntity) {
        checkIfLibvirtIsSet();

        final org.openstack4j.model.compute.Server instance = client.compute().servers().get(protectedEntity.getUuid());

        try {
            proxy.cacheVMs(List.of(instance.getInstanceName()));
        } catch (final RuntimeException ex) {
            if (!StringUtils.contains(ex.getMessage(), "Failed to execute remote command")) {
                throw new ExternalAPIException(ex);
            }

            LOGGER.warn("Cannot find virtual machine {} [{}] on hypervisor {} [{}]. Trying to find it on another hypervisor.",
                    protectedEntity.getName(), protectedEntity.getGuid(),
                    task.getHypervisor().getName(), task.getHypervisor().getGuid());

            final Hypervisor hypervisor = findVmHost(protectedEntity.getUuid()).orElseThrow(() -> ex);
            LOGGER.info("Found virtual machine {} [{}] on hypervisor {} [{}]. Resuming export.",
                    protectedEntity.getName(), protectedEntity.getGuid(),
                    hypervisor.getName(), hypervisor.getGuid());

            protectedEntity.setHypervisor(hypervisor.getNameAndGuid());
            executeFallbackSyncDiskForMigratedVm(protectedEntity, instance);
        }

        openStackHypervisorManager.finishSyncDisks(protectedEntity, task);
    }

    /**
     * Checks every known libvirt hypervisor except the one the current proxy points at, and
     * returns the first that reports the UUID. A hypervisor that fails to list is logged and
     * skipped. setShouldListByUuid(true) stays set on each hypervisor tried.
     */
    private Optional<Hypervisor> findVmHost(final String uuid) {
        for (final OpenStackSshTransferManagerProxy libvirtHypervisor : libvirtListManager.fetchAllLibvirtHypervisors()) {
            if (libvirtHypervisor.getHypervisor().getGuid().equals(proxy.getHypervisor().getGuid())) {
                continue;
            }

            try {
                libvirtHypervisor.setShouldListByUuid(true);
                if (!libvirtHypervisor.hasVmWithUuid(uuid)) {
                    continue;
                }

                return Optional.of(libvirtHypervisor.getHypervisor());
            } catch (final Exception e) {
                LOGGER.warn("Failed to list vms in hypervisor {}", libvirtHypervisor.getHost(), e);
            }
        }

        return Optional.empty();
    }

    /**
     * The steps run in a fixed order. The new location is saved, then the task is pointed at the
     * new hypervisor, and only then is the proxy rebuilt, because initializeLibvirt resolves the
     * proxy from the task's hypervisor. The VM list cache is cleared before caching so the new
     * proxy lists again instead of reusing earlier results.
     */
    private void executeFallbackSyncDiskForMigratedVm(final VirtualMachine protectedEntity, final org.openstack4j.model.compute.Server instance) {
        this.repository.virtualMachine().updateLocation(protectedEntity.getGuid(), protectedEntity.getHypervisor().getGuid());
        this.task.setHypervisor(Registry.repo().hypervisor().get(protectedEntity.getHypervisor().getGuid()));
        this.task.setProtectedEntity(protectedEntity.getNameGuidAndType());

        this.initializeLibvirt(this.task);

        this.proxy.clearVmListCache();
        this.proxy.setShouldListByUuid(true);
        this.proxy.cacheVMs(List.of(instance.getInstanceName()));
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // Any failure of the libvirt check falls back to the Ceph check, which must find the
        // snapshot on all Ceph volumes.
        OpenStackSshTransferManagerProxy libvirt = libvirtListManager.getLibvirtHypervisorBySnapshot(snapshot);
        try {
            return libvirt.snapshotExists(snapshot);
        } catch (Exception exception) {
            LOGGER.warn("Failed to check if snapshot exists on Libvirt. Checking if Ceph snapshot exists.", exception);
            return cephOperations.isSnapshotPresentOnAllCephVolumes(task, snapshot);
        }
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    @Override
    public void removeCephDiskSnapshots(VirtualMachine vm) {
        cephOperations.getCephApisFromHypervisorManager(vm.getHypervisorManager().getGuid(), task).forEach(cephApi -> deleteLeftoverCephSnapshots(vm));
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        cephOperations.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncSnapRequired(ProtectedEntity protectedEntity) {
        return SshSnapshotRequirementChecker.create(
                        SshCephDiskChecker.of(proxy),
                        protectedEntity.getGuid())
                .isRequired();
    }

    @Override
    public void removeLeftover(VirtualMachine vm) {
        // nothing to do
    }

    /**
     * Deletes only those recorded snapshots of the VM that still exist in Ceph.
     */
    private void deleteLeftoverCephSnapshots(VirtualMachine vm) {
        repository.protectedEntitySnapshot()
                .list(vm.getGuid()).stream()
                .filter(snapshot -> cephOperations.isSnapshotExists(task, snapshot))
                .forEach(snapshot -> cephOperations.deleteCephSnapshot(snapshot, task));
    }

    @Override
    public boolean backupArtifactsPresent(VirtualMachine vm) {
        // Returns false when the hypervisor manager yields no Ceph APIs.
        return cephOperations
                .getCephApisFromHypervisorManager(
                        vm.getHypervisorManager()
                                .getGuid(),
                        task)
                .stream()
                .anyMatch(cephApi -> isCephSnapshotExists(vm));
    }

    /**
     * True as soon as one recorded snapshot of the VM exists in Ceph.
     */
    private boolean isCephSnapshotExists(VirtualMachine vm) {
        return repository.protectedEntitySnapshot()
                .list(vm.getGuid())
                .stream()
                .anyMatch(snapshot -> cephOperations.isSnapshotExists(task, snapshot));
    }

    /**
     * Guards every operation that needs a hypervisor-bound proxy.
     */
    private void checkIfLibvirtIsSet() {
        if (proxy == null) {
            throw new MissingHypervisorException("Please check if vm is assigned to Hypervisor");
        }
    }

    /**
     * The first set is the base of the result. Disks from the second set are added only for VMs
     * whose UUID appears in both. VMs found only in the second set are dropped. Collectors.toMap
     * throws IllegalStateException if the second set holds two wrappers with the same VM UUID.
     */
    private Set<VirtualMachineSyncWrapper> joinDisks(Set<VirtualMachineSyncWrapper> vmListWithDisks,
                                                     Set<VirtualMachineSyncWrapper> vmListWithDisksSecond) {
        Map<String, VirtualMachineSyncWrapper> vmUuidToVmMap = vmListWithDisksSecond
                .stream()
                .collect(Collectors.toMap(VirtualMachineSyncWrapper::getVmUuid, vm -> vm));
        return vmListWithDisks
                .stream()
                .map(vm -> joinDisks(vm, vmUuidToVmMap.get(vm.getVmUuid())))
                .collect(Collectors.toSet());
    }

    /**
     * Mutates the disk list of the wrapper from the first set in place and returns that same
     * wrapper.
     */
    private VirtualMachineSyncWrapper joinDisks(VirtualMachineSyncWrapper vm, VirtualMachineSyncWrapper vmSecond) {
        if (vmSecond != null) {
            vm.getDiskList().addAll(vmSecond.getDiskList());
        }
        return vm;
    }
}
