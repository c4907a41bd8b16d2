/*
 * Adapts a Hyper-V manager endpoint to the engine's hypervisor-manager contract by turning cluster
 * nodes into Hypervisor records and passing nearly every VM, backup, snapshot and restore call to
 * a HypervHypervisor built fresh for that call. The mutable hypervisor field picks the target
 * host: the routing helpers overwrite it from a VM, task, backup, snapshot or list entry before
 * building the agent, so a no-argument call reuses the last host chosen. Inventory calls must run
 * in order: listHypervisors fills the host list that listVMs, listNetworks,
 * listNetworkInterfaceCards and listVmDisks walk, and listVmDisks also needs the VM list that
 * listVMs fills.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hyperv;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmHypervSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervHypervisor;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.pelnovo.hypervclient.model.ClusterNodeDTO;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HypervHypervisorManager extends AbstractHypervisorManager {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Filled by listVMs and read by listVmDisks to tell which VM belongs to which host, so disk
     * listing sees only VMs from the latest listVMs call.
     */
    private final LinkedList<VirtualMachine> vmList = new LinkedList<>();
    /**
     * Filled by listHypervisors and returned as the live list, so a caller's reference is cleared
     * and refilled by the next listHypervisors call.
     */
    private final List<Hypervisor> hypervisorsList = new LinkedList<>();
    /**
     * Current target host for the no-argument getHypervHypervisor; the other getHypervHypervisor
     * overloads reassign it, so it changes as a side effect of most delegating calls.
     */
    private Hypervisor hypervisor;
    /**
     * Set only by listClusters and used by getHvCluster as the fallback when the repository holds
     * no cluster for this manager.
     */
    private HypervisorCluster hypervisorCluster;
    /**
     * Strategy chosen by ClusterFactory from the initial host, the settings and the task;
     * listHypervisors asks it for the cluster nodes.
     */
    private final WindowsCluster cluster;

    /**
     * Throws only when a manager is given whose URL is null or renders as an empty string. The
     * first target host is built from the manager's own URL and GUID, so calls that come before
     * any routing helper reach the manager address. With no stored Hyper-V settings, a default
     * HvmHypervSettings is given to the cluster factory.
     */
    public HypervHypervisorManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.HYPERV, hvManager, task, BackupFileFormat.VM_META_HYPERV, BackupFileFormat.VM_META_HYPERV_INC);
        if (hvManager != null && (hvManager.getUrl() == null || StringUtils.isEmpty(hvManager.getUrl().toString()))) {
            throw new ExternalAPIException("HVM's url cannot be empty");
        }
        hypervisor = createNewHypervisor(getUrl(hvManager), getGuid(hvManager));
        HvmHypervSettings hvSettings;
        if (hvManager != null && hvManager.getHvmHypervSettings() != null) {
            hvSettings = hvManager.getHvmHypervSettings();
        } else {
            hvSettings = new HvmHypervSettings();
        }
        cluster = ClusterFactory.getStrategy(hypervisor, hvSettings, task);
    }

    /**
     * Gives an empty string for a missing manager or URL; getHypervisorUrl rejects that empty
     * address.
     */
    private String getUrl(HypervisorManager hvManager) {
        return hvManager != null && hvManager.getUrl() != null ? hvManager.getUrl().toString() : "";
    }

    private String getGuid(HypervisorManager hvManager) {
        return hvManager != null && hvManager.getGuid() != null ? hvManager.getGuid() : "";
    }

    /**
     * Targets the task's hypervisor through the Hypervisor overload, which also makes it the
     * current host.
     */
    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        getHypervHypervisor(task.getHypervisor()).migrateVm(restoreStorageId, mountedBackup, task, sourceStorageDomainName);
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return getHypervHypervisor().isReadyForLiveMigration();
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        LOGGER.info("Hyper-V Hypervisor Manager listHypervisors");
        hypervisorsList.clear();
        List<ClusterNodeDTO> hypervisors = cluster.getClusterHypervisors();
        // Leaves the list empty rather than keeping the last call's hosts.
        if (hypervisors.isEmpty()) {
            return hypervisorsList;
        }
        hypervisorsList.addAll(hypervisors.stream()
                .map(clusterNodeDTO -> repository.hypervisor().list(hvManager.getGuid()).stream()
                        .filter(h -> getHostWithoutProtocol(h.getHost()).equalsIgnoreCase(getHostWithoutProtocol(clusterNodeDTO.getFullyQualifiedDomainName())))
                        .findFirst()
                        .orElseGet(() -> newFqdnHypervisorWithoutNic(clusterNodeDTO)))
                .collect(Collectors.toList()));
        NameAndGuid hvmGuid = getHypervisorManager();
        NameAndGuid clGuid = getHvCluster();
        hypervisorsList.forEach(hv -> {
            hv.setHvManager(hvmGuid);
            hv.setCluster(clGuid);
        });
        return hypervisorsList;
    }

    /**
     * createNewHypervisor fills the host and transfer NIC from the computer name, and both are
     * then replaced: the host becomes the bare FQDN and the NIC is cleared. The GUID stays null,
     * so the record has not been saved. The FQDN is turned into URL form later by the no-argument
     * getHypervHypervisor.
     */
    private Hypervisor newFqdnHypervisorWithoutNic(ClusterNodeDTO clusterNodeDTO) {
        Hypervisor newHv = createNewHypervisor(clusterNodeDTO.getComputerName(), null);
        newHv.setHost(clusterNodeDTO.getFullyQualifiedDomainName());
        newHv.setTransferNicAddress(null);
        return newHv;
    }

    @Override
    public List<VirtualMachine> listVMs() {
        LOGGER.info("Hyper-V HypervisorManager listVMs");
        vmList.clear();
        for (Hypervisor hv : hypervisorsList) {
            List<VirtualMachine> vmsOnHypervisor = getHypervHypervisor(hv).listHypervisorVMs(false);
            vmsOnHypervisor.forEach(v -> v.setHypervisorManager(hvManager.getNameAndGuid()));
            if (!vmsOnHypervisor.isEmpty()) {
                NameAndGuid hvId = getHypervisorGuid(hv);
                if (!StringUtils.isEmpty(hvId.getGuid())) {
                    vmsOnHypervisor.forEach(h -> h.setHypervisor(hvId));
                }
                vmList.addAll(vmsOnHypervisor);
            }
        }
        try {
            // getHvCluster runs once per VM, so the repository is queried for each VM.
            vmList.forEach(virtualMachine -> virtualMachine.setHvCluster(getHvCluster()));
        } catch (Exception e) {
            LOGGER.warn("There was a problem with fetching cluster and assigning it to vms {}", e.getMessage());
        }

        return vmList;
    }

    @Override
    public List<String> adjustInstantRestoreFiles(Map<BackupFile, File> files) throws IOException {
        return getHypervHypervisor().adjustInstantRestoreFiles(files);
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        LOGGER.info("Hyper-V HypervisorManager listClusters");
        hypervisorCluster = getHypervHypervisor().getHvCluster();
        if (hypervisorCluster != null) {
            hypervisorCluster.setHvManager(hvManager.getNameAndGuid());
            hypervisorCluster.setName(hvManager.getUrl().getHost());
            LOGGER.info("Hyper-V Cluster {} {}", hypervisorCluster.getName(), hypervisorCluster.getUuid());
        }
        return hypervisorCluster != null ? List.of(hypervisorCluster) : List.of();
    }

    @Override
    public boolean isInstantRestoreAllowed() {
        return getHypervHypervisor().isInstantRestoreAllowed();
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        return getHypervHypervisor().getInstantRestoreType();
    }

    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {
        return getHypervHypervisor().mountShare(settings);
    }

    @Override
    public void additionalStepsAfterMountShare(MountedBackup mountedBackup, InstantRestoreSettings settings, ProtectedEntity protectedEntity) {
        getHypervHypervisor().additionalStepsAfterMountShare(mountedBackup, settings, protectedEntity);
    }

    @Override
    public boolean isInstantRestoreMetadataAdjustable() {
        return getHypervHypervisor().isInstantRestoreMetadataAdjustable();
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        return getHypervHypervisor(vm).createSnapshotOnHv(vm, backup);
    }

    @Override
    public int getDefaultPort() {
        // Matches the HTTPS agent port used by getHypervisorUrl.
        return 50882;
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        Map<String, Map<String, VirtualMachineDisk>> result = new HashMap<>();
        for (Hypervisor hv : hypervisorsList) {
            Map<String, NameAndGuid> disksUuid = vmUuidToNameAndGuidMap.entrySet().stream()
                    .filter(u -> vmList.stream().anyMatch(v -> v.getHypervisor() != null && v.getHypervisor().getGuid().equalsIgnoreCase(hv.getGuid()) && u.getKey().equalsIgnoreCase(v.getUuid())))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
            result.putAll(getHypervHypervisor(hv).listVmDisks(disksUuid));
        }
        return result;
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        getHypervHypervisor(protectedEntity).syncDisks(protectedEntity);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        LOGGER.info("Hyper-V HypervisorManager importFull vm: {}", getProtectedEntityUuid(vm));
        getHypervHypervisor(task).importFull(vm, backup, properties, restoredFiles, progressMonitor);
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isPrePostSnapshotActionSupported() {
        return getHypervHypervisor().isPrePostSnapshotActionSupported();
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine vm) {
        return getHypervHypervisor(vm).isIncSnapRequired(vm);
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return getHypervHypervisor().isProtectedEntityPowerOnSupported();
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return getHypervHypervisor().isSnapshotMgmtSupported();
    }

    @Override
    public boolean isBackupCopySupported() {
        return getHypervHypervisor().isBackupCopySupported();
    }

    @Override
    public String fetchVersion() throws Exception {
        return getHypervHypervisor().fetchVersion();
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        LOGGER.info("Hyper-V HypervisorManager exportFull id {}", getProtectedEntityUuid(protectedEntity));
        return getHypervHypervisor(protectedEntity).exportFull(protectedEntity, backup, snapshot);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        LOGGER.info("Hyper-V HypervisorManager exportIncremental id {}", getProtectedEntityUuid(protectedEntity));
        return getHypervHypervisor(protectedEntity).exportIncremental(protectedEntity, backup, lastStoredSnapshot);
    }

    @Override
    public Set<String> getBackupDirsToRemove(VirtualMachine protectedEntity, List<BackupFile> files) {
        LOGGER.info("Hyper-V HypervisorManager exportIncremental id {}", getProtectedEntityUuid(protectedEntity));
        return getHypervHypervisor(protectedEntity).getBackupDirsToRemove(protectedEntity, files);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        // The backup's host is found by loading its protected entity as a VM from the repository
        // and following that VM's hypervisor.
        LOGGER.info("Hyper-V HypervisorManager isIncrementalExportSupported id {}", backup.getGuid());
        return getHypervHypervisor(backup).isIncrementalExportSupported(backup);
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
    public boolean isExportDirectoriesRemovalRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        LOGGER.info("Hyper-V HypervisorManager getParentBackup id {}", backup.getGuid());
        return getHypervHypervisor(backup).getParentBackup(backup);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        LOGGER.info("Hyper-V HypervisorManager delete id {}", getProtectedEntityUuid(protectedEntity));
        return getHypervHypervisor(protectedEntity).delete(protectedEntity);
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity protectedEntity) {
        // The task overload keeps the host string as stored and does not rewrite it into URL form.
        HypervHypervisor hypervisor = getHypervHypervisor(task);
        LOGGER.info("Hyper-V HypervisorManager startProtectedEntity id {} on hv {}", protectedEntity.getGuid(), hypervisor.getHost());
        return hypervisor.startProtectedEntity(protectedEntity);
    }

    @Override
    public List<Network> listNetworks() {
        LOGGER.info("Hyper-V HypervisorManager listNetworks");
        LinkedList<Network> result = new LinkedList<>();
        for (Hypervisor hv : hypervisorsList) {
            NameAndGuid hvId = getHypervisorGuid(hv);
            if ((hvId != null) && (StringUtils.isEmpty(hv.getGuid()))) {
                hv.setGuid(hvId.getGuid());
            }
            List<Network> networksOnHypervisor;
            try {
                networksOnHypervisor = getHypervHypervisor(hv).listNetworks();
            } catch (Exception ex) {
                String errMsg = formatInvSyncErrorMessage(hv);
                LOGGER.error(errMsg);
                throw new ExternalAPIException(ex, errMsg);
            }
            if (!networksOnHypervisor.isEmpty()) {
                if (!StringUtils.isEmpty(hv.getGuid())) {
                    networksOnHypervisor.forEach(n -> {
                        n.setHypervisor(hvId);
                        n.setHypervisorManager(hvManager.getNameAndGuid());
                    });
                }
                result.addAll(networksOnHypervisor);
            }
        }
        return result;
    }

    private String formatInvSyncErrorMessage(Hypervisor hv) {
        String nic = hv.getTransferNicAddress();
        return String.format("Inventory Sync Failed. Please check Communication NIC Address in Hypervisor Settings. %s [%s]", StringUtils.isNotEmpty(nic) ? nic : "", hv.getHost());
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        LOGGER.info("Hyper-V HypervisorManager listNetworkInterfaceCards");
        LinkedList<NetworkInterfaceCardInventoryRequest> result = new LinkedList<>();
        for (Hypervisor hv : hypervisorsList) {
            getHypervHypervisor(hv).listNetworkInterfaceCards();
            result.addAll(getHypervHypervisor(hv).listNetworkInterfaceCards());
        }
        return result;
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup parentBackup) {
        return getHypervHypervisor().isReadyForIncremental(protectedEntity, currentBackup, parentBackup);
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    /**
     * Snapshot calls are routed through the snapshot's protected entity, loaded as a VM, to the
     * host that VM is on.
     */
    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
        getHypervHypervisor(s).removeSnapshotOnProvider(s);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot s) {
        return getHypervHypervisor(s).snapshotExists(s);
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot s) {
        getHypervHypervisor(s).revertSnapshotOnHv(s);
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        return getHypervHypervisor(entity).isIncSnapshotAvailable(entity, backupRule);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        LOGGER.info("Hyper-V HypervisorManager mergeFiles");
        getHypervHypervisor().mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return getHypervHypervisor().isMergeRequired(backups);
    }

    @Override
    public void adjustInstantRestoreMetadata(MountedBackup mountedBackup, Map<BackupFile, File> files) throws IOException {
        getHypervHypervisor().adjustInstantRestoreMetadata(mountedBackup, files);
    }

    /**
     * Matches by host with the protocol removed and case ignored. With no match it returns the
     * NameAndGuid of a blank Hypervisor, which callers check for an empty GUID.
     */
    private NameAndGuid getHypervisorGuid(Hypervisor hv) {
        String hvHost = getHostWithoutProtocol(hv.getHost());
        return repository.hypervisor().list(hvManager.getGuid()).stream().
                filter(h -> getHostWithoutProtocol(h.getHost()).equalsIgnoreCase(hvHost)).findFirst().orElse(new Hypervisor()).getNameAndGuid();
    }

    /**
     * Used only for log text; any exception reading the UUID gives an empty string so logging
     * never stops the operation.
     */
    private static String getProtectedEntityUuid(VirtualMachine protectedEntity) {
        try {
            return protectedEntity.getUuid();
        } catch (Exception ex) {
            LOGGER.warn("VirtualMachine getUuit error {}", ex.getMessage());
            return "";
        }
    }

    /**
     * A VM with a host reference makes the stored hypervisor with that GUID the current target.
     * Otherwise the current target is reused. The host is then rewritten into agent URL form.
     */
    private HypervHypervisor getHypervHypervisor(VirtualMachine v) {
        if (v == null || v.getHypervisor() == null) {
            return getHypervHypervisor();
        }
        hypervisor = repository.hypervisor().get(v.getHypervisor().getGuid());
        return getHypervHypervisor();
    }

    /**
     * A task host with a non-empty GUID becomes the current target. Otherwise the previous target
     * is kept.
     */
    private HypervHypervisor getHypervHypervisor(Task task) {
        Hypervisor taskHv = task.getHypervisor();
        if (taskHv != null && StringUtils.isNotEmpty(taskHv.getGuid())) {
            hypervisor = repository.hypervisor().get(taskHv.getGuid());
        }
        return new HypervHypervisor(hypervisor, task);
    }

    private HypervHypervisor getHypervHypervisor() {
        hypervisor.setHost(getHypervisorUrl(hypervisor.getHost(), hvManager.getUrl()));
        return new HypervHypervisor(hypervisor, task);
    }

    private HypervHypervisor getHypervHypervisor(Backup backup) {
        return getHypervHypervisor(repository.virtualMachine().get(backup.getProtectedEntity().getGuid()));
    }

    private HypervHypervisor getHypervHypervisor(ProtectedEntitySnapshot s) {
        return getHypervHypervisor(repository.virtualMachine().get(s.getProtectedEntity().getGuid()));
    }

    /**
     * Builds an unsaved Hyper-V record whose host is in agent URL form. Its transfer NIC comes
     * from a stored hypervisor with the same name under this manager, or is the name itself. It
     * uses incremental-disk export and takes its certificate trust from the manager.
     */
    private Hypervisor createNewHypervisor(String hostName, String guid) {
        Hypervisor newHypervisor = new Hypervisor();
        newHypervisor.setHost(getHypervisorUrl(hostName, hvManager.getUrl()));
        newHypervisor.setSshPort(null);
        newHypervisor.setTransferNicAddress(getHypervisorTransferNic(hostName));
        newHypervisor.setGuid(guid);
        newHypervisor.setType(HypervisorType.HYPERV);
        newHypervisor.setHvManager(hvManager.getNameAndGuid());
        newHypervisor.setVmExportImportMode(VmExportImportMode.VM_IMAGE_PLUS_INCREMENTAL_DISKS);
        newHypervisor.setStorageType(StorageType.DEFAULT);
        newHypervisor.setCluster(getHvCluster());
        newHypervisor.setUser(null);
        newHypervisor.setNodeConfig(repository.node().getConfig().getNameAndGuid());
        newHypervisor.setTrustAllCerts(hvManager.isTrustAllCerts());
        newHypervisor.setCertificateChainSourceType(TrustedCertificateChainSourceType.HYPERVISOR_MANAGER);
        return newHypervisor;
    }

    /**
     * With no stored match the host name also serves as the transfer address, for example "node1"
     * gives "node1".
     */
    private String getHypervisorTransferNic(String hostName) {
        NameAndGuid hvm = getHypervisorManager();
        String hvmGuid = hvm != null ? hvm.getGuid() : null;
        Optional<Hypervisor> hypervisor = repository.hypervisor().get(hostName, hvmGuid);
        if (hypervisor.isEmpty()) {
            return hostName;
        }
        return hypervisor.get().getTransferNicAddress();
    }

    public static String getHypervisorUrl(String hypervisorAddress, URL hvManagerUrl) {
        try {
            if (StringUtils.isEmpty(hypervisorAddress)) {
                throw new ExternalAPIException("Hyperviosor address cannot be null.");
            }
            String hostName = hypervisorAddress.toLowerCase();
            String hvmProtocol = "https";
            try {
                hvmProtocol = hvManagerUrl.getProtocol();
            } catch (Exception ex) {
                LOGGER.info("HyperV Manager address protocol is default {}", hvmProtocol);
            }
            String host = getHostWithoutProtocol(hostName);
            // the Hyper-V agent listens on 50882 for https and 50881 for http
            int port = hvmProtocol.equalsIgnoreCase("https") ? 50882 : 50881;
            return new URL(hvmProtocol, host, port, "").toString();
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    public static String getHostWithoutProtocol(String hostName) {
        try {
            return (hostName.startsWith("https://") || hostName.startsWith("http://")) ? new URL(hostName).getHost() : hostName;
        } catch (MalformedURLException e) {
            return hostName;
        }
    }

    /**
     * The repository's first cluster for this manager wins. If there is none, the cluster cached
     * by listClusters is used, and with neither the method warns and returns null, which callers
     * then store on hosts and VMs.
     */
    private NameAndGuid getHvCluster() {
        NameAndGuid guid = repository.hypervisorCluster().list(hvManager.getGuid()).stream().map(HypervisorCluster::getNameAndGuid).findFirst().orElse(null);
        if (guid != null) {
            return guid;
        }
        if (hypervisorCluster == null) {
            LOGGER.warn("hypervisorCluster is null. HypervManager {}", hvManager.getGuid());
            return null;
        }
        return hypervisorCluster.getNameAndGuid();
    }

    /**
     * Returns null when there is no manager or when the repository lookup throws for any reason,
     * so callers must handle a null NameAndGuid.
     */
    private NameAndGuid getHypervisorManager() {
        if (hvManager == null) {
            LOGGER.warn("hypervisorManager is null");
            return null;
        }
        String hvMgrGuid = hvManager.getGuid();
        try {
            return repository.hypervisorManager().get(hvMgrGuid).getNameAndGuid();
        } catch (Exception ex) {
            LOGGER.warn("HypervisorManager was not found {}", hvMgrGuid);
            LOGGER.warn(ex.getMessage());
            return null;
        }
    }

    /**
     * Makes the given list entry the current target, so later no-argument calls also go to this
     * host until the target is changed again.
     */
    private HypervHypervisor getHypervHypervisor(Hypervisor hv) {
        hypervisor = hv;
        return getHypervHypervisor();
    }
}
