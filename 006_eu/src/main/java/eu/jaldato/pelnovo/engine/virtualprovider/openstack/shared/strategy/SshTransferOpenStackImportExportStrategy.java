/*
 * Exports and imports OpenStack virtual machines whose disk data moves over SSH through a libvirt
 * proxy bound to one hypervisor. The factory methods assemble the strategy, and listVMs can later
 * fill in a missing SDK client, API factory, list manager and proxy through connect(). Export,
 * snapshot and incremental checks go to that proxy after checkIfLibvirtIsSet, while imports go to
 * OpenstackImporter and then reload inventory in the restore project's scope. Disk listing merges
 * a Cinder/Glance fetch with per-hypervisor libvirt listings. syncDisks can switch the proxy and
 * the task's hypervisor when a VM is found on another host.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.strategy;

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
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.MissingHypervisorException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.OpenstackImportDetails;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.OpenstackImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackSshTransferManagerProxy;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.LibvirtListManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenstackVmDiskFetcher;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.path.LegacyTaskPathCreator;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.HypervisorApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.HypervisorRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.core.OpenstackInventoryFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.virtualmachine.OpenstackVirtualMachineFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.core.SshSnapshotRequirementChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.infra.cephvalidator.SshCephDiskChecker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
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

/**
 * Holds mutable connection state: client, apiFactory, libvirtListManager and proxy can be null
 * after construction and are replaced by connect() or by the migration fallback in syncDisks.
 */
class SshTransferOpenStackImportExportStrategy extends OpenStackExportImportStrategy {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackHypervisorManager openStackHypervisorManager;
    private LibvirtListManager libvirtListManager;
    /**
     * Proxy for the task's own hypervisor. It is null when the task names no hypervisor or no
     * connection was made, and checkIfLibvirtIsSet guards the methods that need it.
     */
    private OpenStackSshTransferManagerProxy proxy;
    private OpenStackSdkClient client;
    private OpenStackApiFactory apiFactory;
    private final HypervisorManager hvManager;
    private final Task task;
    private final OpenstackConnectorProvider connectorProvider;
    private final HypervisorApiClient hypervisorClient;
    private final OpenstackClientRegistry clientRegistry;
    private final ToggleClient toggleClient;
    private final OpenstackRepository openstackRepository;
    private final RepositoryRegistry repository;

    private SshTransferOpenStackImportExportStrategy(OpenStackHypervisorManager openStackHypervisorManager,
                                                     HypervisorManager hvManager, Task task,
                                                     OpenstackConnectorProvider openstackConnector,
                                                     OpenStackSshTransferManagerProxy proxy,
                                                     OpenStackApiFactory apiFactory,
                                                     LibvirtListManager listManager,
                                                     HypervisorApiClient hypervisorClient, OpenStackSdkClient client,
                                                     OpenstackClientRegistry clientRegistry, ToggleClient toggleClient, OpenstackRepository openstackRepository) {
        this.task = task;
        this.hvManager = hvManager;
        this.openStackHypervisorManager = openStackHypervisorManager;
        this.connectorProvider = openstackConnector;
        this.apiFactory = apiFactory;
        this.libvirtListManager = listManager;
        this.proxy = proxy;
        this.hypervisorClient = hypervisorClient;
        this.client = client;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.openstackRepository = openstackRepository;

        // Snapshot and VM lookups go through the global registry's repositories, not through the
        // OpenstackRepository passed in.
        this.repository = Registry.repo();
    }

