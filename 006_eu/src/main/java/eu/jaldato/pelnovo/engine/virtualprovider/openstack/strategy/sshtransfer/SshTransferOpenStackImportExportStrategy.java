/*
 * Collects OpenStack instance disks and backs up and restores instances through SSH host
 * operations on KVM hypervisors, with Ceph operations as a fallback and for snapshot cleanup. The
 * create factory, or later connect, resolves the scoped client, API factory, libvirt list manager
 * and current-host proxy. Export, snapshot and readiness calls go to that proxy after
 * checkIfLibvirtIsSet. listVMs fetches inventory and, except for IMPORT tasks, caches instance
 * names on every KVM hypervisor. syncDisks searches the other hypervisors when the instance is not
 * on the current host, repoints the task and proxy, then refreshes disk records. importFull
 * restores through Cinder volume importers and reloads inventory in the restore project.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.MissingHypervisorForVmException;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.OpenstackHypervisorStorageMapProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.InventoryApiRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineInventoryRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackVirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.MissingHypervisorException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenstackInventorySyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImportDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy.OpenstackImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventoryLoader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenstackVmDiskFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenstackDiskSynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.composition.CinderVolumeImporterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.SshSnapshotRequirementChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.cephvalidator.SshCephDiskChecker;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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

import static java.util.Objects.nonNull;

/**
 * Client, apiFactory, libvirtListManager and proxy are not final: connect fills them lazily, and
 * the migrated-VM fallback in syncDisks replaces proxy, so later calls on the same instance see
 * the new host.
 */
public class SshTransferOpenStackImportExportStrategy extends OpenStackExportImportStrategy {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenstackDiskSynchronizer diskSynchronizer;
    /**
     * Null when the instance was created for a task type that needs no connection, until connect
     * builds one.
     */
    private LibvirtListManager libvirtListManager;
    /**
     * Host operations for sshTask.currentHost(); stays null when the task has no hypervisor, which
     * makes every method guarded by checkIfLibvirtIsSet throw.
     */
    private OpenstackSshHostOperations proxy;
    private OpenStackSdkClient client;
    private OpenStackApiFactory apiFactory;
    private final OpenstackHypervisorManagerConfig hvManager;
    private final Task task;
    private final OpenstackSshTaskOperations sshTask;
    private final OpenstackConnectorProvider connectorProvider;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final OpenstackInfra infra;
    /**
     * Built once in the constructor from the infrastructure's repositories and services and reused
     * for every Ceph snapshot check, deletion and file merge.
     */
    private final OpenStackCephOperations cephOperations;

    /**
     * Thrown by cacheVmsInLibvirts only when caching failed on every KVM hypervisor that had an
     * entry.
     */
    public static final String INVENTORY_SYNC_EXCEPTION_MESSAGE = """
            If this is your first OpenStack inventory synchronization,
            this error is expected.

            For the OpenStack SSH Transfer strategy, credentials must be
            provided for at least one hypervisor associated with OpenStack.
            """;

    /**
     * The Ceph operations are built from the repositories and services of the given
     * infrastructure.
     */
    private SshTransferOpenStackImportExportStrategy(OpenstackDiskSynchronizer diskSynchronizer,
                                                     OpenstackHypervisorManagerConfig hvManager,
                                                     Task task,
                                                     OpenstackSshTaskOperations sshTask,
                                                     OpenstackConnectorProvider openstackConnector,
                                                     OpenstackSshHostOperations proxy,
                                                     OpenStackApiFactory apiFactory,
                                                     LibvirtListManager listManager,
                                                     OpenStackSdkClient client,
                                                     OpenstackClientFactory clientRegistry,
                                                     ToggleClient toggleClient,
                                                     OpenstackInfra infra) {
        this.task = task;
        this.sshTask = sshTask;
        this.hvManager = hvManager;
        this.diskSynchronizer = diskSynchronizer;
        this.connectorProvider = openstackConnector;
        this.apiFactory = apiFactory;
        this.libvirtListManager = listManager;
        this.proxy = proxy;
        this.client = client;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.infra = infra;
        this.cephOperations = new OpenStackCephOperations(
                infra.virtualMachineRepository(),
                infra.virtualMachineDiskRepository(),
                infra.hypervisorStorageRepository(),
                infra.storageProvider(),
                infra.commandExecutor(),
                infra.cephDeviceConnectorFactory(),
                infra.cephIncrementalOperations(),
                infra.nodeConfiguration(),
                infra.fileOperations(),
                infra.toggleClient());
    }

