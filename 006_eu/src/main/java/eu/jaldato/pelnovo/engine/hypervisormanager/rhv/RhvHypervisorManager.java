/*
 * Implements hypervisor-manager operations for an oVirt/RHV engine: inventory listing, snapshot
 * creation, removal and revert, full and incremental VM export, VM import, instant restore through
 * a temporary NFS storage domain, and VM power-on. One OvirtApi instance serves all calls and is
 * shared with RhvDataCollector for inventory and RhvMetadataManager for VM metadata, while disk
 * data movement goes through an ImportExportStrategy built by ImportExportStrategyFactory. The
 * instance keeps state between calls: the strategy field, which many methods reassign or lazily
 * create; the snapshot timeout and proxy VM UUID loaded by init; and the restored VM name and UUID
 * recorded during a restore. Network setup, power-on and failure cleanup later read that restore
 * state. Many operations call init first, and those with a try/finally close the API connection at
 * the end and rethrow failures as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.InstantRestoreException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskAttachment;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtStorageDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVersion;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskContentType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskInterface;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageDomainType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtVmStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.ApiImgTransferImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.ImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.ImportExportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking.CBTrackingImportExport;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking.CBTrackingUtil;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreFilePath;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;
import eu.jaldato.pelnovo.engine.util.CollectionsUtil;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.util.NetworkUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class    RhvHypervisorManager extends AbstractHypervisorManager {
    /**
     * Static, so the disk repository is resolved once from the registry and shared by every
     * instance; snapshot creation and incremental export read per-disk exclusion flags from it.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * The lowest engine major version that checkIfVersionSupported accepts; any 3.x engine is
     * rejected.
     */
    private static final int MAJOR_SUPPORTED_VERSION = 4;
    /**
     * The minimum engine minor version required when the chosen strategy is the API image-transfer
     * one. For example, 4.1 is rejected and 4.2 is accepted.
     */
    static final int MINOR_IMAGE_TRANSFER_VERSION = 2;
    /**
     * Log template whose two placeholders take the snapshot UUID and the snapshot time.
     */
    public static final String FAILED_TO_REMOVE_SNAPSHOT_ON_RHV = "Failed to remove snapshot {} - {} on RHV";

    private final OvirtApi api;
    /**
     * The current disk import/export strategy. It is mutable and shared by export, import, merge
     * and snapshot queries. Several methods overwrite it, so its value comes from whichever of
     * them ran last.
     */
    private ImportExportStrategy importExportStrategy;
    /**
     * Read from the RHV settings by init and passed to api.createSnapshot. It keeps its default of
     * zero until init has run.
     */
    private long snapshotCreationTimeout;
    /**
     * Set during import or instant restore and later used to find the restored VM by name in
     * setupNetworks and startProtectedEntity. While it is null, those two methods refuse to act.
     */
    private String restoredVmName;
    /**
     * Set once the restored VM exists. attachDisk uses it as the attach target, and
     * handleCreatingVMException uses it to remove a half-built VM.
     */
    private String restoredVmUuid;
    private final RhvDataCollector dataCollector;
    private final RhvMetadataManager metadataManager;

    /**
     * Builds one API client for this manager and task, then hands that same client to the data
     * collector and metadata manager so that all three share one connection and configuration.
     */
    public RhvHypervisorManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.RHV, hvManager, task, BackupFileFormat.VM_META_OVF, BackupFileFormat.VM_META_OVF_INC);
        LOGGER.trace("Creating RhvApi instance");
        this.api = OvirtApiFactory.create(hvManager, task);
        LOGGER.trace("Creating RhvDataCollector");
        this.dataCollector = new RhvDataCollector(hvManager, api, hvmType);
        LOGGER.trace("Creating RhvMetadataManager");
        this.metadataManager = new RhvMetadataManager(api);
    }

    /**
     * Convenience form used by inventory and snapshot calls. Passing a null backup means the
     * strategy factory decides proxy-VM need without a backup.
     */
    private void init() {
        init(null);
    }

    /**
     * Loads the timeouts from the RHV settings and pushes the disk-unlock timeout into the API
     * client, so it must run before any call that waits for disks. The proxy VM UUID is fetched
     * from this node's info only when the strategy for this backup needs a proxy VM; otherwise
     * proxyVmUuid keeps its previous value.
     */
    private void init(Backup backup) {
        LOGGER.trace("Getting RHV settings");
        RhvSettings config = hvManager.getRhvSettings();
        LOGGER.trace("getRhvSnapshotCreationTimeout");
        snapshotCreationTimeout = config.getRhvSnapshotCreationTimeout();
        LOGGER.trace("getRhvDiskUnlockTimeout");
        long diskUnlockTimeout = config.getRhvDiskUnlockTimeout();
        LOGGER.trace("setDiskUnlockTimeout");
        api.setDiskUnlockTimeout(diskUnlockTimeout);
        if(isProxyVmRequired(backup)) {
            proxyVmUuid = repository.node().getSelfInfo().getProxyVmUuid();
            LOGGER.debug("Proxy VM UUID: {}", proxyVmUuid);
        }
    }

    @Override
    public void checkIfVersionSupported(Backup backup, ProtectedEntity protectedEntity) {
        try {
            OvirtVersion version = api.getVersion();
            int majorVersion = version.getMajor();
            int minorVersion = version.getMinor();
            int buildVersion = version.getBuild();
            if (majorVersion < MAJOR_SUPPORTED_VERSION) {
                throw new IllegalStateException(String.format("Version not supported: %d.%d", majorVersion, minorVersion));
            }
            // A throwaway strategy built only to learn which mode the backup uses; the shared
            // strategy field is left untouched.
            ImportExportStrategy impExpStrategy = ImportExportStrategyFactory.create(hvManager, backup, proxyVmUuid, api, task);
            if (impExpStrategy instanceof ApiImgTransferImportExportStrategy && minorVersion < MINOR_IMAGE_TRANSFER_VERSION) {
                    throw new IllegalStateException(String.format("Import/export mode is not supported for version: %d.%d", majorVersion, minorVersion));
            }
            if (impExpStrategy instanceof CBTrackingImportExport) {
                // The cast assumes the protected entity is a VirtualMachine whenever the CBT
                // strategy is chosen.
                if (!isVMReadyForCBT(majorVersion,minorVersion,buildVersion, (VirtualMachine) protectedEntity) ) {
                    throw new IllegalStateException("VM is not running. To export turned off virtual machines you need at least Ovirt 4.4.5");
                }
            }
        } catch (ExternalAPIException e) {
            throw e;
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }


    /**
     * The host and manager version limits apply only to exporting a VM that is not running. Every
     * other task type, and any export of a running VM, passes. When the VM's hypervisor is
     * unknown, only the engine version is checked; otherwise the host recorded in the repository
     * must pass as well.
     */
    private boolean isVMReadyForCBT(int hvmMajorVersion, int hvmMinorVersion, int hvmBuildVersion, VirtualMachine virtualMachine) {
        if (task.getType() == TaskType.EXPORT && !CBTrackingUtil.isVmRunning(api, task)) {

            if (virtualMachine.getHypervisor() == null) {
                LOGGER.warn("VM is not present, cannot validate host version.");
                return isVersionSupported(hvmMajorVersion, hvmMinorVersion, hvmBuildVersion);
            }

            String hvHost = repository.hypervisor().get(virtualMachine.getHypervisor().getGuid()).getHost();
            return isHostVersionSupported(hvHost) && isVersionSupported(hvmMajorVersion, hvmMinorVersion, hvmBuildVersion);
        }

        return true;
    }

    private boolean isHostVersionSupported(String hvHost) {
        // Indexes the engine's hosts by address so that the host string stored in the repository
        // for the VM's hypervisor can be matched to a live host and its version read.
        Map<String, OvirtHost> remoteHosts = api.getHosts().stream().collect(Collectors.toMap(OvirtHost::getAddress, Function.identity()));
        OvirtVersion version = remoteHosts.get(hvHost).getVersion();

        return isVersionSupported(version.getMajor(), version.getMinor(), version.getBuild());
    }

    /**
     * Accepts 4.4.5 or newer. For example, 4.4.4 is rejected because the build is not above 4,
     * 4.4.5 and 4.5.0 are accepted, and 5.0.0 passes on its major version alone.
     */
    private boolean isVersionSupported(int majorVersion, int minorVersion, int buildVersion) {
        return majorVersion > 4 || (majorVersion == 4 && (minorVersion > 4 || (minorVersion == 4 && buildVersion > 4) ));
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            api.closeConnectionIfPresent();
        } finally {
            super.finalize();
        }
    }

    @Override
    public int getDefaultPort() {
        // The default HTTPS port, used to reach the engine's REST API.
        return 443;
    }

    @Override
    public List<DataCenter> listDataCenters() {
        LOGGER.trace("Init before listing data centers...");
        init();
        LOGGER.trace("Listing data centers...");
        return dataCollector.listDataCenters(hvManager);
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        init();
        return dataCollector.listClusters();
    }

    @Override
    public List<HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm) {
        return dataCollector.getStorageUsedbyVm(vm);
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        init();
        List<OvirtHost> hosts = api.getHosts();
        return dataCollector.listHypervisors(hvClusterUuidToClusterMap, hosts);
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        init();
        return dataCollector.listHvStorages(hvClusterUuidToClusterMap);
    }

    @Override
    public List<VirtualMachine> listVMs() {
        init();
        return dataCollector.listVMs();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        init();
        // Storage UUIDs are mapped to local GUIDs from the task so the collector can link each
        // disk to the storage records already synced.
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
        return dataCollector.listVmDisks(vmUuidToNameAndGuidMap, storageUuidtoLocalGuidMap);
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listDisksForInventory() {
        init();
        Map<String, NameAndGuid> vmUuidToNameAndGuidMap = InventorySyncTaskUtil.getVmUuidToLocalGuidMap(task);
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
        return dataCollector.listVmDisks(vmUuidToNameAndGuidMap, storageUuidtoLocalGuidMap);
    }

    @Override
    public List<Network> listNetworks() {
        init();
        return dataCollector.listNetworks();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        init();
        return dataCollector.listInvNics();
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        // Full and incremental exports share exportVm, which branches on the backup type rather
        // than on the entry point. The snapshot argument is only used when the strategy needs a
        // snapshot.
        return exportVm(vm, backup, snapshot);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        return exportVm(protectedEntity, backup, lastStoredSnapshot);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        try {
            init(backup);
            importVm(vm, backup, properties, restoredFiles, progressMonitor);
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        // Replaces the shared strategy with one built for this backup, so later calls on this
        // instance see the same mode.
        importExportStrategy = ImportExportStrategyFactory.create(hvManager, backup, proxyVmUuid, api, task);
        boolean isIncExportSupported = importExportStrategy.isIncrementalSupported();
        // When unsupported, a warning notification is sent and a warning is stored on the backup
        // before false is returned, so the caller can fall back to a full export.
        if (!isIncExportSupported) {
            //sending notification when not supported + adding warning to backup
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
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isInstantRestoreAllowed() {
        return true;
    }

    @Override
    public boolean isInstantRestoreMetadataAdjustable() {
        return true;
    }

    @Override
    public List<String> adjustInstantRestoreFiles(Map<BackupFile, File> files) {
        // Keeps the absolute paths of restored disk images and drops metadata files. The test is a
        // substring match, so "/r/disk.qcow2" is kept because it contains ".qcow", and "/r/vm.ovf"
        // is dropped.
        return files.values().stream()
                .map(File::getAbsolutePath)
                .filter(path -> path.contains(".raw") || path.contains(".qcow"))
                .collect(Collectors.toList());
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        return InstantRestoreType.NFS;
    }

    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {
         // Uses the first engine host whose cluster matches the task's restore cluster. That host
         // mounts the share, and its cluster later receives the restored VM.
         OvirtHost host = api.getHosts().stream()
                .filter(h -> h.getCluster().getId().equals(task.getRestoreClusterId())).findFirst()
                .orElseThrow(() -> new InstantRestoreException("Cannot find host attached to cluster " + task.getRestoreClusterId()));
        try {
            // The temporary storage domain points back at this node's own IP address and the share
            // path, so the engine mounts the backup data exported from here over NFS.
            String address = NetworkUtil.getCurrentIpAddress();
            OvirtStorageDomain tempStorageDomain = api.createStorageDomain(address, settings.getPath(), host,
                    OvirtStorageDomainType.DATA, OvirtStorageType.NFS, settings.getInstantRestoreStorageName());
            // The VM UUID returned here is discarded; the settings object, now carrying the
            // destination paths, is what the caller uses to place the files.
            prepareVmForInstantRestore(settings, host, tempStorageDomain);
            return settings;
        } catch (SocketException | UnknownHostException e) {
            throw new InstantRestoreException(e);
        }
    }

    /**
     * Builds an empty VM on the temporary storage domain: it reads the metadata, creates sparse
     * disks, records where each restored file must land, and then creates and wires up the VM. If
     * anything fails, the disks created so far and any created VM are removed. Checked exceptions
     * are wrapped into InstantRestoreException, and runtime exceptions are rethrown as they are.
     */
    private String prepareVmForInstantRestore(InstantRestoreSettings settings, OvirtHost host, OvirtStorageDomain tempStorageDomain) {
        List<RestoredBackupFile> restoredBackupFiles = settings.fetchRestoredBackupFiles();
        // Stays null until createDisks returns, so an early failure makes the cleanup skip disk
        // removal.
        Map<RestoredBackupFile, OvirtDisk> fileDiskMap = null;
        VirtualMachine virtualMachine = repository.virtualMachine().get(task.getProtectedEntity().getGuid());
        restoredVmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        try {
            String metadataString = readMetadata(restoredBackupFiles);
            List<RestoredBackupFile> diskFiles = findDiskFiles(restoredBackupFiles, true);
            task.getTaskFiles().forEach(taskFile -> taskFile.setDiskAllocationFormat(DiskAllocationFormat.SPARSE)); // required to create sparse disk
            fileDiskMap = createDisks(diskFiles, tempStorageDomain.getId());
            Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap = getFileToVmDiskMap(diskFiles);
            // The disk interface for each created disk is taken from the backed-up metadata, so
            // each disk is reattached as in the source VM.
            Map<String, OvirtDiskInterface> diskIdToInterfaceMap = MetadataParser.getDiskIdToInterfaceMap(metadataString, new ArrayList<>(fileDiskMap.values()), task);
            // Each restored file is paired with the file path of its new disk inside the storage
            // domain, so copying the file there fills the disk the engine already knows about.
            settings.setFilesDestination(
                    fileDiskMap.entrySet()
                            .stream()
                            .map(entry -> new InstantRestoreFilePath(entry.getKey().getRestorePath(), getDestinationPath(tempStorageDomain, entry)))
                            .collect(Collectors.toList()));
            return restoreVM(virtualMachine, host.getCluster().getId(), metadataString, fileToVmDiskMap, fileDiskMap, diskIdToInterfaceMap);
        } catch (RuntimeException e) {
            handleCreatingVMException(fileDiskMap);
            throw e;
        } catch (TimeoutException | InterruptedException | IOException e) {
            handleCreatingVMException(fileDiskMap);
            throw new InstantRestoreException(e);
        }
    }

    private String getDestinationPath(OvirtStorageDomain tempStorageDomain, Map.Entry<RestoredBackupFile, OvirtDisk> entry) {
        // Produces "<domainId>/images/<diskId>/<imageId>". For example, domain "sd1", disk "d1"
        // and image "i1" give "sd1/images/d1/i1".
        return String.format("%s/images/%s/%s",
                tempStorageDomain.getId(),
                entry.getValue().getId(),
                entry.getValue().getImageId());
    }

    /**
     * distinct removes repeated entries before toMap, which would otherwise throw on a duplicate
     * key. Files excluded from restore are dropped, so they get no VM disk record and are never
     * attached.
     */
    private Map<RestoredBackupFile, VirtualMachineDisk> getFileToVmDiskMap(List<RestoredBackupFile> diskFiles) {
        return diskFiles.stream()
                .distinct()
                .filter(bf -> !bf.getBackupFile().isExcludedFromRestore(task.getTaskFiles()))
                .collect(Collectors.toMap(Function.identity(), this::getVmDisk));
    }

    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        OvirtStorageDomain destinationStorageDomain = api.getStorageDomain(restoreStorageId);
        OvirtStorageDomain instantRestoreStorageDomain = api.findStorageDomainWithName(sourceStorageDomainName).orElseThrow(() -> new InstantRestoreException("Storage domain %s doesn't exists".formatted(sourceStorageDomainName)));
        api.getVmsAttachedToStorageDomain(instantRestoreStorageDomain.getId())
                .stream()
                .filter(vm -> vm.getStatus()!= OvirtVmStatus.UP)
                .forEach(vm -> startVm(vm.getId()));

        moveDisksFromInstantRestoreStorageDomain(task, destinationStorageDomain, instantRestoreStorageDomain);

        LOGGER.info("Finished migrating VM from temporary Storage Domain");

    }

    /**
     * One progress monitor sized to the summed actual size of the domain's disks is shared by all
     * moves, so progress accumulates across disks. OVF_STORE disks are skipped because they belong
     * to the storage domain rather than to the restored VM.
     */
    private void moveDisksFromInstantRestoreStorageDomain(Task task, OvirtStorageDomain destinationStorageDomain, OvirtStorageDomain instantRestoreStorageDomain) {
        List<OvirtDisk> disks = api.getDisksAttachedToStorageDomain(instantRestoreStorageDomain.getId());
        LOGGER.info("Migrating VM from temporary Storage Domain {} ({}) to {} ({})", instantRestoreStorageDomain.getName(), instantRestoreStorageDomain.getId(), destinationStorageDomain.getName(), destinationStorageDomain.getId());
        long totalSizeToMigrate = disks.stream()
                .map(OvirtDisk::getActualSize)
                .mapToLong(Long::longValue)
                .sum();
        ProgressMonitor progressMonitor = new ProgressMonitor(totalSizeToMigrate, task, new DataWriterPerformanceMonitor());
        disks.stream()
                .filter(disk -> disk.getContentType()!= OvirtDiskContentType.OVF_STORE)
                .forEach(disk -> api.moveDiskToStorageDomain(disk.getId(), destinationStorageDomain, instantRestoreStorageDomain, progressMonitor, task));
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return true;
    }

    /**
     * Order matters. The VM is created first and its UUID stored in the field before anything
     * else, so a later failure can remove it. Then virtio-scsi is enabled, and only then are disks
     * attached.
     */
    private String restoreVM(VirtualMachine virtualMachine, String clusterId, String metadata,
                              Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap,
                              Map<RestoredBackupFile, OvirtDisk> fileDiskMap,
                              Map<String, OvirtDiskInterface> diskIdToInterfaceMap) throws InterruptedException, TimeoutException, IOException {
        restoredVmUuid = metadataManager.restoreVmFromMetadata(virtualMachine, clusterId, metadata, fileDiskMap, restoredVmName, task);

        api.setEnableVirtioScsiWithRetries(restoredVmUuid, true);

        attachDisksIfNotAttached(fileToVmDiskMap, fileDiskMap, diskIdToInterfaceMap);
        return restoredVmUuid;
    }

    /**
     * Disk removal failures are logged and swallowed so that removal of the restored VM is still
     * attempted. A failure removing the VM propagates.
     */
    private void handleCreatingVMException(Map<RestoredBackupFile, OvirtDisk> fileDiskMap) {
        if (fileDiskMap != null && !fileDiskMap.isEmpty()) {
            try {
                api.removeDisksWithRetries(fileDiskMap.values().stream().toList());
            } catch (Exception ex) {
                LOGGER.warn("Failed to remove one of disks", ex);
            }
        }

        if (restoredVmUuid != null && !restoredVmUuid.isEmpty()) {
            api.removeVmWithRetries(restoredVmUuid);
        }
    }

    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String storageName) {
        try {
            api.removeStorageDomainFromDataCenter(storageName);
        } catch (Exception e) {
            throw new InstantRestoreException(e, "Couldn't remove Storage Domain");
        }

    }

    @Override
    public void setupNetworks() {
        if (restoredVmName == null) {
            throw new ExternalAPIException("Cannot change Virtual Machine networks");
        }

        VirtualMachine virtualMachine = getVirtualMachine(restoredVmName);
        List<RestoredNetwork> nicsToRestore = task.getRestoredNetworks();
        api.setupNics(virtualMachine.getUuid(), nicsToRestore);
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup b) {
        // RHV backups are resolved without a hypervisor-specific filter, hence the null second
        // argument.
        return ProtectedEntityUtil.getParentBackup(b, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        api.removeVmWithRetries(protectedEntity.getUuid());
        return true;
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity)  {
        try {
            init();
            Map<String, NameAndGuid> vmUuidToNameAndGuidMap = CollectionsUtil.asUuidToNameAndGuidMap(Collections.singletonList(protectedEntity));
            Map<OvirtDiskAttachment, OvirtDisk> diskAttachmentDiskMap = RhvUtil.getDiskAttachmentToDiskMap(protectedEntity.getUuid(), api);
            Map<String, VirtualMachineDisk> disksMap = RhvUtil.generateVmToVmDisksMap(protectedEntity.getUuid(), vmUuidToNameAndGuidMap, Map.of(), diskAttachmentDiskMap);
            VmSyncDiskStrategy syncStrategy = new VmSyncDiskStrategy();
            syncStrategy.syncVmDiskLists(protectedEntity.getGuid(), disksMap);
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        String snapDescription = ProtectedEntityUtil.genSnapshotName();
        OvirtSnapshot snapshot;
        boolean isFrozen = false;
        try {
            init();
            List<String> diskUuids = virtualMachineDiskRepository.list(vm.getGuid()).stream()
                    .filter(vmDisk -> !vmDisk.isExcludedFromBackup() && vmDisk.isPresent())
                    .map(VirtualMachineDisk::getUuid)
                    .collect(Collectors.toList());

            boolean isQuiesceSnapshotSupported = repository.vmBackupPolicy().get(vm.getBackupPolicy().getGuid()).isQuiesceBeforeSnapshot();
            isFrozen = freezeIfRequired(vm, backup, isQuiesceSnapshotSupported);
            snapshot = api.createSnapshot(vm.getUuid(), snapDescription, diskUuids, snapshotCreationTimeout);

        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            if (isFrozen) {
                api.thaw(vm.getUuid());
            }
            api.closeConnection();
        }
        return snapshot.getId();
    }

    private boolean freezeIfRequired(VirtualMachine vm, Backup backup, boolean isQuiesceSnapshotSupported) {
        if (isQuiesceSnapshotSupported) {
            LOGGER.info("Quiesce snapshot is enabled.");
            return freeze(vm, backup);
        }
        return false;
    }

    /**
     * A failed freeze does not stop the backup. It sends a warning notification, hands the logged
     * message to onSnapshotQuiesceFailure and returns false, so no thaw is attempted and the
     * snapshot is crash-consistent.
     */
    private boolean freeze(VirtualMachine vm, Backup backup) {
        try {
            api.freeze(vm.getUuid());
            return true;
        } catch (Exception e) {
            String message = "File systems freeze could not be done - a crash-consistent snapshot will be created: %s";
            String logMessage = String.format(message, e.getMessage());
            BackupSystemNotificationBuilder notificationBuilder = BackupSystemNotificationBuilder.builder()
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_QUIESCE_FAILURE_PROXMOX_RHEV_RHV)
                    .notificationCodeVersion(1)
                    .messageParameters(Map.of("exception", String.valueOf(e.getMessage())))
                    .build();
            onSnapshotQuiesceFailure(notificationBuilder, backup, logMessage);
            return false;
        }
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        // Each allocated resource triggers finalization of every image transfer recorded for its
        // protected entity, not only itself.
        allocatedResources.forEach(this::finalizeImageTransferNotCorrectlyFinalized);
    }

    private void finalizeImageTransferNotCorrectlyFinalized(AllocatedResource allocatedResource) {
        String guid = allocatedResource.getProtectedEntity().getGuid();
        finalizeImageTransferNotCorrectlyFinalized(guid);
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s){
        try {
            init();
            finalizeImageTransferNotCorrectlyFinalized(s.getProtectedEntity().getGuid());
            String vmUuid = repository.virtualMachine().get(s.getProtectedEntity().getGuid()).getUuid();
            api.removeSnapshot(vmUuid, s.getUuid());
        } catch (ExternalAPIException e) {
            logFailedToRemoveSnapshot(s);
            throw e;
        } catch(InterruptedException e) {
            Thread.currentThread().interrupt();
            logFailedToRemoveSnapshot(s);
            throw new ExternalAPIException(e);
        } catch (Exception e) {
            logFailedToRemoveSnapshot(s);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    private static void logFailedToRemoveSnapshot(ProtectedEntitySnapshot s) {
        LOGGER.warn(FAILED_TO_REMOVE_SNAPSHOT_ON_RHV, s.getUuid(), s.getSnapshotTime());
    }

    /**
     * Lists all allocated resources in the repository and keeps those whose protected entity GUID
     * matches the given one.
     */
    private void finalizeImageTransferNotCorrectlyFinalized(String protectedEntityGuid) {
        List<AllocatedResource> allocatedResources = repository.allocatedResource().listDetailed();
        allocatedResources.stream()
                .filter(allocatedResource -> allocatedResource.getProtectedEntity().getGuid().equals(protectedEntityGuid))
                .forEach(this::finalizeImageTransferAndDeleteAllocatedResource);
    }

    /**
     * The resource string is used as the image transfer ID. The record is deleted only after
     * finalization returns, so on timeout it is logged and kept for a later retry. Other runtime
     * exceptions propagate to the caller.
     */
    private void finalizeImageTransferAndDeleteAllocatedResource(AllocatedResource allocatedResource) {
        try {
            String imageTransferId = allocatedResource.getResource();
            api.finalizeImageTransfer(imageTransferId, true);
            repository.allocatedResource().delete(allocatedResource.getGuid());
        } catch (TimeoutException e) {
            LOGGER.error(e);
        }
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        LOGGER.trace("Creating import-export strategy");
        // A null proxy VM UUID is passed because this strategy is only asked whether a proxy is
        // needed, which init calls before the UUID is known.
        ImportExportStrategy impExpStrategy = ImportExportStrategyFactory.create(hvManager, backup, null, api, task);
        LOGGER.trace("checking if proxy vm is required");

        return impExpStrategy.isProxyVmRequired();
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        init();
        return dataCollector.fetchMacAddressToVmMap();
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        try {
            String vmUuid = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid()).getUuid();
            boolean exists = api.checkIfSnapshotExistsForVm(snapshot.getUuid(), vmUuid);
            LOGGER.debug("Snapshot with UUID '{}' is present: {}", snapshot.getUuid(), exists);
            return exists;
        } catch (Exception e) {
            LOGGER.error(String.format("Error when checking if snapshot with UUID %s exists, assuming it does", snapshot.getUuid()), e);
            return true;
        } finally {
            api.closeConnection();
        }
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        try {
            if (!importExportStrategy.isVmReadyForIncremental(vm, currentBackup.getBackupRule())) {
                return false;
            }

            if (parentBackup == null || parentBackup.getVmExportImportMode() != currentBackup.getVmExportImportMode()) {
                LOGGER.warn("Import/export strategy for this VM has been changed");
                return false;
            }

            if (!isSnapshotBeforeExportRequired()) {
                return true;
            }

            return vm.getLastStoredSnapshot(currentBackup.getBackupRule()) != null;
        } catch (APIErrorException e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public boolean isVmStateRelatedToLastSnapshot(VirtualMachine virtualMachine, ProtectedEntitySnapshot lastStoredSnapshot) {
        // The VM is considered unchanged since the last snapshot only while that snapshot still
        // exists on the engine.
        return api.checkIfSnapshotExistsForVm(lastStoredSnapshot.getUuid(), virtualMachine.getUuid());
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    @Override
    public long getSnapshotRemovalTimeout() {
        return hvManager.getRhvSettings().getRhvSnapshotRemovalTimeout();
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        if (importExportStrategy != null)
            importExportStrategy.mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * Runs init with the backup, then refuses to start when the proxy mode is used but no proxy VM
     * UUID is known. checkIfVmToBackupIsProxy runs before any data is read. The shared strategy is
     * rebuilt for this backup before branching on FULL, and the summed sizes of the produced files
     * are recorded as the task's transfer amount.
     */
    private List<BackupFile> exportVm(VirtualMachine virtualMachine, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        try {
            init(backup);
            if(isProxyVmRequired(backup) && StringUtils.isEmpty(proxyVmUuid)) {
                throw new IllegalArgumentException("pelnoVo proxy VM UUID is not set - please make sure to scan your oVirt/RHV taskmanager with DISK_ATTACHMENT mode at least once");
            }
            checkIfVmToBackupIsProxy(virtualMachine.getUuid());
            importExportStrategy = ImportExportStrategyFactory.create(hvManager, backup, proxyVmUuid, api, task);
            List<BackupFile> backupFiles;
            if (backup.getType() == BackupType.FULL) {
                backupFiles = exportVmFull(virtualMachine, lastStoredSnapshot, backup);
            } else {
                backupFiles = exportVmIncremental(virtualMachine, lastStoredSnapshot, backup);
            }
            repository.task().addTaskTransferRate(task, backupFiles.stream().mapToLong(BackupFile::getSize).sum(), 0L, true);
            return backupFiles;
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    /**
     * The metadata file is added first, followed by the disk files. When the strategy needs a
     * snapshot, the caller's snapshot is resolved on the engine and exported from; otherwise disks
     * are exported with no snapshot.
     */
    private List<BackupFile> exportVmFull(VirtualMachine virtualMachine, ProtectedEntitySnapshot snapshot, Backup backup) throws Exception {
        List<BackupFile> files = new LinkedList<>();

        OvirtVm vm = api.getVmWithAllContent(virtualMachine.getUuid());
        if (vm.getTemplate() != null) {
            LOGGER.info("Exporting VM {} with template {}", vm.getId(), vm.getTemplate().getId());
        }
        files.add(metadataManager.exportMetadata(vm, virtualMachine, task, backup));

        List<OvirtDisk> disks = api.fetchDisks(vm.getId());
        LOGGER.debug("{} disks fetched", disks.size());
        if (isSnapshotBeforeExportRequired()) {
            files.addAll(importExportStrategy.exportDisks(virtualMachine, disks, api.getVMSnapshot(virtualMachine.getUuid(), snapshot.getUuid()), backup.getBackupRule()));
        } else {
            files.addAll(importExportStrategy.exportDisks(virtualMachine, disks, null, backup.getBackupRule()));
        }

        return files;
    }

    /**
     * Incremental export needs a strategy that supports it, or a plain Exception is thrown. When
     * image conversion is used, each disk is first switched to incremental backup mode using its
     * exclusion flag. With snapshot mode, the previous snapshot is fetched before a new one is
     * created, and that previous snapshot is given to the strategy as the base for the changes.
     */
    private List<BackupFile> exportVmIncremental(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, Backup backup) throws Exception {
        List<BackupFile> files = new LinkedList<>();
        OvirtVm ovirtVm = api.getVmWithAllContent(vm.getUuid());
        if (!importExportStrategy.isIncrementalSupported()) {
            throw new Exception("Incremental backup is not supported for selected import/export mode");
        }

        List<OvirtDisk> disks = dataCollector.fetchDisks(vm.getUuid());
        if (importExportStrategy.isImageConvertRequired()) {
            // Keyed by disk UUID so enableIncrementalInDisk can look up whether each engine disk
            // is excluded from backup.
            Map<String, Boolean> vmDiskUUidToExcludedMap = virtualMachineDiskRepository.list(vm.getGuid()).stream().collect(Collectors.toMap(VirtualMachineDisk::getUuid, VirtualMachineDisk::isExcludedFromBackup));
            for (OvirtDisk disk : disks) {
                api.enableIncrementalInDisk(disk, vmDiskUUidToExcludedMap);
            }
        }

        OvirtSnapshot lastStoredSnap = null;
        if (isSnapshotBeforeExportRequired()) {
            lastStoredSnap = api.getSnapshot(lastStoredSnapshot.getUuid(), vm.getUuid());
            createSnapshot(vm, null, null, task);
        }


        // The metadata is taken from the VM state read before the new snapshot was created.
        files.add(metadataManager.exportMetadata(ovirtVm, vm, task, backup));
        files.addAll(importExportStrategy.exportDisks(vm, disks, lastStoredSnap, backup.getBackupRule()));

        return files;
    }

    /**
     * The metadata and disk file lists are read before the try block, so a failure there triggers
     * no cleanup because nothing has been created yet. After that, disks are created and filled,
     * and then the VM is created from the metadata and the disks attached. Any later failure
     * removes the created disks and the VM.
     */
    private void importVm(VirtualMachine virtualMachine, Backup backup, ImportTargetProperties properties,
                          List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor fspm) throws Exception {
        Map<RestoredBackupFile, OvirtDisk> fileDiskMap = null;
        String metadataString = readMetadata(restoredFiles);
        List<RestoredBackupFile> diskFiles = findDiskFiles(restoredFiles);
        restoredVmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);

        try {
            // The import strategy comes from the backup's own mode, so data is written back the
            // way it was exported.
            importExportStrategy = ImportExportStrategyFactory.create(hvManager, backup, proxyVmUuid, api, task);
            if ( importExportStrategy.isImageConvertRequired()) {
                diskFiles = getRestoredBackupFilesAfterConversion(diskFiles);
            }

            fileDiskMap = createDisks(diskFiles);
            Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap = toFileToVmDisk(diskFiles);

            LOGGER.debug("Importing disks ({})", fileDiskMap.size());
            importExportStrategy.importDisks(virtualMachine, fileDiskMap, diskFiles, fileToVmDiskMap, fspm);
            Map<String, OvirtDiskInterface> diskIdToInterfaceMap = MetadataParser.getDiskIdToInterfaceMap(metadataString, new ArrayList<>(fileDiskMap.values()), task);
            restoreVM(virtualMachine, properties.getClusterId(), metadataString, fileToVmDiskMap, fileDiskMap, diskIdToInterfaceMap);
        } catch (Exception e) {
            handleCreatingVMException(fileDiskMap);
            throw e;
        }
    }

    /**
     * Keeps only restored files ending in ".raw" and points each one at its converted ".qcow2"
     * sibling, updating the backup file's format and size from the converted file. For example,
     * "/r/disk1.raw" becomes "/r/disk1.qcow2". Files without that ending are dropped from the
     * returned list.
     */
    private List<RestoredBackupFile> getRestoredBackupFilesAfterConversion(List<RestoredBackupFile> restoredBackupFiles) {
        List<RestoredBackupFile> diskFiles = new ArrayList<>();
        restoredBackupFiles.forEach(e -> {
            if (e.getRestorePath().endsWith(".raw")) {
                String newPath = e.getRestorePath().replace(".raw", ".qcow2");
                e.getBackupFile().setFormat(BackupFileFormat.QCOW2);
                e.getBackupFile().setSize(new File(newPath).length());
                diskFiles.add(new RestoredBackupFile(e.getBackupFile(), newPath));
            }
        });
        return diskFiles;
    }

    private void attachDisksIfNotAttached(Map<RestoredBackupFile, VirtualMachineDisk> fileVmDiskMap,
                                          Map<RestoredBackupFile, OvirtDisk> fileDiskMap,
                                          Map<String, OvirtDiskInterface> diskIdToInterfaceMap) {
        // Disks might get attached to the VM automatically on creation
        Set<String> attachedDisks = api.getAttachedDiskIds(restoredVmUuid);

        // Entries without a created disk, such as disks excluded from restore, are skipped.
        fileVmDiskMap.entrySet().stream()
                .filter(diskEntry -> fileDiskMap.get(diskEntry.getKey()) != null)
                .forEach(diskEntry -> attachDisk(fileDiskMap, diskIdToInterfaceMap, attachedDisks, diskEntry));
    }

    private void attachDisk(Map<RestoredBackupFile, OvirtDisk> fileDiskMap, Map<String, OvirtDiskInterface> diskIdToInterfaceMap, Set<String> attachedDisks, Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry) {
        // Attaches only disks the engine has not already attached, using the disk interface from
        // the metadata and the bootable flag from the backed-up VM disk record.
        String diskId = fileDiskMap.get(entry.getKey()).getId();
        VirtualMachineDisk vmDisk = entry.getValue();
        if (!attachedDisks.contains(diskId)) {
            OvirtDiskInterface diskInterface = diskIdToInterfaceMap.get(diskId);
            boolean bootable = vmDisk.isBootable();
            // The metadata interface is converted to the API enum through its constant name. The
            // first argument is passed as null.
            api.attachDiskWithRetries(null, diskId, restoredVmUuid, bootable, OvirtDiskInterface.fromValue(diskInterface.name()));
            LOGGER.debug("Attached disk ({}) to restored VM", diskId);
        }
    }

    /**
     * A null storage ID is passed on to RhvUtil.buildDiskRequest; only instant restore supplies a
     * storage domain.
     */
    private Map<RestoredBackupFile, OvirtDisk> createDisks(List<RestoredBackupFile> diskFiles) throws InterruptedException, TimeoutException {
        return createDisks(diskFiles, null);
    }

    /**
     * Creates one disk per non-excluded file and waits for each to unlock before recording it. If
     * any step fails, every disk created so far, plus the one still in progress, is removed before
     * the exception is rethrown, so a failed call leaves no new disks behind. Excluded files are
     * absent from the returned map.
     */
    private Map<RestoredBackupFile, OvirtDisk> createDisks(List<RestoredBackupFile> diskFiles, String storageId) throws TimeoutException, InterruptedException {
        LOGGER.debug("Creating {} disks ", diskFiles.size());
        Map<RestoredBackupFile, OvirtDisk> result = new HashMap<>();
        for (RestoredBackupFile diskFile : diskFiles) {
            BackupFile backupFile = diskFile.getBackupFile();
            if (backupFile.isExcludedFromRestore(task.getTaskFiles())) {
                LOGGER.info("Not creating because disk is excluded from backup");
                continue;
            }

            OvirtDisk disk = null;
            try {
                DiskRequest diskRequest = createDiskRequest(storageId, backupFile);
                disk = api.createDisk(diskRequest);
                disk = api.waitForDiskUnlock(disk.getId());
                result.put(diskFile, disk);
            } catch (Exception e) {
                api.removeDisksWithRetries(result.values().stream().toList());
                if (disk != null) {
                    api.removeDisksWithRetries(List.of(disk));
                }
                throw e;
            }
        }
        return result;
    }

    private DiskRequest createDiskRequest(String storageId, BackupFile backupFile) {
        // With image conversion, disks are requested with incremental backup enabled; otherwise
        // the default request is built.
        if (importExportStrategy!=null && importExportStrategy.isImageConvertRequired()) {
            return RhvUtil.buildDiskRequest(backupFile, task, storageId, OvirtDiskBackup.INCREMENTAL);
        }
        return RhvUtil.buildDiskRequest(backupFile, task, storageId);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups){
        // The list must be non-empty and all backups must share one mode before the first backup's
        // mode picks the strategy. That strategy is stored in the shared field.
        checkIfBackupListNotEmpty(backups);
        checkIfModeIsSame(backups);
        importExportStrategy = ImportExportStrategyFactory.create(hvManager, backups.get(0), proxyVmUuid, api, task);
        return importExportStrategy.isMergeRequired(backups);
    }

    @Override
    public boolean areSnapshotsRemovedAfterRevert() {
        return true;
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) {
        String snapshotUuid = snapshot.getUuid();
        try {
            VirtualMachine vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
            stop(vm);
            String vmUuid = vm.getUuid();
            api.restoreSnapshot(snapshotUuid, vmUuid, TimeUnit.MINUTES.toMillis(1));
        } catch (ExternalAPIException e) {
            LOGGER.warn(String.format("Failed to revert snapshot %s - %s on RHV", snapshotUuid, snapshot.getSnapshotTime()));
            throw e;
        } catch (Exception e) {
            LOGGER.warn(String.format("Failed to revert snapshot %s - %s on RHV", snapshotUuid, snapshot.getSnapshotTime()));
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    @Override
    public void stop(VirtualMachine protectedEntity) throws InterruptedException, TimeoutException {
        String vmUuid = protectedEntity.getUuid();
        try {
            api.stopVm(vmUuid);
        } catch (APIErrorException | TimeoutException e) {
            LOGGER.warn("Failed to stop {} ", protectedEntity);
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            LOGGER.warn("Failed to stop {} ", protectedEntity);
            throw e;
        }
    }


    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        if (restoredVmName == null) {
            return false;
        }
        VirtualMachine virtualMachine = getVirtualMachine(restoredVmName);
        return startVm(virtualMachine.getUuid());
    }

    /**
     * Issues the start call once, then lets the Failsafe startup policy re-run checkVm until the
     * VM reports UP or the policy gives up. The result is the policy's success flag, not an
     * exception.
     */
    private boolean startVm(String vmUuid) {
        LOGGER.info("Starting Virtual Machine: {}", vmUuid);
        VmStartupPolicy startupPolicy = new VmStartupPolicy();
        api.startVm(vmUuid);
        Failsafe.with(startupPolicy.getPolicy()).run(() -> checkVm(vmUuid));
        return startupPolicy.isSuccessful();
    }

    private void checkVm(String vmUuid) {
        // Throws so that Failsafe treats a VM that is not yet UP as a failed attempt.
        if (!isVmRunning(vmUuid)) {
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", vmUuid);
        }
    }

    private boolean isVmRunning(String id) {
        return api.getVm(id).getStatus() == OvirtVmStatus.UP;
    }

    /**
     * Exactly one VM with the given name must exist. Zero or several matches throw, with the match
     * count in the message. The listing calls listVMs, which also runs init.
     */
    private VirtualMachine getVirtualMachine(String restoredVmName) {
        List<VirtualMachine> virtualMachines = listVMs().stream().filter(vm -> vm.getName().equals(restoredVmName)).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(virtualMachines) || virtualMachines.size() > 1) {
            throw new ProtectedEntityNotStartedException(String.format("Cannot determine Virtual Machine (%s instances of %s)", virtualMachines.size(), restoredVmName));
        }

        return virtualMachines.get(0);
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        importExportStrategy = createImportExportStrategy();
        return importExportStrategy.isSnapshotRequired();
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        // Without snapshot mode, no earlier snapshot is needed, so an incremental snapshot always
        // counts as available.
        if (!isSnapshotBeforeExportRequired()) {
            return true;
        }

        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    /**
     * Lazily creates the strategy with a null backup, so the factory chooses the mode without a
     * backup. An already set strategy is kept as it is.
     */
    public ImportExportStrategy createImportExportStrategy() {
        if (this.importExportStrategy == null) {
            importExportStrategy = ImportExportStrategyFactory.create(hvManager, null, proxyVmUuid, api, task);
        }
        return importExportStrategy;
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        importExportStrategy = createImportExportStrategy();
        if (importExportStrategy.isSnapshotRequired()) {
            return super.isIncSnapRequired(protectedEntity);
        }

        return false;
    }

    @Override
    public boolean isImageConvertRequired() {
        importExportStrategy = createImportExportStrategy();
        return importExportStrategy.isImageConvertRequired();
    }

    @Override
    public boolean isBackupCopySupported() {
        importExportStrategy = createImportExportStrategy();
        return importExportStrategy.isBackupCopySupported();
    }

    @Override
    public void convertFiles(List<BackupFile> fullBackupFiles, Map<String, String> restoredFiles) {
        // Only raw files of disk type are converted; metadata and files already in another format
        // are left alone.
        fullBackupFiles.stream().filter(e -> e.getFormat().getType() == BackupFileType.DISK && e.getFormat().isRaw())
                .forEach(e -> RhvUtil.convert(restoredFiles, e));

    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            api.checkConnection();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        } finally {
            api.closeConnection();
        }
    }

    @Override
    public String fetchVersion() {
        return api.prepareVersionString();
    }
}