    /**
     * Builds the client, API factory, list manager and proxy only when isConnectionRequired(task)
     * holds. Otherwise all four stay null until connect() runs from listVMs.
     */
    public static SshTransferOpenStackImportExportStrategy create(OpenStackHypervisorManager openStackHypervisorManager,
                                                                  HypervisorManager hvManager, Task task,
                                                                  OpenstackConnectorProvider openstackConnector,
                                                                  OpenstackClientRegistry clientRegistry, ToggleClient toggleClient,
                                                                  OpenstackRepository repository) {
        OpenStackSshTransferManagerProxy proxy = null;
        OpenStackApiFactory apiFactory = null;
        LibvirtListManager listManager = null;
        OpenStackSdkClient client = null;
        if (isConnectionRequired(task)) {
            client = clientRegistry.scopeClientFromOnlyTask();
            apiFactory = clientRegistry.apiFactory();
            listManager = new LibvirtListManager(hvManager, task, apiFactory, repository);

            // With no hypervisor on the task, a list manager exists but the proxy stays null, so
            // proxy-based methods throw MissingHypervisorException.
            if (task.getHypervisor() != null)
                proxy = listManager.getLibvirtHypervisorByTask(task);
        }

        return new SshTransferOpenStackImportExportStrategy(openStackHypervisorManager, hvManager, task, openstackConnector, proxy, apiFactory, listManager, HypervisorRestApi.of(), client, clientRegistry, toggleClient, repository);
    }

    /**
     * Takes every collaborator ready-made and does no lookup or connection. Unlike create, the
     * caller also supplies the HypervisorApiClient.
     */
    public static SshTransferOpenStackImportExportStrategy of(OpenStackHypervisorManager openStackHypervisorManager,
                                                              HypervisorManager hvManager, Task task,
                                                              OpenstackConnectorProvider openstackConnector,
                                                              OpenStackSshTransferManagerProxy proxy,
                                                              OpenStackApiFactory apiFactory,
                                                              LibvirtListManager listManager,
                                                              HypervisorApiClient hypervisorClient, OpenStackSdkClient client,
                                                              OpenstackClientRegistry clientRegistry, ToggleClient toggleClient,
                                                              OpenstackRepository repository) {
        return new SshTransferOpenStackImportExportStrategy(openStackHypervisorManager, hvManager, task, openstackConnector, proxy, apiFactory, listManager, hypervisorClient, client, clientRegistry, toggleClient, repository);
    }

    /**
     * Connects only once, while client is still null, and only when the task has an authentication
     * domain or is not a DELETE. For example, a DELETE task without a domain is left unconnected.
     */
    private void connect() {
        if (client == null && (task.getAuthenticationDomain() != null || task.getType() != TaskType.DELETE)) {
            this.client = clientRegistry.scopeClientFromOnlyTask();
            apiFactory = clientRegistry.apiFactory();
            this.libvirtListManager = new LibvirtListManager(hvManager, task, apiFactory, openstackRepository);
            initializeLibvirt(task);
        }
    }

    /**
     * When the task has no hypervisor, the current proxy is kept as it is rather than cleared.
     */
    private void initializeLibvirt(Task task) {
        if (task.getHypervisor() != null) {
            this.proxy = libvirtListManager.getLibvirtHypervisorByTask(task);
        }
    }