    /**
     * Collaborators are resolved only when a connection is required for the task's type.
     * Otherwise client, apiFactory, list manager and proxy stay null, and methods guarded by
     * checkIfLibvirtIsSet fail with MissingHypervisorException.
     */
    public static SshTransferOpenStackImportExportStrategy create(OpenstackDiskSynchronizer diskSynchronizer,
                                                                  OpenstackHypervisorManagerConfig hvManager,
                                                                  Task task,
                                                                  OpenstackSshTaskOperations sshTask,
                                                                  OpenstackConnectorProvider openstackConnector,
                                                                  OpenstackClientFactory clientRegistry,
                                                                  ToggleClient toggleClient,
                                                                  OpenstackInfra infra) {
        OpenstackSshHostOperations proxy = null;
        OpenStackApiFactory apiFactory = null;
        LibvirtListManager listManager = null;
        OpenStackSdkClient client = null;
        if (isConnectionRequired(task.getType())) {
            client = clientRegistry.scopeClientFromOnlyTask();
            apiFactory = clientRegistry.apiFactory();
            listManager = new LibvirtListManager(hvManager, task, sshTask, apiFactory, infra);
            // Without a hypervisor on the task there is no current host to bind, so the proxy is
            // left null even though the client is connected.
            if (task.getHypervisor() != null) {
                proxy = listManager.getLibvirtHypervisor(sshTask.currentHost());
            }
        }
        return new SshTransferOpenStackImportExportStrategy(diskSynchronizer, hvManager, task, sshTask, openstackConnector,
                proxy, apiFactory, listManager, client, clientRegistry, toggleClient, infra);
    }

    /**
     * Runs only while client is null, and then unless the task is DELETE with no authentication
     * domain: a DELETE task with a domain connects, and any other type connects with or without
     * one. When create already connected, nothing is rebuilt.
     */
    private void connect() {
        if ((client == null && (task.getAuthenticationDomain() != null || task.getType() != TaskType.DELETE))) {
            client = clientRegistry.scopeClientFromOnlyTask();
            apiFactory = clientRegistry.apiFactory();
            libvirtListManager = new LibvirtListManager(hvManager, task, sshTask, apiFactory, infra);
            initializeLibvirt();
        }
    }

    /**
     * Reads sshTask.currentHost() at call time, so after sshTask.updateHost it binds the proxy to
     * the new host; with no hypervisor on the task the previous proxy is kept.
     */
    private void initializeLibvirt() {
        if (task.getHypervisor() != null) {
            proxy = libvirtListManager.getLibvirtHypervisor(sshTask.currentHost());
        }
    }

