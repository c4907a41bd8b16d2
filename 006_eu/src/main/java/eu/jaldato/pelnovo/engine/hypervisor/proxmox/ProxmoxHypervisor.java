/*
 * Adapts a Proxmox host to the engine's hypervisor contract, covering inventory, snapshots, backup
 * export and import, and starting restored instances. Inventory runs SSH commands such as brctl,
 * ip, pvecm and pveversion, and hands VM and container listing to two strategies. Each instance's
 * disks are cached in vmDiskMap so that listVmDisks and syncDisks can reuse them later.
 * Per-instance work picks a VM or container strategy through a factory, and when a clustered
 * instance has moved to another node, the new node's hypervisor is kept in hvAfterMigration and
 * used by every later strategy creation. Backup operations go to an import/export strategy built
 * for each call, and importFull records the restored VM id that startProtectedEntity later starts.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.AbstractHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.importexportstrategy.ProxmoxImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.importexportstrategy.ProxmoxImportExportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.PveshUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.VmContainerNodeLocation;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy.AbstractVmContainerStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy.ContainerStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy.VmContainerStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy.VmStrategy;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.core.DiskStorageLinker;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase.model.DiskStorageLinkerCommand;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.SnapshotUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.core.ProxmoxSyncDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure.VmDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure.VmDiskRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.usecase.ProxmoxSyncDiskUsecase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.usecase.ProxmoxSyncDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.core.ProxmoxHvStorageInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.storage.infrastucture.ProxmoxStorageFetcher;

import featuretoggle.FeatureToggleDefinitions;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil.convertUuidDiskMapToGuidDiskMap;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toMap;

public class ProxmoxHypervisor extends AbstractHypervisor {

    /**
     * Snapshot name pattern: year, month and day joined by single underscores, a double
     * underscore, then hour, minute and second joined by single underscores.
     */
    private static final String DATE_FORMAT_FOR_SNAP_NAME = "yyyy_MM_dd__HH_mm_ss";
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Disk cache keyed by instance UUID, whose inner maps come from the strategies' getVmDisks.
     * listVMs, the migrated-instance helpers and syncDisks fill it, and listVmDisks reads it, so
     * disks are only reported for instances listed or synced earlier on this object. A TreeMap
     * keeps the UUID keys sorted, and putAll replaces the whole disk map of a UUID that is already
     * present.
     */
    private final Map<String, Map<String, VirtualMachineDisk>> vmDiskMap = new TreeMap<>();
    /**
     * Built once against the configured hypervisor and not rebuilt after a migration. Inventory of
     * moved instances builds separate strategies for the other node.
     */
    private final VmStrategy vmStrategy;
    private final ContainerStrategy containerStrategy;
    private final PveshUtil pveshUtil;
    /**
     * Null until getVmContainerStrategy finds an instance on another cluster node. After that,
     * getHypervisorForVm returns it for the rest of this object's life.
     */
    private Hypervisor hvAfterMigration;
    private static final int INCORRECT_VM_ID = -1;
    /**
     * Sentinel value until importFull stores the id of the VM it created. startProtectedEntity
     * uses this field, so it only targets a real instance after an import on this same object.
     */
    private int restoredVmId = INCORRECT_VM_ID;

    public ProxmoxHypervisor(Hypervisor hypervisor, Task task) {
        super(HypervisorType.PROXMOX, hypervisor, task);

        this.vmStrategy = new VmStrategy(hypervisor, task);
        this.containerStrategy = new ContainerStrategy(hypervisor, task);
        this.pveshUtil = new PveshUtil(hypervisor, task);
    }

    /**
     * Builds the VM or container strategy for an existing instance, first against the current
     * hypervisor. If the factory rejects the instance with a "not found" message and the host is
     * clustered, the instance has moved. In that case, pvesh gives the IP of the node holding it,
     * the matching registered hypervisor is looked up, and the VM record, the task and
     * hvAfterMigration are switched to it before one retry on that hypervisor. Any other
     * IllegalArgumentException, or a not-found case without a cluster, is rethrown unchanged.
     */
    private AbstractVmContainerStrategy getVmContainerStrategy(VirtualMachine vm) {
        try {
            VmContainerStrategyFactory factory = new VmContainerStrategyFactory(getHypervisorForVm(), task);
            return factory.createFromExistingVm(vm);
        } catch (IllegalArgumentException e) {
            if (isVmContainerNotFoundOnHv(e) && hasCluster()) {
                String nodeIp = pveshUtil.getNodeIpById(vm.getUuid());
                hvAfterMigration = getHvAfterMigration(nodeIp);
                // Persisting the new owner keeps the stored VM record in line with the node the
                // retry runs on.
                vm.setHypervisor(hvAfterMigration.getNameAndGuid());
                repository.virtualMachine().update(vm);
                task.setHypervisor(hvAfterMigration);
                VmContainerStrategyFactory factory = new VmContainerStrategyFactory(hvAfterMigration, task);
                return factory.createFromExistingVm(vm);
            }
            throw e;
        }
    }

    private Hypervisor getHypervisorForVm() {
        return hvAfterMigration == null ? hypervisor : hvAfterMigration;
    }

    /**
     * Lists VMs and containers from the configured host and caches their disks. On a cluster, it
     * then appends instances recorded for this hypervisor that now live on other registered nodes.
     * Every failure, including one from a migrated-node lookup, is wrapped in
     * ExternalAPIException.
     */
    @Override
    public List<VirtualMachine> listVMs() {
        try {
            List<VirtualMachine> vms = vmStrategy.listEntities();
            List<VirtualMachine> containers = containerStrategy.listEntities();

            // toMap throws IllegalStateException when two listed entities share a UUID, and that
            // exception ends up wrapped by the catch below.
            vmDiskMap.putAll(vms.stream().collect(toMap(VirtualMachine::getUuid, vmStrategy::getVmDisks)));
            vmDiskMap.putAll(containers.stream().collect(toMap(VirtualMachine::getUuid, containerStrategy::getVmDisks)));

            List<VirtualMachine> instances = Stream.concat(vms.stream(), containers.stream()).collect(toList());
            // This must run after the local lists are built, because instances counts as "found"
            // in the comparison against stored VMs.
            addMigratedInstances(instances);

            return instances;
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Rekeys the cached disks from instance UUID to the GUIDs in the given map, using the shared
     * utility. It then links the disks with their storages in place before returning them. Its
     * result depends on listVMs or syncDisks having filled vmDiskMap first.
     */
    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        Map<String, Map<String, VirtualMachineDisk>> diskMap = convertUuidDiskMapToGuidDiskMap(vmDiskMap, vmUuidToNameAndGuidMap);
        DiskStorageLinker.create().linkWithDisks(DiskStorageLinkerCommand.create(diskMap, task));
        return diskMap;
    }

    /**
     * Lists bridges from "brctl show", then runs "ip a show <bridge>" for each one to get its name
     * and MAC. Each bridge costs one extra SSH command on the same connector.
     */
    @Override
    public List<Network> listNetworks() {
        SshConnector ssh = Registry.sshConnector().getSshConnector(hypervisor, task);

        String output = ssh.exec("brctl show").getOutput();
        List<String> networkNames = getNetworkNames(output);

        ArrayList<Network> networks = new ArrayList<>();

        // Empty names come from brctl lines that start with a tab, whose first tab-separated field
        // is "".
        networkNames.stream().filter(name -> !Objects.equals(name, "")).forEach(name -> {
            String detailsString = ssh.exec(String.format("ip a show %s", name)).getOutput();
            networks.add(toNetwork(detailsString, name));
        });

        return networks;
    }

    /**
     * Takes the first tab-separated field of each output line. For example, a line starting with
     * "vmbr0" followed by a tab gives "vmbr0", and a continuation line starting with a tab gives
     * "".
     */
    private List<String> getNetworkNames(String output) {
        LinkedList<String> networkNames = new LinkedList<String>();
        Arrays.asList(getOutputLinesArray(output)).forEach(name -> {
            networkNames.add(name.split("\t")[0]);
        });
        // first line is the column header
        networkNames.remove(0);
        return networkNames;
    }

    private String[] getOutputLinesArray(String output) {
        // Splits on this JVM's line separator, not on the remote host's, so the result depends on
        // both using the same line ending.
        return output.split(System.getProperty("line.separator"));
    }

    /**
     * The network UUID joins the bridge name and MAC with a dash, for example
     * "vmbr0-aa:bb:cc:dd:ee:ff".
     */
    private Network toNetwork(String detailsString, String name) {
        String macAddress = getMacAddressFromOutput(detailsString);

        Network network = new Network();
        network.setHypervisor(hypervisor.getNameAndGuid());
        network.setUuid(String.format("%s-%s", name, macAddress));
        network.setPresent(true);
        // The name comes from the second space-separated token of the ip output with colons
        // removed, for example "5: vmbr0: <...>" gives "vmbr0".
        network.setName(detailsString.split(" ")[1].replace(":", ""));

        return network;
    }

    private String getMacAddressFromOutput(String detailsString) {
        // the 17-character MAC address follows "link/ether "
        int macAddressStartIndex = detailsString.indexOf("link/ether") + 11;
        int macAddressEndIndex = macAddressStartIndex + 17;
        return detailsString.substring(macAddressStartIndex, macAddressEndIndex);
    }

    /**
     * listNetworks runs first because each strategy's NIC lookup receives the host's networks. VM
     * NICs come before container NICs in the result.
     */
    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        List<Network> networks = listNetworks();

        List<NetworkInterfaceCardInventoryRequest> vms = vmStrategy.listProxmoxVMS().stream()
                .flatMap(vm -> vmStrategy.getNetworkInterfaces(vm.getId(), networks).stream())
                .collect(toList());
        List<NetworkInterfaceCardInventoryRequest> containers = containerStrategy.listProxmoxContainers().stream()
                .flatMap(container -> containerStrategy.getNetworkInterfaces(container.getId(), networks).stream())
                .collect(toList());

        return Stream.concat(vms.stream(), containers.stream()).collect(toList());
    }

    /**
     * Builds the disk-sync use case over the REST disk client, passing the instance's strategy
     * (which may resolve a migration first) and the current cache. Its returned entries are merged
     * back into vmDiskMap, replacing the ones for the same UUIDs.
     */
    @Override
    public void syncDisks(VirtualMachine vm) {
        VmDiskApiClient diskApiClient = new VmDiskRestApi();
        ProxmoxSyncDiskUsecase syncDisk = new ProxmoxSyncDisk(diskApiClient);
        AbstractVmContainerStrategy strategy = getVmContainerStrategy(vm);
        ProxmoxSyncDisksCommand command = new ProxmoxSyncDisksCommand(vm, strategy, task, vmDiskMap);
        Map<String,Map<String,VirtualMachineDisk>> syncedVmDiskMap = syncDisk.syncDisks(command);
        vmDiskMap.putAll(syncedVmDiskMap);
    }

    /**
     * Same pvecm lookup as hasCluster, but any failure is rethrown as ExternalAPIException instead
     * of being treated as "no cluster".
     */
    @Override
    public HypervisorCluster getHvCluster() {
        try {
            return getCluster();
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Any exception, whether from SSH or from parsing, counts as "not clustered". Each call runs
     * pvecm status again, because the result is not cached.
     */
    @Override
    public boolean hasCluster() {
        try {
            getCluster();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs "pvecm status" on the configured host, not on hvAfterMigration, and parses the output
     * into a cluster tied to that host.
     */
    private HypervisorCluster getCluster() {
        SshConnector sshConnector = Registry.sshConnector().getSshConnector(hypervisor, task);
        String output = sshConnector.exec("pvecm status").getOutput();
        ProxmoxCliOutputHandler parser = new ProxmoxCliOutputHandler(task);
        return parser.parseHvCluster(output, hypervisor);
    }

    /**
     * The cluster map parameter is not used here; storages are fetched over SSH from the
     * configured host and tagged with its GUID.
     */
    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        ProxmoxHvStorageInventory proxmoxStorageInventory =
                ProxmoxHvStorageInventory.of(ProxmoxStorageFetcher.of(Registry.sshConnector().getSshConnector(hypervisor, task)), hypervisor.getGuid());
        return proxmoxStorageInventory.listHvStorage();
    }

    @Override
    public String fetchVersion() throws SshExecException, CmdExecException {
        SshConnector ssh = Registry.sshConnector().getSshConnector(hypervisor, task);
        String output = ssh.exec("pveversion").getOutput();
        return new ProxmoxVersionParser().parseVersion(output);
    }

    /**
     * Only the current backup and the VM reach the strategy; parentBackup is not passed on.
     */
    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        return createImportExportStrategy(currentBackup).isReadyForIncremental(vm, currentBackup);
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        return createImportExportStrategy(backup).exportFull(vm, backup, snapshot);
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return createImportExportStrategy().isOrigDirStructureRequired();
    }

    @Override
    public boolean isOriginalPathRemovalRequired() {
        return true;
    }

    /**
     * When the strategy reports no incremental support, a warning notification is sent and a
     * warning is recorded on the backup before false is returned. Each call that gets false
     * repeats both side effects.
     */
    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        boolean isIncExportSupported = createImportExportStrategy(backup).isIncrementalExportSupported(backup);
        if (!isIncExportSupported) {
            repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                    .backupGuid(backup.getGuid())
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_INCREMENTAL_EXPORT_NOT_SUPPORTED)
                    .notificationCodeVersion(1)
                    .build());
            repository.backup().addWarning(backup.getGuid(), "Incremental export is not supported.");
        }
        return isIncExportSupported;
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        return createImportExportStrategy(backup).exportIncremental(vm, backup, lastStoredSnapshot);
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return createImportExportStrategy().isIncSnapRequired(protectedEntity);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return createImportExportStrategy().isMergeRequired(backups);
    }

    /**
     * Shares one feature toggle with isBackupCopySupported, so the two always return the same
     * value.
     */
    @Override
    public boolean isSyntheticPossible() {
        return Registry.featureToggleClient().get(FeatureToggleDefinitions.PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT).isEnabled();
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        createImportExportStrategy().mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        return createImportExportStrategy(backup).getParentBackup(backup);
    }

    /**
     * Strategy resolution may relocate the instance to another cluster node before removal.
     */
    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        return getVmContainerStrategy(protectedEntity).remove(protectedEntity);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    /**
     * Keeps the id returned by the strategy so that a later startProtectedEntity call can start
     * that instance. The inventory returned is always empty.
     */
    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties,
                                    List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        ProxmoxImportExportStrategy proxmoxImportExportStrategy = createImportExportStrategy(backup);
        restoredVmId = proxmoxImportExportStrategy.importFull(vm, backup, properties, restoredFiles, progressMonitor);
        return InstanceScopedInventory.EMPTY;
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
    public boolean isSnapshotBeforeExportRequired() {
        return createImportExportStrategy().isSnapshotBeforeExportRequired();
    }

    @Override
    public boolean isFileSystemScanAllowed() {
        return createImportExportStrategy().isFileSystemScanAllowed();
    }

    /**
     * The snapshot name is generated before the guest is frozen, so the freeze window only covers
     * the snapshot call itself. The finally block thaws only when the freeze succeeded. If
     * resolving the strategy throws, isFrozen is still false and no thaw is attempted. If
     * createSnapshot throws, the guest is still thawed before the exception goes up.
     */
    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup b) {
        String snapshotName;
        boolean isFrozen = false;
        try {
            AbstractVmContainerStrategy strategy = getVmContainerStrategy(vm);
            String snapName = genSnapshotName();
            isFrozen = freezeIfRequired(vm, b);
            snapshotName = strategy.createSnapshot(vm, snapName);
        } finally {
            thawIfRequired(vm, isFrozen);
        }
        return snapshotName;
    }

    private void thawIfRequired(VirtualMachine vm, boolean isFrozen) {
        if (isFrozen) {
            thaw(vm);
        }
    }

    private void thaw(VirtualMachine vm) {
        ProxmoxSshUtil proxmoxSshUtil = new ProxmoxSshUtil(getHypervisorForVm(), task);
        proxmoxSshUtil.execQmGuestCmd(vm.getUuid(), "fsfreeze-thaw");
    }

    /**
     * Freezes only when SnapshotUtil reports quiescing as supported for this VM; otherwise returns
     * false so that no thaw follows.
     */
    private boolean freezeIfRequired(VirtualMachine vm, Backup backup) {
        if (SnapshotUtil.isQuiesceSnapshotSupported(vm, task)) {
            return freeze(vm, backup);
        } else {
            LOGGER.info("creating crash-consistent snapshot.");
            return false;
        }
    }

    /**
     * A failed freeze does not fail the snapshot. It sends a quiesce-failure warning with the
     * exception message and returns false, which gives a crash-consistent snapshot.
     */
    private boolean freeze(VirtualMachine vm, Backup backup) {
        try {
            freeze(vm);
            return true;
        } catch (Exception e) {
            String message = String.format("File systems freeze could not be done - a crash-consistent snapshot will be created: %s", e.getMessage());

            BackupSystemNotificationBuilder notificationBuilder = BackupSystemNotificationBuilder.builder()
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_QUIESCE_FAILURE_PROXMOX_RHEV_RHV)
                    .notificationCodeVersion(1)
                    .messageParameters(Map.of("exception", String.valueOf(e.getMessage())))
                    .build();

            onSnapshotQuiesceFailure(notificationBuilder, backup, message);
            return false;
        }
    }

    /**
     * Runs the guest-agent freeze command on whichever hypervisor currently holds the VM, matching
     * the host that thaw targets.
     */
    private void freeze(VirtualMachine vm) {
        ProxmoxSshUtil proxmoxSshUtil = new ProxmoxSshUtil(getHypervisorForVm(), task);
        proxmoxSshUtil.execQmGuestCmd(vm.getUuid(), "fsfreeze-freeze");
    }

    private String genSnapshotName() {
        return "pelnoVo__" + OffsetDateTime.now().format(DateTimeFormatter.ofPattern(DATE_FORMAT_FOR_SNAP_NAME));
    }

    /**
     * Loads the VM by the snapshot's protected-entity GUID. Every failure, including strategy
     * resolution, is wrapped in ExternalAPIException; snapshotExists and revertSnapshotOnHv do not
     * wrap theirs.
     */
    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
        try {
            VirtualMachine vm = repository.virtualMachine().get(s.getProtectedEntity().getGuid());
            AbstractVmContainerStrategy strategy = getVmContainerStrategy(vm);
            strategy.removeSnapshot(vm, s);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot s) {
        VirtualMachine vm = repository.virtualMachine().get(s.getProtectedEntity().getGuid());
        AbstractVmContainerStrategy strategy = getVmContainerStrategy(vm);
        boolean exists = strategy.checkIfSnapshotExists(vm, s);
        LOGGER.debug("Snapshot with UUID '{}' is present: {}", s.getUuid(), exists);
        return exists;
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot s) {
        VirtualMachine vm = repository.virtualMachine().get(s.getProtectedEntity().getGuid());
        AbstractVmContainerStrategy strategy = getVmContainerStrategy(vm);
        strategy.revertSnapshot(vm, s);
    }

    /**
     * The mount strategy is chosen from the restored files, not from a backup.
     */
    @Override
    public Map<String, BackupFile> extractForMount(Map<String, BackupFile> restoredFiles, String restoredFilesDir) {
        return createImportExportStrategyForMount(restoredFiles).extractForMount(restoredFiles, restoredFilesDir);
    }

    /**
     * Each call asks the factory for a new strategy bound to the current hypervisor, so a
     * migration found earlier also redirects later backup operations.
     */
    private ProxmoxImportExportStrategy createImportExportStrategy(Backup backup) {
        return ProxmoxImportExportStrategyFactory.create(this, getHypervisorForVm(), backup, task);
    }

    private ProxmoxImportExportStrategy createImportExportStrategyForMount(Map<String, BackupFile> restoredFiles) {
        return ProxmoxImportExportStrategyFactory.createForMount(this, getHypervisorForVm(), restoredFiles, task);
    }

    private ProxmoxImportExportStrategy createImportExportStrategy() {
        return ProxmoxImportExportStrategyFactory.create(this, getHypervisorForVm(), task);
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    /**
     * Creates the strategy from the restored VM id, starts the instance, and then runs checkVm
     * under the startup policy. checkVm throws while the instance is not running, and the policy's
     * handling of that exception decides the retries. The returned flag comes from the policy's
     * own success state, not from a final isRunning call. The entity parameter is not used.
     */
    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        VmStartupPolicy startupPolicy = new VmStartupPolicy();
        AbstractVmContainerStrategy strategy = new VmContainerStrategyFactory(getHypervisorForVm(), task).createFromId(Integer.toString(restoredVmId));
        strategy.startById(restoredVmId);
        Failsafe.with(startupPolicy.getPolicy()).run(() -> checkVm(strategy));
        return startupPolicy.isSuccessful();
    }

    private void checkVm(AbstractVmContainerStrategy strategy) {
        if (!strategy.isRunning(restoredVmId)) {
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", "", restoredVmId);
        }
    }

    /**
     * Listing VMs through the VM strategy acts as the probe; any failure is wrapped together with
     * the hypervisor type name.
     */
    @Override
    public void checkHypervisorConnectivity() {
        try {
            vmStrategy.listEntities();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + getTypeName());
        }
    }

    @Override
    public boolean isBackupCopySupported() {
        return Registry.featureToggleClient().get(FeatureToggleDefinitions.PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT).isEnabled();
    }

    /**
     * A blank message counts as "not found = false", so the exception is rethrown rather than
     * starting a migration lookup.
     */
    private boolean isVmContainerNotFoundOnHv(IllegalArgumentException e) {
        return StringUtils.isNotBlank(e.getMessage()) && e.getMessage().contains("No VM/Container with ID");
    }

    /**
     * Picks the first registered Proxmox hypervisor whose trimmed host string equals the node IP.
     * It throws ExternalAPIException when there is none, which stops the migration retry in
     * getVmContainerStrategy.
     */
    private Hypervisor getHvAfterMigration(String nodeIp) {
        return repository.hypervisor().listDetailed().stream()
                .filter(hv -> HypervisorType.PROXMOX.equals(hv.getType()))
                .filter(hv -> nodeIp.equals(hv.getHost().trim()))
                .findFirst().orElseThrow(() -> new ExternalAPIException("Hypervisor (" + nodeIp + ") was not found in database"));
    }

    /**
     * Finds stored VMs of this hypervisor that are missing from the fresh listing. It asks pvesh
     * where each one lives now, groups them by node IP, and for each node with a registered
     * Proxmox hypervisor, appends those instances with their disks. Nodes with no registered
     * hypervisor are skipped silently. Instances that pvesh no longer reports are left out.
     */
    private void addMigratedInstances(List<VirtualMachine> instances) {
        if (!hasCluster()) {
            return;
        }
        // The stored VMs are queried from the repository with this hypervisor's GUID and every
        // other argument left null.
        List<VirtualMachine> prevVms = repository.virtualMachine().list(null, hypervisor.getGuid(), null, null, null, null, null, null, null, null, null, null);
        List<VirtualMachine> instancesNotFound = prevVms.stream()
                .filter(prevVm -> instances.stream().noneMatch(instance -> instance.getUuid().equals(prevVm.getUuid())))
                .collect(toList());

        if (!instancesNotFound.isEmpty()) {
            List<VmContainerNodeLocation> vmContainerNodeLocations = pveshUtil.getVmContainerNodeLocations();
            Map<String, List<VmContainerNodeLocation>> migratedInstancesByNodes = vmContainerNodeLocations.stream()
                    .filter(vmContainerNodeLocation -> instancesNotFound.stream().anyMatch(instanceNotFound -> instanceNotFound.getUuid().equals(vmContainerNodeLocation.getId())))
                    .collect(groupingBy(VmContainerNodeLocation::getNodeIp));

            if (!migratedInstancesByNodes.isEmpty()) {
                List<Hypervisor> hypervisors = repository.hypervisor().listDetailed();
                for (Map.Entry<String, List<VmContainerNodeLocation>> migratedInstancesByNode : migratedInstancesByNodes.entrySet()) {
                    // Matches the trimmed host of a Proxmox hypervisor, as getHvAfterMigration does.
                    Optional<Hypervisor> optionalHypervisorForInstances = hypervisors.stream()
                            .filter(hv -> HypervisorType.PROXMOX.equals(hv.getType()))
                            .filter(hv -> migratedInstancesByNode.getKey().equals(StringUtils.trim(hv.getHost()))).findFirst();
                    if (optionalHypervisorForInstances.isPresent()) {
                        Hypervisor hypervisorForInstances = optionalHypervisorForInstances.get();
                        addMigratedVms(migratedInstancesByNode, hypervisorForInstances, instances);
                        addMigratedContainers(migratedInstancesByNode, hypervisorForInstances, instances);
                    }
                }
            }
        }
    }

    /**
     * Keeps only the QEMU entries for this node and lists that node's VMs through a new
     * VmStrategy. Only UUIDs matching the pvesh ids are added, and their disks go into the shared
     * cache.
     */
    private void addMigratedVms(Map.Entry<String, List<VmContainerNodeLocation>> migratedInstancesByNode, Hypervisor hypervisorForInstances, List<VirtualMachine> instances) {
        List<String> vmIdsForHv = migratedInstancesByNode.getValue().stream().filter(VmContainerNodeLocation::isQemuType).map(VmContainerNodeLocation::getId).collect(toList());
        if (!vmIdsForHv.isEmpty()) {
            VmStrategy vmStrategyForNewHypervisor = new VmStrategy(hypervisorForInstances, task);
            List<VirtualMachine> migratedVms = vmStrategyForNewHypervisor.listEntities().stream().filter(vm -> vmIdsForHv.contains(vm.getUuid())).collect(toList());
            vmDiskMap.putAll(migratedVms.stream().collect(toMap(VirtualMachine::getUuid, vmStrategyForNewHypervisor::getVmDisks)));
            instances.addAll(migratedVms);
        }
    }

    /**
     * Mirror of addMigratedVms for non-QEMU entries, using a ContainerStrategy built for the node.
     * toMap here also throws on duplicate UUIDs.
     */
    private void addMigratedContainers(Map.Entry<String, List<VmContainerNodeLocation>> migratedInstancesByNode, Hypervisor hypervisorForInstances, List<VirtualMachine> instances) {
        List<String> containerIdsForHv = migratedInstancesByNode.getValue().stream().filter(migrated -> !migrated.isQemuType()).map(VmContainerNodeLocation::getId).collect(toList());
        if (!containerIdsForHv.isEmpty()) {
            ContainerStrategy containerStrategyForNewHypervisor = new ContainerStrategy(hypervisorForInstances, task);
            List<VirtualMachine> migratedContainers = containerStrategyForNewHypervisor.listEntities().stream().filter(vm -> containerIdsForHv.contains(vm.getUuid())).collect(toList());
            vmDiskMap.putAll(migratedContainers.stream().collect(toMap(VirtualMachine::getUuid, containerStrategyForNewHypervisor::getVmDisks)));
            instances.addAll(migratedContainers);
        }
    }

}