    /**
     * Returns, per VM guid, that VM's disks keyed as ProtectedEntityUtil builds them, combining
     * block-storage and image disks with the disks libvirt reports on the hypervisors.
     */
    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        Set<VirtualMachineSyncWrapper> vmListWithCinderAndGlance = fetchVmsWithCinderAndGlance(vmUuidToNameAndGuidMap);
        Set<VirtualMachineSyncWrapper> vmListWitNovaDisks = fetchVmsWithNovaVolumes(vmUuidToNameAndGuidMap);
        // The first set drives the join. A VM found only in the libvirt listing is dropped, and a
        // VM found only in the first set keeps just its Cinder/Glance disks.
        Set<VirtualMachineSyncWrapper> openstackDisks = joinDisks(vmListWithCinderAndGlance, vmListWitNovaDisks);
        return ProtectedEntityUtil.toVmGuidToVmDiskMap(openstackDisks);
    }

    private Set<VirtualMachineSyncWrapper> fetchVmsWithCinderAndGlance(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return new OpenstackVmDiskFetcher(hvManager.getOpenStackSettings(), task, apiFactory)
                .listVmDisks(vmUuidToNameAndGuidMap);
    }

    /**
     * Queries every known libvirt hypervisor, and each one contributes the wrappers for VMs in the
     * given map that it hosts.
     */
    private Set<VirtualMachineSyncWrapper> fetchVmsWithNovaVolumes(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return libvirtListManager.fetchAllLibvirtHypervisors().stream()
                .map(libvirt -> libvirt.fillWithVmNameAndGuid(vmUuidToNameAndGuidMap))
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }

    @SneakyThrows
    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) {
        checkIfLibvirtIsSet();
        // The export directory must exist before the proxy writes files. An IOException from
        // forceMkdir escapes unchecked through @SneakyThrows.
        FileUtils.forceMkdir(new File(new LegacyTaskPathCreator(task, vm).getExportDirPath()));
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
        FileUtils.forceMkdir(new File(new LegacyTaskPathCreator(task, vm).getExportDirPath()));
        // The snapshot argument is not used here; the proxy receives null as its second argument.
        return proxy.exportDisks(vm, null);
    }

    @Override
    public void removeSnapshotOnHv(ProtectedEntitySnapshot snap) {
        // The VM is loaded first so that its OpenStack UUID can replace the snapshot entity's name
        // before the proxy removes the snapshot.
        VirtualMachine vm = repository.virtualMachine().get(snap.getProtectedEntity().getGuid());
        checkIfLibvirtIsSet();

        snap.getProtectedEntity().setName(vm.getUuid());
        proxy.removeSnapshotOnProvider(snap);
        // Runs after removal so the hypervisor manager can finish disk sync for this VM and task.
        openStackHypervisorManager.finishSyncDisks(vm, task);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties,
                                              List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {

        // Collects this strategy's current client, API factory and managers into the import
        // request, so the client must be connected before this call.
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

        OpenstackImporter openstackImporter = new OpenstackImporter(importDetails, clientRegistry, toggleClient, openstackRepository);
        ImportResult importResult = openstackImporter.importServerForSshTransfer();

        // restoredVmId is the inherited field that records the external id of the imported server.
        this.restoredVmId = importResult.getImportedVirtualMachine().getExternalId();

        // The registry client is re-scoped to the restore project before connector() is read, so
        // the inventory fetch sees the project that holds the restored server.
        Project restoreProject = openstackRepository.getProject(task.getRestoreProject().getGuid());
        clientRegistry.scopeClientFromProject(restoreProject);

        OpenstackInventoryFetcher inventoryFetcher = OpenstackInventoryFetcher.of(hvManager, task, clientRegistry.connector(), openstackRepository, importResult);
        return inventoryFetcher.fetchAll();
    }

    @Override
    public String importServerForInstantRestore(OpenstackImportDetails importDetails) {
        // The caller supplies the import details ready-made, so this strategy's client and
        // managers are not injected here.
        OpenstackImporter openstackImporter = new OpenstackImporter(importDetails, clientRegistry, toggleClient, openstackRepository);
        return openstackImporter.importServerForInstantRestore(importDetails.getOpenstackStorageDevices());
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        checkIfLibvirtIsSet();
        // Overwrites the caller's VM name with its UUID before the proxy check, and the change
        // stays on the passed object.
        vm.setName(vm.getUuid());
        return proxy.isReadyForIncremental(vm, currentBackup, parentBackup);
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        // Returns false for every backup.
        return false;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Calls the proxy without the checkIfLibvirtIsSet guard that the export methods use.
        return proxy.startProtectedEntity(entity);
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // Connects lazily, so listVMs is the one path that can fill a strategy created without a
        // connection.
        connect();
        OpenstackVirtualMachineFetcher openstackVmFetcher = OpenstackVirtualMachineFetcher.of(connectorProvider, hvManager.getType(), hvManager.getOpenStackSettings());
        List<VirtualMachine> openstackVms = openstackVmFetcher.listVMs(task.getAuthenticationDomain(), hvManager.getGuid());

        // Import tasks skip the libvirt caching step; every other task type registers hypervisors
        // and caches their instance names.
        if (task.getType() != TaskType.IMPORT)
            cacheVmsInLibvirts(openstackVmFetcher);
        return openstackVms;
    }

    /**
     * Registers each KVM hypervisor in the list manager and caches its instance names. A failure
     * on one host is logged and counted. An exception is thrown only when every host failed: with
     * three hosts, two failures let the sync continue and three failures throw. An empty map logs
     * a warning and returns without throwing.
     */
    private void cacheVmsInLibvirts(OpenstackVirtualMachineFetcher openstackVmFetcher) {

        Map<Hypervisor, List<String>> hvToInstancesMap = getHypervisorToLibvirtInstancesMap(openstackVmFetcher);

        if (hvToInstancesMap.isEmpty()) {
            LOGGER.warn("No hypervisor to cache virtual machines");
            return;
        }

        int numberOfOccurredExceptions = 0;
        // Hypervisors that host no VM are still in the map with an empty list, so they are
        // registered and cached too.
        for (Map.Entry<Hypervisor, List<String>> hvToInstances : hvToInstancesMap.entrySet()) {
            try {
                OpenStackSshTransferManagerProxy libvirtHypervisor = libvirtListManager.add(hvToInstances.getKey(), task);
                libvirtHypervisor.cacheVMs(hvToInstances.getValue());
            } catch (CmdExecException | SshExecException | ExternalAPIException exception) {
                LOGGER.warn("Inventory sync failed for {}", hvToInstances.getKey().getHost(), exception);
                numberOfOccurredExceptions++;
            }
        }

        if (numberOfOccurredExceptions == hvToInstancesMap.size()) {
            OpenStackUtil.throwMissingHypervisorPasswordInventorySyncException();
        }

    }

    /**
     * Seeds the map with an empty list for every KVM hypervisor, then adds each remote VM's
     * instance name under the hypervisor whose address matches the VM's host. One VM that matches
     * no hypervisor throws from validateHypervisor and aborts the whole mapping.
     */
    protected Map<Hypervisor, List<String>> getHypervisorToLibvirtInstancesMap(OpenstackVirtualMachineFetcher openstackVmFetcher) {
        List<Hypervisor> hvList = hypervisorClient.list(hvManager).stream()
                .filter(hypervisor -> hypervisor.getType().equals(HypervisorType.KVM))
                .collect(Collectors.toList());

        Map<Hypervisor, List<String>> hvToInstancesMap = getHvToEmptyInstancesMap(hvList);

        // Servers with neither a hypervisor host name nor a host are skipped and never reach
        // validation.
        openstackVmFetcher.getCachedRemoteVms().stream()
                .filter(server -> server.getHvHostName() != null || server.getHost() != null)
                .forEach(server -> {
                    Hypervisor hv = ProtectedEntityUtil.findHypervisorByAddress(hvList, extractHost(server));
                    validateHypervisor(hv, server, hvList);
                    hvToInstancesMap.computeIfAbsent(hv, v -> new ArrayList<>());
                    hvToInstancesMap.get(hv).add(server.getInstanceName());
                });

        return hvToInstancesMap;
    }

    /**
     * Returns quietly for a matched hypervisor. Otherwise it logs the VM and the sorted host list
     * for diagnosis, then throws MissingHypervisorForVmException.
     */
    private void validateHypervisor(Hypervisor hv,
                                    OsVirtualMachine vm,
                                    List<Hypervisor> availableHypervisors) {
        if (hv != null) {
            return;
        }

        String requestedHost = extractHost(vm);
        List<String> availableHosts = availableHypervisors.stream()
                .map(Hypervisor::getHost)
                .sorted()
                .toList();

        LOGGER.error("Cannot map VM [name={}, id={}] to any hypervisor. VM host=[{}] Available hypervisors: {}",
                vm.getName(),
                vm.getExternalId(),
                requestedHost,
                availableHosts);

        throw new MissingHypervisorForVmException(
                "Cannot map VM [name=%s, id=%s] to any hypervisor. Host=[%s]".formatted(
                        vm.getName(),
                        vm.getExternalId(),
                        requestedHost));
    }

    /**
     * Prefers the hypervisor host name and falls back to the host field. For example, a null host
     * name with host "compute-1" gives "compute-1", and null for both gives null.
     */
    private String extractHost(OsVirtualMachine server) {
        return Optional.ofNullable(server.getHvHostName()).orElse(server.getHost());
    }

    /**
     * Collectors.toMap throws IllegalStateException if the list holds two equal hypervisors.
     */
    private static Map<Hypervisor, List<String>> getHvToEmptyInstancesMap(List<Hypervisor> hvList) {
        return hvList.stream()
                .collect(Collectors.toMap(Function.identity(), hypervisor -> new ArrayList<>()));
    }

    /**
     * Resolves the server by OpenStack UUID to get its libvirt instance name, then caches that one
     * instance on the current proxy. finishSyncDisks runs after both the normal path and the
     * migration fallback.
     */
    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        checkIfLibvirtIsSet();
        Server instance = client.compute().servers().get(protectedEntity.getUuid());

        try {
            proxy.cacheVMs(List.of(instance.getInstanceName()));
        } catch (RuntimeException ex) {
            // Only a remote-command failure is taken as a sign of migration. Any other
            // RuntimeException, including one with a null message, since StringUtils.contains
            // returns false for null, is wrapped in ExternalAPIException.
            if (!StringUtils.contains(ex.getMessage(), "Failed to execute remote command"))
                throw new ExternalAPIException(ex);

            // the VM may have been migrated, so look for it on the other hypervisors
            LOGGER.warn("Cannot find virtual machine {} [{}] on hypervisor {} [{}]. Trying to find it on another hypervisor.", protectedEntity.getName(), protectedEntity.getGuid(), task.getHypervisor().getName(), task.getHypervisor().getGuid());
            // When no other hypervisor has the VM, the original exception is rethrown.
            Hypervisor hypervisor = findVmHost(protectedEntity.getUuid()).orElseThrow(() -> ex);
            LOGGER.info("Found virtual machine {} [{}] on hypervisor {} [{}]. Resuming export.", protectedEntity.getName(), protectedEntity.getGuid(), hypervisor.getName(), hypervisor.getGuid());
            protectedEntity.setHypervisor(hypervisor.getNameAndGuid());
            executeFallbackSyncDiskForMigratedVm(protectedEntity, instance);
        }

        openStackHypervisorManager.finishSyncDisks(protectedEntity, task);
    }

    /**
     * Searches every libvirt hypervisor except the current proxy's, returns the first that reports
     * the UUID, and logs a host that fails to list before moving on. Each host it checks is left
     * switched to listing by UUID.
     */
    private Optional<Hypervisor> findVmHost(String uuid) {
        for (OpenStackSshTransferManagerProxy libvirtHypervisor : libvirtListManager.fetchAllLibvirtHypervisors()) {
            if (libvirtHypervisor.getHypervisor().getGuid().equals(proxy.getHypervisor().getGuid()))
                continue;

            try {
                libvirtHypervisor.setShouldListByUuid(true);
                if (!libvirtHypervisor.hasVmWithUuid(uuid))
                    continue;

                return Optional.of(libvirtHypervisor.getHypervisor());
            } catch (Exception e) {
                LOGGER.warn("Failed to list vms in hypervisor {}", libvirtHypervisor.getHost(), e);
            }
        }
        return Optional.empty();
    }

    /**
     * The order matters: the new location is stored and the task is pointed at the new hypervisor
     * first, so initializeLibvirt picks that host's proxy. Its cache is then cleared before the
     * instance is cached by UUID.
     */
    private void executeFallbackSyncDiskForMigratedVm(VirtualMachine protectedEntity, Server instance) {
        repository.virtualMachine().updateLocation(protectedEntity.getGuid(), protectedEntity.getHypervisor().getGuid());
        task.setHypervisor(Registry.repo().hypervisor().get(protectedEntity.getHypervisor().getGuid()));
        task.setProtectedEntity(protectedEntity.getNameGuidAndType());
        initializeLibvirt(task);
        proxy.clearVmListCache();
        proxy.setShouldListByUuid(true);
        proxy.cacheVMs(List.of(instance.getInstanceName()));
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // The libvirt proxy is chosen from the snapshot, not from this.proxy.
        OpenStackSshTransferManagerProxy libvirt = libvirtListManager.getLibvirtHypervisorBySnapshot(snapshot);
        try {
            return libvirt.snapshotExists(snapshot);
        } catch (Exception exception) {
            LOGGER.warn("Failed to check if snapshot exists on Libvirt. Checking if Ceph snapshot exists.", exception);
            // Any libvirt error falls back to checking Ceph, which needs the snapshot to be
            // present on all of the VM's Ceph volumes.
            return CephUtil.isSnapshotPresentOnAllCephVolumes(task, snapshot);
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
        // Runs deleteLeftoverCephSnapshots once for each Ceph API returned for the VM's hypervisor
        // manager. When none is returned, nothing is deleted.
        CephUtil.getCephApisFromHypervisorManager(vm.getHypervisorManager().getGuid(), task).forEach(cephApi -> deleteLeftoverCephSnapshots(vm));
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // The merge itself is left entirely to CephUtil.
        CephUtil.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncSnapRequired(ProtectedEntity protectedEntity) {
        // Decides whether an incremental snapshot is needed by checking, through the current proxy
        // over SSH, the Ceph disks of the given entity guid.
        return SshSnapshotRequirementChecker.create(SshCephDiskChecker.of(proxy), protectedEntity.getGuid())
                .isRequired();
    }

    @Override
    public void removeLeftover(VirtualMachine vm) {

    }

    /**
     * Lists every stored snapshot of the VM and deletes only those that CephUtil still reports as
     * present in Ceph.
     */
    private void deleteLeftoverCephSnapshots(VirtualMachine vm) {
        repository.protectedEntitySnapshot()
                .list(vm.getGuid())
                .stream()
                .filter(snapshot -> CephUtil.isSnapshotExists(task, snapshot))
                .forEach(snapshot -> CephUtil.deleteCephSnapshot(snapshot, task));
    }

    @Override
    public boolean backupArtifactsPresent(VirtualMachine vm) {
        // True only when at least one Ceph API exists for the hypervisor manager and at least one
        // stored snapshot of the VM is still present in Ceph. It is false when there are no APIs
        // or no snapshots.
        return CephUtil.getCephApisFromHypervisorManager(vm.getHypervisorManager().getGuid(), task).stream()
                .anyMatch(cephApi -> isCephSnapshotExists(cephApi, vm));
    }

    /**
     * The result depends only on the task and the VM's stored snapshots, so every Ceph API yields
     * the same answer.
     */
    private boolean isCephSnapshotExists(CephApi cephApi, VirtualMachine vm) {
        return repository.protectedEntitySnapshot().list(vm.getGuid())
                .stream()
                .anyMatch(snapshot -> CephUtil.isSnapshotExists(task, snapshot));
    }

    /**
     * Shared guard for the proxy-based methods. A null proxy means the task had no hypervisor or
     * no connection was made.
     */
    private void checkIfLibvirtIsSet() {
        if (proxy == null) {
            throw new MissingHypervisorException("Please check if vm is assigned to Hypervisor");
        }
    }

    /**
     * Indexes the second set by VM UUID, then extends each first-set wrapper in place with the
     * matching disks. For example, A:[root] joined with A:[vda], B:[vdb] gives A:[root, vda], and
     * B is dropped. A UUID repeated in the second set makes toMap throw IllegalStateException.
     */
    private Set<VirtualMachineSyncWrapper> joinDisks(Set<VirtualMachineSyncWrapper> vmListWithDisks, Set<VirtualMachineSyncWrapper> vmListWithDisksSecond) {
        Map<String, VirtualMachineSyncWrapper> vmUuidToVmMap = vmListWithDisksSecond
                .stream()
                .collect(Collectors.toMap(VirtualMachineSyncWrapper::getVmUuid, vm -> vm));

        return vmListWithDisks
                .stream()
                .map(vm -> joinDisks(vm, vmUuidToVmMap.get(vm.getVmUuid())))
                .collect(Collectors.toSet());
    }

    /**
     * With no match, the wrapper is returned unchanged. Otherwise the second wrapper's disks are
     * appended to the first wrapper's own list, which mutates it.
     */
    private VirtualMachineSyncWrapper joinDisks(VirtualMachineSyncWrapper vm, VirtualMachineSyncWrapper vmSecond) {
        if (vmSecond != null) {
            vm.getDiskList().addAll(vmSecond.getDiskList());
        }
        return vm;
    }

}