    /**
     * Disks come from two sources, the OpenStack API fetcher and each libvirt hypervisor, and are
     * merged per VM UUID before being regrouped by the wrapper's map builder.
     */
    @Override
    public Map<String, Map<String, OpenstackVirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                                                                              OpenstackAuthenticationDomain authDomain) {
        Set<OpenstackVirtualMachineSyncWrapper> vmListWithCinderAndGlance = fetchVmsWithCinderAndGlance(vmUuidToNameAndGuidMap);
        Set<OpenstackVirtualMachineSyncWrapper> vmListWitNovaDisks = fetchVmsWithNovaVolumes(vmUuidToNameAndGuidMap);
        Set<OpenstackVirtualMachineSyncWrapper> openstackDisks = joinDisks(vmListWithCinderAndGlance, vmListWitNovaDisks);
        return OpenstackVirtualMachineSyncWrapper.toVmGuidToVmDiskMap(openstackDisks);
    }

    /**
     * The task's hypervisor is passed as null when unset; the storage map provider reads the same
     * hypervisor storage repository used elsewhere in this class.
     */
    private Set<OpenstackVirtualMachineSyncWrapper> fetchVmsWithCinderAndGlance(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return new OpenstackVmDiskFetcher(
                hvManager.getOpenStackSettings(),
                task.getType(),
                hvManager.getNameAndGuid(),
                task.getHypervisor() == null ? null : task.getHypervisor().getNameAndGuid(),
                apiFactory,
                infra.virtualMachineRepository(),
                new OpenstackHypervisorStorageMapProvider(infra.hypervisorStorageRepository())
        )
                .listVmDisks(vmUuidToNameAndGuidMap);
    }

    /**
     * Each libvirt hypervisor annotates its VMs with names and GUIDs from the supplied map, and
     * the per-host sets are flattened into one set.
     */
    private Set<OpenstackVirtualMachineSyncWrapper> fetchVmsWithNovaVolumes(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return libvirtListManager.fetchAllLibvirtHypervisors()
                .stream()
                .map(libvirt -> libvirt.fillWithVmNameAndGuid(vmUuidToNameAndGuidMap))
                .flatMap(Set::stream)
                .collect(Collectors.toSet());
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot, InstanceBackup instance) {
        checkIfLibvirtIsSet();
        FileUtils.forceMkdir(new File(new LegacyExportStagingPath(task, vm).path()));
        return proxy.exportIncremental(vm, backup, previousSnapshot);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        checkIfLibvirtIsSet();
        return proxy.createSnapshotOnHv(vm, backup);
    }

    /**
     * Same staging preparation as exportIncremental; the full export is delegated with a null
     * second argument.
     */
    @Override
    @SneakyThrows
    public List<BackupFile> exportFullDisks(VirtualMachine vm, ProtectedEntitySnapshot snapshot, InstanceBackup instance) {
        checkIfLibvirtIsSet();
        FileUtils.forceMkdir(new File(new LegacyExportStagingPath(task, vm).path()));
        return proxy.exportDisks(vm, null);
    }

    /**
     * The VM record is loaded before the guard. The snapshot's entity name is overwritten with the
     * instance UUID before the host call, and the disk records are re-synchronised afterwards so
     * they reflect the removal.
     */
    @Override
    public void removeSnapshotOnHv(ProtectedEntitySnapshot snap) {
        OpenstackVirtualMachine vm = infra.virtualMachineRepository().get(snap.getProtectedEntity().getGuid());
        checkIfLibvirtIsSet();
        snap.getProtectedEntity().setName(vm.getUuid());
        proxy.removeSnapshotOnProvider(snap);
        diskSynchronizer.sync(vm.getGuid(), vm.getUuid(), vm.getNameAndGuid());
    }

    /**
     * The importer creates the server using two Cinder importers, one used before and one after
     * instance creation. The restored instance's external id is recorded, the client is rescoped
     * to the restore project, and the post-restore inventory is loaded.
     */
    @Override
    public OpenstackPostRestoreInventory importFull(BackupType backupType,
                                                    OpenstackRestoreFiles restoredFiles,
                                                    FileSystemProgressMonitor progressMonitor,
                                                    List<OpenstackRestoredNetwork> restoredNetworks,
                                                    OpenstackRestoreTaskOperations restoreTask) {
        OpenstackImportDetails importDetails = OpenstackImportDetails.builder()
                .openstackConnector(connectorProvider)
                .restoredFiles(restoredFiles)
                .restoreContext(restoreTask.context())
                .restoreTask(restoreTask)
                .backupType(backupType)
                .hvManager(hvManager)
                .apiFactory(apiFactory)
                .build();

        OpenstackImporter openstackImporter = new OpenstackImporter(
                importDetails, restoredNetworks, clientRegistry, toggleClient, infra);
        ImportResult importResult = openstackImporter.importServerForRestore(
                CinderVolumeImporterFactory.createForSshTransfer(apiFactory, client, restoreTask, openstackImporter.getImageImporter(), infra),
                CinderVolumeImporterFactory.createSshTransferImporterAfterInstanceCreation(restoreTask, apiFactory, infra)
        );

        // Stores the restored instance's external id in the inherited field for later steps of the
        // restore.
        this.restoredVmId = importResult.getImportedVirtualMachine().getExternalId();

        OpenstackProject restoreProject = infra.projectRepository().get(restoreTask.context().restoreProjectGuid());
        // Scoping to the restore project happens before clientRegistry.connector() is read for the
        // loader, so inventory loading uses that project's scope.
        clientRegistry.scopeClientFromProject(restoreProject);
        OpenstackPostRestoreInventoryLoader inventoryFetcher = OpenstackPostRestoreInventoryLoader.of(hvManager,
                clientRegistry.connector(), infra.hypervisorStorageRepository(), importResult);
        return inventoryFetcher.loadAll();
    }

    /**
     * The VM's name is replaced by its UUID before the proxy check, which mutates the caller's
     * object.
     */
    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        checkIfLibvirtIsSet();
        vm.setName(vm.getUuid());
        return proxy.isReadyForIncremental(vm, currentBackup, parentBackup);
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return false;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        return proxy.startProtectedEntity(entity);
    }

    /**
     * connect runs first so that libvirtListManager exists before caching. IMPORT tasks only
     * return the inventory records; other types also cache instance names on the hypervisors.
     */
    @Override
    public List<OpenstackVirtualMachineInventoryRecord> listVMs(OpenstackAuthenticationDomain authDomain) {
        connect();

        OpenstackVirtualMachineFetcher openstackVmFetcher = OpenstackVirtualMachineFetcher.of(connectorProvider,
                hvManager.getType(), hvManager.getOpenStackSettings(), InventoryApiRepository.of(infra), toggleClient);

        List<OpenstackVirtualMachineInventoryRecord> openstackVms = openstackVmFetcher.listVMs(authDomain, hvManager.getGuid());
        if (!TaskType.IMPORT.equals(task.getType())) {
                cacheVmsInLibvirts(openstackVmFetcher);
        }

        return openstackVms;
    }

    /**
     * Each hypervisor is registered in the list manager and given its instance names, and failures
     * on single hosts are logged and counted. With three hypervisors and two failures the sync
     * continues; with all three failing it throws. The early return on an empty map matters:
     * otherwise 0 failures would equal a size of 0 and throw.
     */
    private void cacheVmsInLibvirts(OpenstackVirtualMachineFetcher openstackVmFetcher) {
        Map<OpenstackHypervisor, List<String>> hvToInstancesMap = getHypervisorToLibvirtInstancesMap(openstackVmFetcher);
        if (hvToInstancesMap.isEmpty()) {
            LOGGER.warn("No hypervisor to cache virtual machines");
            return;
        }

        int numberOfOccurredExceptions = 0;
        for (var hvToInstances : hvToInstancesMap.entrySet()) {
            try {
                OpenstackSshHostOperations libvirtHypervisor = libvirtListManager.add(hvToInstances.getKey(), task);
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
     * Only KVM hypervisors of this manager are considered, and each starts with an empty list, so
     * hosts with no instances still get a cacheVMs call. Servers with neither hvHostName nor host
     * are skipped; a server whose host matches no KVM hypervisor aborts the whole mapping through
     * validateHypervisor.
     */
    protected Map<OpenstackHypervisor, List<String>> getHypervisorToLibvirtInstancesMap(OpenstackVirtualMachineFetcher openstackVmFetcher) {
        List<OpenstackHypervisor> hvList = infra.hypervisorRepository().list(hvManager.getGuid())
                .stream()
                .filter(hypervisor -> hypervisor.getType().equals(HypervisorType.KVM))
                .toList();
        Map<OpenstackHypervisor, List<String>> hvToInstancesMap = getHvToEmptyInstancesMap(hvList);

        openstackVmFetcher.getCachedRemoteVms()
                .stream()
                .filter(server -> nonNull(server.getHvHostName()) || nonNull(server.getHost()))
                .forEach(server -> {
                    // extractHost prefers the hypervisor host name over the host field, and the
                    // match is an exact string comparison.
                    OpenstackHypervisor hv = findHypervisorByAddress(hvList, extractHost(server));
                    validateHypervisor(hv, server, hvList);
                    hvToInstancesMap.computeIfAbsent(hv, v -> new ArrayList<>());
                    hvToInstancesMap.get(hv).add(server.getInstanceName());
                });

        return hvToInstancesMap;
    }

    /**
     * The first hypervisor whose host equals the address, or null.
     */
    private static OpenstackHypervisor findHypervisorByAddress(List<OpenstackHypervisor> hvList, String address) {
        // Example: with hosts "node-a" and "node-b", the address "node-b" returns the second
        // hypervisor and "node-c" returns null.
        return hvList.stream().filter(hv -> hv.getHost().equals(address))
                .findFirst()
                .orElse(null);
    }

    /**
     * A null hypervisor means the server's host is not among the KVM hosts; the error log lists
     * the available hosts sorted for comparison before throwing.
     */
    private void validateHypervisor(OpenstackHypervisor hv, OsVirtualMachine vm, List<OpenstackHypervisor> availableHypervisors) {
        if (Objects.nonNull(hv)) {
            return;
        }
        var requestedHost = extractHost(vm);
        var availableHosts = availableHypervisors.stream().map(OpenstackHypervisor::getHost).sorted().toList();
        LOGGER.error("Cannot map VM [name={}, id={}] to any hypervisor. VM host=[{}] Available hypervisors: {}",
                vm.getName(),
                vm.getExternalId(),
                requestedHost,
                availableHosts);
        throw new MissingHypervisorForVmException("Cannot map VM [name=%s, id=%s] to any hypervisor. Host=[%s]".formatted(
                vm.getName(), vm.getExternalId(), requestedHost
        ));
    }

    /**
     * Example: hvHostName "compute-1" and host "c1" give "compute-1"; a null hvHostName gives
     * "c1"; both null give null.
     */
    private String extractHost(OsVirtualMachine server) {
        return Optional.ofNullable(server.getHvHostName()).orElse(server.getHost());
    }

    /**
     * Collectors.toMap throws IllegalStateException if two hypervisors in the list are equal as
     * keys.
     */
    private static Map<OpenstackHypervisor, List<String>> getHvToEmptyInstancesMap(List<OpenstackHypervisor> hvList) {
        return hvList.stream().collect(Collectors.toMap(Function.identity(), hypervisor -> new ArrayList<>()));
    }

    /**
     * The instance is looked up through the compute API by UUID and cached on the current host. A
     * RuntimeException whose message lacks "Failed to execute remote command", including a null
     * message, is wrapped as ExternalAPIException. That exact message is taken to mean the
     * instance is not on this host: other hypervisors are searched, the original exception is
     * rethrown if none has it, and otherwise the task is moved to the found host. Disk records are
     * synchronised in both the normal and fallback paths.
     */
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
                    proxy.getHypervisor().getName(), proxy.getHypervisor().getGuid());

            // orElseThrow rethrows the original RuntimeException, not a new one, when no other
            // hypervisor holds the UUID.
            final OpenstackHypervisor hypervisor = findVmHost(protectedEntity.getUuid()).orElseThrow(() -> ex);
            LOGGER.info("Found virtual machine {} [{}] on hypervisor {} [{}]. Resuming export.",
                    protectedEntity.getName(), protectedEntity.getGuid(),
                    hypervisor.getName(), hypervisor.getGuid());

            protectedEntity.setHypervisor(hypervisor.getNameAndGuid());
            executeFallbackSyncDiskForMigratedVm(protectedEntity, hypervisor, instance);
        }

        diskSynchronizer.sync(protectedEntity.getGuid(), protectedEntity.getUuid(), protectedEntity.getNameAndGuid());
    }

    /**
     * The current proxy's hypervisor is skipped by GUID. Each other host is switched to listing by
     * UUID, a host whose listing throws is logged and passed over, and the first host that has the
     * UUID wins.
     */
    private Optional<OpenstackHypervisor> findVmHost(final String uuid) {
        for (final OpenstackSshHostOperations libvirtHypervisor : libvirtListManager.fetchAllLibvirtHypervisors()) {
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
     * Order matters: the VM's stored location and the SSH task's host and entity are updated
     * first, so initializeLibvirt binds the proxy to the new host through sshTask.currentHost().
     * The fresh proxy's VM list cache is then cleared and refilled by UUID listing with this
     * instance.
     */
    private void executeFallbackSyncDiskForMigratedVm(final VirtualMachine protectedEntity,
                                                      final OpenstackHypervisor hypervisor,
                                                      final org.openstack4j.model.compute.Server instance) {
        infra.virtualMachineRepository().updateLocation(protectedEntity.getGuid(), protectedEntity.getHypervisor().getGuid());
        sshTask.updateHost(infra.hypervisorRepository().get(hypervisor.getGuid()));
        sshTask.updateProtectedEntity(protectedEntity.getNameGuidAndType());

        this.initializeLibvirt();

        this.proxy.clearVmListCache();
        this.proxy.setShouldListByUuid(true);
        this.proxy.cacheVMs(List.of(instance.getInstanceName()));
    }

    /**
     * Any failure of the libvirt check, not only a missing snapshot, falls back to asking whether
     * the snapshot is present on all Ceph volumes of the task.
     */
    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        OpenstackSshHostOperations libvirt = libvirtListManager.getLibvirtHypervisorBySnapshot(snapshot);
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

    /**
     * The cephApi value is not passed on: the same VM-wide cleanup runs once for each Ceph API
     * found for the hypervisor manager, and not at all when none is found.
     */
    @Override
    public void removeCephDiskSnapshots(VirtualMachine vm) {
        cephOperations.getCephApisFromHypervisorManager(vm.getHypervisorManager().getGuid(), task).forEach(cephApi -> deleteLeftoverCephSnapshots(vm));
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        cephOperations.mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * The requirement combines a Ceph disk check through the current proxy with the VM's backup
     * policy records, looked up by the entity's GUID.
     */
    @Override
    public boolean isIncSnapRequired(ProtectedEntity protectedEntity) {
        return SshSnapshotRequirementChecker.create(
                        SshCephDiskChecker.of(proxy),
                        protectedEntity.getGuid(),
                        infra.vmBackupPolicyRepository())
                .isRequired();
    }

    /**
     * Leftover cleanup for this strategy goes through removeCephDiskSnapshots.
     */
    @Override
    public void removeLeftover(VirtualMachine vm) {
        // nothing to do
    }

    /**
     * Every stored snapshot of the VM is checked against Ceph and only those still present there
     * are deleted.
     */
    private void deleteLeftoverCephSnapshots(VirtualMachine vm) {
        infra.protectedEntitySnapshotRepository()
                .list(vm.getGuid()).stream()
                .filter(snapshot -> cephOperations.isSnapshotExists(task, snapshot))
                .forEach(snapshot -> cephOperations.deleteCephSnapshot(snapshot, task));
    }

    /**
     * True only when the hypervisor manager has at least one Ceph API and at least one stored
     * snapshot of the VM still exists on Ceph; no Ceph APIs gives false.
     */
    @Override
    public boolean backupArtifactsPresent(VirtualMachine vm) {
        return cephOperations
                .getCephApisFromHypervisorManager(
                        vm.getHypervisorManager()
                                .getGuid(),
                        task)
                .stream()
                .anyMatch(cephApi -> isCephSnapshotExists(vm));
    }

    private boolean isCephSnapshotExists(VirtualMachine vm) {
        return infra.protectedEntitySnapshotRepository()
                .list(vm.getGuid())
                .stream()
                .anyMatch(snapshot -> cephOperations.isSnapshotExists(task, snapshot));
    }

    /**
     * Guards every proxy call that needs a bound host; the proxy is null when the task had no
     * hypervisor or no connection was made.
     */
    private void checkIfLibvirtIsSet() {
        if (proxy == null) {
            throw new MissingHypervisorException("Please check if vm is assigned to Hypervisor");
        }
    }

    /**
     * The result holds only VMs from the first set; the second set only adds disks. Example: first
     * {A, B}, second {B, C} gives A unchanged, B with both disk lists, and C dropped. Duplicate
     * UUIDs in the second set make Collectors.toMap throw.
     */
    private Set<OpenstackVirtualMachineSyncWrapper> joinDisks(Set<OpenstackVirtualMachineSyncWrapper> vmListWithDisks,
                                                              Set<OpenstackVirtualMachineSyncWrapper> vmListWithDisksSecond) {
        Map<String, OpenstackVirtualMachineSyncWrapper> vmUuidToVmMap = vmListWithDisksSecond
                .stream()
                .collect(Collectors.toMap(OpenstackVirtualMachineSyncWrapper::getVmUuid, Function.identity()));
        return vmListWithDisks
                .stream()
                .map(vm -> joinDisks(vm, vmUuidToVmMap.get(vm.getVmUuid())))
                .collect(Collectors.toSet());
    }

    /**
     * Appends in place to the first wrapper's disk list and returns that same wrapper; a missing
     * counterpart leaves it unchanged.
     */
    private OpenstackVirtualMachineSyncWrapper joinDisks(OpenstackVirtualMachineSyncWrapper vm, OpenstackVirtualMachineSyncWrapper vmSecond) {
        if (vmSecond != null) {
            vm.getDiskList().addAll(vmSecond.getDiskList());
        }
        return vm;
    }
}
