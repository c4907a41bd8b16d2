/*
 * Connects the backup engine to an oVirt/RHV engine, covering inventory listing, guest freezing
 * and snapshot create/remove/revert, full and incremental VM export, VM import, and NFS-based
 * instant restore with later disk migration. The constructor builds one connection and shares it
 * with the API wrapper, data collector and metadata manager. Most public entry points call init()
 * first to load timeouts and the proxy VM UUID, and many close the connection in a finally block.
 * The import/export strategy comes from ImportExportStrategyFactory and is cached in a mutable
 * field that several methods overwrite, so later calls such as mergeFiles or isReadyForIncremental
 * depend on which call set it last. restoredVmName and restoredVmUuid carry state from a restore
 * into network setup, power-on and failure cleanup.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy;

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
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.ApiImgTransferImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.ImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.ImportExportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking.CBTrackingImportExport;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking.CBTrackingUtil;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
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
import org.ovirt.engine.sdk4.services.VmService;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskAttachment;
import org.ovirt.engine.sdk4.types.DiskBackup;
import org.ovirt.engine.sdk4.types.DiskContentType;
import org.ovirt.engine.sdk4.types.DiskInterface;
import org.ovirt.engine.sdk4.types.Host;
import org.ovirt.engine.sdk4.types.Snapshot;
import org.ovirt.engine.sdk4.types.StorageDomain;
import org.ovirt.engine.sdk4.types.StorageDomainType;
import org.ovirt.engine.sdk4.types.StorageType;
import org.ovirt.engine.sdk4.types.Version;
import org.ovirt.engine.sdk4.types.Vm;
import org.ovirt.engine.sdk4.types.VmStatus;

/**
 * The mutable fields below (cached strategy, host list, restored VM name and UUID) are written by
 * one call and read by later ones without synchronization, so the order of calls on an instance
 * matters.
 */
public class RhvHypervisorManager extends AbstractHypervisorManager {
    /**
     * Fetched once from the registry when the class loads and shared by every instance; snapshot
     * creation uses it to pick disks and incremental export uses it to build the per-disk
     * exclusion map.
     */
    private final static VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * checkIfVersionSupported rejects any engine whose major version is below this, e.g. 3.6.
     */
    private static final int MAJOR_SUPPORTED_VERSION = 4;
    /**
     * With the image-transfer strategy, an engine older than 4.2 is rejected, e.g. 4.1 fails and
     * 4.2 passes.
     */
    static final int MINOR_IMAGE_TRANSFER_VERSION = 2;
    /**
     * Log4j template with two placeholders: the snapshot UUID, then the snapshot time.
     */
    public static final String FAILED_TO_REMOVE_SNAPSHOT_ON_RHV = "Failed to remove snapshot {} - {} on RHV";

    private final DefaultRhvConnection connection;
    private final DefaultRhvApi api;
    /**
     * Null until one of the methods that build a strategy runs; mergeFiles and createDiskRequest
     * check for null, and createImportExportStrategy fills it lazily.
     */
    private ImportExportStrategy importExportStrategy;

    /**
     * Loaded from RhvSettings in init() and passed to api.createSnapshot; it stays 0 until init
     * runs.
     */
    private long snapshotCreationTimeout;

    /**
     * Replaced with the engine's host list each time listHypervisors runs.
     */
    private List<Host> hosts = new ArrayList<>();
    /**
     * Set from the task at the start of import or instant restore; setupNetworks and
     * startProtectedEntity use it to find the restored VM by name.
     */
    private String restoredVmName;
    /**
     * Set by restoreVM as soon as the VM exists, so handleCreatingVMException can delete a
     * half-built VM; disk attachment also targets this UUID.
     */
    private String restoredVmUuid;

    private final RhvDataCollector dataCollector;
    private final RhvMetadataManager metadataManager;

    /**
     * The connection must be built first because the API wrapper, collector and metadata manager
     * all take it; hvmType is an inherited field read after the super call.
     */
    public RhvHypervisorManager(HypervisorManager hvManager, Task task) {
        super(HypervisorManagerType.RHV, hvManager, task, BackupFileFormat.VM_META_OVF, BackupFileFormat.VM_META_OVF_INC);

        this.connection = setUpSSLAndGetConnection(hvManager);
        LOGGER.trace("Creating RhvApi instance");
        this.api = new DefaultRhvApi(connection);
        LOGGER.trace("Creating RhvDataCollector");
        this.dataCollector = new RhvDataCollector(connection, hvManager, api, hvmType);
        LOGGER.trace("Creating RhvMetadataManager");
        this.metadataManager = new RhvMetadataManager(connection, api);
    }

    private DefaultRhvConnection setUpSSLAndGetConnection(HypervisorManager hvManager) {
        // The URL is computed for both branches, but only the truststore branch passes it on.
        String url = RhvUtil.getHvmUrl(hvManager);

        LOGGER.trace("Configuring certificate handling");
        final CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
        // Trust-all branch: the HTTPS connection is configured without a URL and the RHV
        // connection is built with no truststore.
        if (hvManager.isTrustAllCerts()) {
            LOGGER.trace("trustAllCerts = true");
            LOGGER.trace("Configuring HttpsUrlConnection");
            wrapper.configureHttpsURLConnection(hvManager, task);
            return new DefaultRhvConnection(hvManager);
        } else {
            LOGGER.trace("trustAllCerts = false");
            LOGGER.trace("Configuring trust store");
            // The SSH password doubles as the truststore password; the same value goes to the
            // wrapper that creates the truststore file and to the connection that opens it, so the
            // two match.
            String trustStorePassword = hvManager.getSshPassword();
            String trustStoreFilePath = wrapper.getOrCreateCertificateChainTruststoreFilePath(hvManager, url, task, trustStorePassword);
            LOGGER.trace("Configuring https URL connection");
            wrapper.configureHttpsURLConnection(hvManager, url, task);
            LOGGER.trace("Returning RHVConnection");
            return new DefaultRhvConnection(hvManager, trustStoreFilePath, trustStorePassword);
        }
    }

    private void init() {
        init(null);
    }

    /**
     * backup may be null; isProxyVmRequired then builds its strategy from a null backup.
     * proxyVmUuid is an inherited field, read from this node's self info only when the strategy
     * needs a proxy and otherwise left as it was.
     */
    private void init(Backup backup) {
        LOGGER.trace("Getting RHV settings");
        RhvSettings config = hvManager.getRhvSettings();

        LOGGER.trace("getRhvSnapshotCreationTimeout");
        snapshotCreationTimeout = config.getRhvSnapshotCreationTimeout();

        LOGGER.trace("getRhvDiskUnlockTimeout");
        long diskUnlockTimeout = config.getRhvDiskUnlockTimeout();
        LOGGER.trace("setDiskUnlockTimeout");
        // The API wrapper keeps this timeout; createDisks relies on it through waitForDiskUnlock.
        api.setDiskUnlockTimeout(diskUnlockTimeout);

        if (isProxyVmRequired(backup)) {
            proxyVmUuid = repository.node().getSelfInfo().getProxyVmUuid();
            LOGGER.debug("Proxy VM UUID: {}", proxyVmUuid);
        }
    }

    /**
     * Runs three checks in order: major version at least 4, image transfer only from 4.2, and CBT
     * on a stopped VM only when the versions allow it. An ExternalAPIException passes through
     * unchanged, while any other failure, including the IllegalStateExceptions thrown here, is
     * wrapped in one.
     */
    @Override
    public void checkIfVersionSupported(final Backup backup, ProtectedEntity protectedEntity) {
        try {
            final Version version = api.getVersion();
            final int majorVersion = version.majorAsInteger();
            final int minorVersion = version.minorAsInteger();
            final int buildVersion = version.buildAsInteger();

            if (majorVersion < MAJOR_SUPPORTED_VERSION)
                throw new IllegalStateException(String.format("Version not supported: %d.%d", majorVersion, minorVersion));

            // Built locally to test the mode; the cached strategy field is not changed here.
            final ImportExportStrategy impExpStrategy = ImportExportStrategyFactory.create(hvManager, backup, proxyVmUuid, connection, api, task);
            if (impExpStrategy instanceof ApiImgTransferImportExportStrategy && minorVersion < MINOR_IMAGE_TRANSFER_VERSION)
                throw new IllegalStateException(String.format("Import/export mode is not supported for version: %d.%d", majorVersion, minorVersion));

            // protectedEntity is cast to VirtualMachine, so this path expects a VM whenever the
            // CBT strategy is chosen.
            if (impExpStrategy instanceof CBTrackingImportExport
                    && !isVMReadyForCBT(majorVersion, minorVersion, buildVersion, (VirtualMachine) protectedEntity))
                throw new IllegalStateException("VM is not running. To export turned off virtual machines you need at least Ovirt 4.4.5");
        } catch (ExternalAPIException e) {
            throw e;
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Only an EXPORT task on a stopped VM is checked; a running VM or any other task type returns
     * true. If the VM has no known hypervisor, only the engine version is checked; otherwise the
     * host version must pass as well.
     */
    private boolean isVMReadyForCBT(int hvmMajorVersion, int hvmMinorVersion, int hvmBuildVersion, VirtualMachine virtualMachine) {
        if (task.getType() == TaskType.EXPORT && !CBTrackingUtil.isVmRunning(api, task)) {
            if (virtualMachine.getHypervisor() == null) {
                LOGGER.warn("VM is not present, cannot validate host version.");
                return isVersionSupported(hvmMajorVersion, hvmMinorVersion, hvmBuildVersion);
            }
            // The local hypervisor record supplies the host address that isHostVersionSupported
            // matches against the engine's hosts.
            String hvHost = repository.hypervisor().get(virtualMachine.getHypervisor().getGuid()).getHost();
            return isHostVersionSupported(hvHost) && isVersionSupported(hvmMajorVersion, hvmMinorVersion, hvmBuildVersion);
        }
        return true;
    }

    private boolean isHostVersionSupported(String hvHost) {
        // Engine hosts are keyed by address; Collectors.toMap throws IllegalStateException if two
        // hosts report the same address.
        final Map<String, Host> remoteHosts = connection.getHostsSvc().list().send().hosts()
                .stream().collect(Collectors.toMap(Host::address, Function.identity()));
        final Version version = remoteHosts.get(hvHost).version();
        return isVersionSupported(version.majorAsInteger(), version.minorAsInteger(), version.buildAsInteger());
    }

    /**
     * True only for versions strictly above 4.4.4: 4.4.5 and 4.5.0 pass, 4.4.4 and 3.9.9 fail,
     * matching the "at least 4.4.5" message above.
     */
    private boolean isVersionSupported(int majorVersion, int minorVersion, int buildVersion) {
        return majorVersion > 4 ||
                (majorVersion == 4 && (minorVersion > 4 || (minorVersion == 4 && buildVersion > 4)));
    }


    /**
     * Closes the shared connection when the object is collected, in addition to the explicit
     * closes in the finally blocks below; super.finalize still runs if closing throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            if (this.connection != null) {
                connection.closeConnection();
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public int getDefaultPort() {
        // The engine API is reached over HTTPS, whose standard port is 443.
        return 443;
    }

    /**
     * Each listing call runs init() first so timeouts and the proxy VM UUID are loaded before the
     * collector queries the engine.
     */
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
        // The host list is cached in the field and handed to the collector, which builds the
        // hypervisor entries from it.
        hosts = connection.getHostsSvc().list().send().hosts();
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

    /**
     * The caller supplies the VM map; the storage UUID map is derived from the current task.
     */
    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        init();
        final Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
        return dataCollector.listVmDisks(vmUuidToNameAndGuidMap, storageUuidtoLocalGuidMap);
    }

    /**
     * Same as listVmDisks, except that the VM UUID map is also derived from the task rather than
     * passed in.
     */
    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listDisksForInventory() {
        init();

        final Map<String, NameAndGuid> vmUuidToNameAndGuidMap = InventorySyncTaskUtil.getVmUuidToLocalGuidMap(task);
        final Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);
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

    /**
     * Full and incremental entry points share exportVm, which picks the path from backup.getType()
     * rather than from which method was called.
     */
    @Override
    public List<BackupFile> exportFull(final VirtualMachine vm, final Backup backup, final ProtectedEntitySnapshot snapshot) {
        return exportVm(vm, backup, snapshot);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        return exportVm(protectedEntity, backup, lastStoredSnapshot);
    }

    /**
     * init(backup) loads the proxy VM UUID when the backup's strategy needs one. Failures are
     * logged and rethrown as ExternalAPIException, and the connection is closed either way. On
     * success no inventory is returned, only the EMPTY instance.
     */
    @Override
    public InstanceScopedInventory importFull(final VirtualMachine vm, final Backup backup, final ImportTargetProperties properties, final List<RestoredBackupFile> restoredFiles, final FileSystemProgressMonitor progressMonitor) {
        try {
            init(backup);

            importVm(vm, backup, properties, restoredFiles, progressMonitor);
        } catch (ExternalAPIException ae) {
            LOGGER.error(ae.getMessage(), ae);
            throw ae;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            connection.closeConnection();
        }

        return InstanceScopedInventory.EMPTY;
    }

    /**
     * Caches the strategy in the field for later calls. When incremental export is unsupported, a
     * warning notification and a backup warning are recorded and false is returned instead of
     * throwing.
     */
    @Override
    public boolean isIncrementalExportSupported(final Backup backup) {
        importExportStrategy = ImportExportStrategyFactory.create(hvManager, backup, proxyVmUuid, connection, api, task);
        final boolean isIncExportSupported = importExportStrategy.isIncrementalSupported();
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
        // Substring match on the absolute path, so ".qcow" also matches ".qcow2"; e.g.
        // /m/disk1.qcow2 and /m/disk2.raw are kept while /m/vm.ovf is dropped.
        return files.values().stream().map(File::getAbsolutePath).filter(path -> path.contains(".raw") || path.contains(".qcow")).collect(Collectors.toList());
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        return InstantRestoreType.NFS;
    }

    /**
     * Picks the first engine host in the restore cluster, or throws if there is none. It creates
     * an NFS data storage domain that points at this node's current IP and the share path, then
     * builds the VM on it. The same settings object is returned with its file destinations filled
     * in.
     */
    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {
        Host host = connection.getHostsSvc().list().send().hosts().stream()
                .filter(h -> h.cluster().id().equals(task.getRestoreClusterId()))
                .findFirst().orElseThrow(() -> new InstantRestoreException("Cannot find host attached to cluster " + task.getRestoreClusterId()));
        try {
            String address = NetworkUtil.getCurrentIpAddress();
            StorageDomain tempStorageDomain = api.createStorageDomain(address, settings.getPath(), host, StorageDomainType.DATA, StorageType.NFS, settings.getInstantRestoreStorageName());
            prepareVmForInstantRestore(settings, host, tempStorageDomain);

            return settings;
        } catch (SocketException | UnknownHostException e) {
            throw new InstantRestoreException(e);
        }
    }

    /**
     * Steps: read metadata, pick disk files, force SPARSE allocation, create disks in the
     * temporary domain, map interfaces from metadata, record per-disk destinations, restore the
     * VM. On a timeout, interrupt or IO failure, disks already created and any restored VM are
     * removed before rethrowing. mountShare ignores the returned VM UUID.
     */
    private String prepareVmForInstantRestore(InstantRestoreSettings settings, Host host, StorageDomain tempStorageDomain) {
        final List<RestoredBackupFile> restoredBackupFiles = settings.fetchRestoredBackupFiles();
        Map<RestoredBackupFile, Disk> fileDiskMap = null;
        final VirtualMachine virtualMachine = repository.virtualMachine().get(task.getProtectedEntity().getGuid());
        restoredVmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        try {
            final String metadataString = readMetadata(restoredBackupFiles);
            final List<RestoredBackupFile> diskFiles = findDiskFiles(restoredBackupFiles, true);
            // Every task file is marked SPARSE before createDisks, which builds each disk request
            // with the task.
            task.getTaskFiles().forEach(taskFile -> taskFile.setDiskAllocationFormat(DiskAllocationFormat.SPARSE));
            fileDiskMap = createDisks(diskFiles, tempStorageDomain.id());
            final Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap = getFileToVmDiskMap(diskFiles);
            final Map<String, DiskInterface> diskIdToInterfaceMap = MetadataParser.getDiskIdToInterfaceMap(metadataString, new ArrayList<>(fileDiskMap.values()), task);
            // Each restored file's source path is paired with its disk's image path in the
            // temporary domain, where the mount copies it.
            settings.setFilesDestination(fileDiskMap.entrySet().stream()
                    .map(entry -> new InstantRestoreFilePath(entry.getKey().getRestorePath(), getDestinationPath(tempStorageDomain, entry)))
                    .collect(Collectors.toList()));
            return restoreVM(virtualMachine, host.cluster().id(), metadataString, fileToVmDiskMap, fileDiskMap, diskIdToInterfaceMap);
        } catch (TimeoutException | InterruptedException | IOException e) {
            handleCreatingVMException(fileDiskMap);
            throw new InstantRestoreException(e);
        }
    }

    /**
     * For storage domain sd1, disk d1 and image i1 this gives "sd1/images/d1/i1".
     */
    private String getDestinationPath(StorageDomain tempStorageDomain, Map.Entry<RestoredBackupFile, Disk> entry) {
        return String.format("%s/images/%s/%s", tempStorageDomain.id(), entry.getValue().id(), entry.getValue().imageId());
    }

    /**
     * distinct() removes repeated files, so toMap never meets a duplicate key; files excluded from
     * restore get no entry and are therefore never attached.
     */
    private Map<RestoredBackupFile, VirtualMachineDisk> getFileToVmDiskMap(List<RestoredBackupFile> diskFiles) {
        return diskFiles.stream()
                .distinct()
                .filter(bf -> !bf.getBackupFile().isExcludedFromRestore(task.getTaskFiles()))
                .collect(Collectors.toMap(Function.identity(), this::getVmDisk));
    }

    /**
     * Any VM on the temporary domain that is not UP is started before its disks move, then every
     * disk except OVF stores moves to the destination domain. The task parameter, not the field,
     * drives progress.
     */
    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        final StorageDomain destinationStorageDomain = api.getStorageDomain(restoreStorageId);
        final StorageDomain instantRestoreStorageDomain = api.findStorageDomainWithName(sourceStorageDomainName)
                .orElseThrow(() -> new InstantRestoreException(String.format("Storage domain %s doesn't exists", sourceStorageDomainName)));

        api.getVmsAttachedToStorageDomain(instantRestoreStorageDomain.id()).stream()
                .filter(vm -> vm.status() != VmStatus.UP)
                .forEach(vm -> startVm(vm.id()));

        moveDisksFromInstantRestoreStorageDomain(task, destinationStorageDomain, instantRestoreStorageDomain);
        LOGGER.info("Finished migrating VM from temporary Storage Domain");
    }

    private void moveDisksFromInstantRestoreStorageDomain(Task task, StorageDomain destinationStorageDomain, StorageDomain instantRestoreStorageDomain) {
        final List<Disk> disks = api.getDisksAttachedToStorageDomain(instantRestoreStorageDomain.id());
        LOGGER.info("Migrating VM from temporary Storage Domain {} ({}) to {} ({})", instantRestoreStorageDomain.name(), instantRestoreStorageDomain.id(), destinationStorageDomain.name(), destinationStorageDomain.id());
        // The total counts every disk attached to the domain, including OVF_STORE disks that the
        // next step does not move.
        final long totalSizeToMigrate = disks.stream().map(e -> e.actualSize().longValue()).mapToLong(Long::longValue).sum();
        final ProgressMonitor progressMonitor = new ProgressMonitor(totalSizeToMigrate, task, new DataWriterPerformanceMonitor());
        // Disks move one after another and share one progress monitor, so progress adds up across
        // all of them.
        disks.stream()
                .filter(disk -> disk.contentType() != DiskContentType.OVF_STORE)
                .forEach(disk -> api.moveDiskToStorageDomain(disk.id(), destinationStorageDomain, instantRestoreStorageDomain, progressMonitor, task));
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return true;
    }

    /**
     * The VM is created from metadata with the restored name and the created disks. Virtio-SCSI is
     * then enabled, and any created disk the engine has not already attached is attached.
     */
    private String restoreVM(VirtualMachine virtualMachine, String clusterId, String metadata, Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap, Map<RestoredBackupFile, Disk> fileDiskMap, Map<String, DiskInterface> diskIdToInterfaceMap) throws InterruptedException, TimeoutException, IOException {
        // Stored in the field before the later steps so that a failure in them still lets cleanup
        // delete this VM.
        this.restoredVmUuid = metadataManager.restoreVmFromMetadata(virtualMachine, clusterId, metadata, fileDiskMap, restoredVmName, task);
        api.setEnableVirtioScsiWithRetries(restoredVmUuid, true);
        attachDisksIfNotAttached(fileToVmDiskMap, fileDiskMap, diskIdToInterfaceMap);
        return restoredVmUuid;
    }

    /**
     * Disk removal is best effort and its failures are only logged; VM removal runs only when a
     * non-empty UUID was recorded, i.e. the VM was actually created.
     */
    private void handleCreatingVMException(Map<RestoredBackupFile, Disk> fileDiskMap) {
        if (fileDiskMap != null && !fileDiskMap.isEmpty()) {
            try {
                api.removeDisksWithRetries(new ArrayList<>(fileDiskMap.values()));
            } catch (Exception ex) {
                LOGGER.warn("Failed to remove one of disks", ex);
            }
        }

        if (restoredVmUuid != null && restoredVmUuid.length() > 0) {
            api.removeVmWithRetries(restoredVmUuid);
        }
    }

    /**
     * Removes the temporary storage domain by name and wraps any failure in
     * InstantRestoreException.
     */
    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String storageName) {
        try {
            api.removeStorageDomainFromDataCenter(storageName);
        } catch (Exception e) {
            throw new InstantRestoreException(e, "Couldn't remove Storage Domain");
        }
    }

    /**
     * Works only after a restore on this same instance has set restoredVmName. The VM is looked up
     * by exact name through a full listVMs, then the task's restored networks are applied to its
     * NICs.
     */
    @Override
    public void setupNetworks() {
        if (this.restoredVmName == null) {
            throw new ExternalAPIException("Cannot change Virtual Machine networks");
        }

        VirtualMachine virtualMachine = getVirtualMachine(this.restoredVmName);
        final List<RestoredNetwork> nicsToRestore = task.getRestoredNetworks();
        api.setupNics(virtualMachine.getUuid(), nicsToRestore);
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(final Backup b) {
        return ProtectedEntityUtil.getParentBackup(b, null);
    }

    /**
     * Removes the VM by UUID with retries and returns true whenever no exception was thrown.
     */
    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        api.removeVmWithRetries(protectedEntity.getUuid());
        return true;
    }

    /**
     * Builds the disk list for this one VM straight from its engine disk attachments and passes an
     * empty storage map. VmSyncDiskStrategy then reconciles it with the stored disks under the
     * VM's guid. The connection is closed afterwards, whether or not the sync succeeded.
     */
    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        try {
            init();
            final Map<String, NameAndGuid> vmUuidToNameAndGuidMap = CollectionsUtil.asUuidToNameAndGuidMap(Collections.singletonList(protectedEntity));
            final Map<DiskAttachment, Disk> diskAttachmentDiskMap = RhvUtil.getDiskAttachmentToDiskMap(protectedEntity.getUuid(), connection);
            final Map<String, VirtualMachineDisk> disksMap = RhvUtil.generateVmToVmDisksMap(protectedEntity.getUuid(), vmUuidToNameAndGuidMap, Map.of(), diskAttachmentDiskMap);

            VmSyncDiskStrategy syncStrategy = new VmSyncDiskStrategy();
            syncStrategy.syncVmDiskLists(protectedEntity.getGuid(), disksMap);
        } catch (ExternalAPIException ae) {
            LOGGER.error(ae.getMessage(), ae);
            throw ae;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            connection.closeConnection();
        }
    }

    /**
     * Only disks that are present and not excluded from backup go into the snapshot. Guest file
     * systems are frozen first when the VM's backup policy asks for quiescing. The finally block
     * thaws them only if the freeze succeeded, even when snapshot creation fails, and thaws before
     * closing the connection that thaw uses. Reaching the return means the snapshot was assigned.
     */
    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        String snapDescription = ProtectedEntityUtil.genSnapshotName();
        boolean isFrozen = false;
        Snapshot snapshot;
        try {
            init();
            List<String> diskUuids = virtualMachineDiskRepository.list(vm.getGuid()).stream()
                    .filter(vmDisk -> !vmDisk.isExcludedFromBackup() && vmDisk.isPresent())
                    .map(VirtualMachineDisk::getUuid)
                    .collect(Collectors.toList());
            boolean isQuiesceSnapshotSupported = repository.vmBackupPolicy().get(vm.getBackupPolicy().getGuid()).isQuiesceBeforeSnapshot();
            isFrozen = freezeIfRequired(vm, backup, isQuiesceSnapshotSupported);
            snapshot = api.createSnapshot(vm.getUuid(), snapDescription, diskUuids, snapshotCreationTimeout);
        } catch (ExternalAPIException ae) {
            LOGGER.error(ae.getMessage(), ae);
            throw ae;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            if (isFrozen) {
                api.thaw(vm.getUuid(), connection);
            }
            connection.closeConnection();
        }

        return snapshot.id();
    }

    /**
     * Returns whether a freeze actually happened; the caller uses the result to decide whether to
     * thaw.
     */
    private boolean freezeIfRequired(final VirtualMachine vm, Backup backup, boolean isQuiesceSnapshotSupported) {
        if (isQuiesceSnapshotSupported){
            LOGGER.info("Quiesce snapshot is enabled.");
            return freeze(vm, backup);
        }
        return false;
    }

    /**
     * A failed freeze is turned into a warning notification plus onSnapshotQuiesceFailure and
     * returns false, so snapshot creation goes ahead crash-consistent and no thaw is attempted.
     */
    private boolean freeze(VirtualMachine vm, Backup backup) {
        try {
            api.freeze(vm.getUuid(), connection);
        } catch (Exception e) {
            final String message = String.format("File systems freeze could not be done - a crash-consistent snapshot will be created: %s", e.getMessage());

            final BackupSystemNotificationBuilder notificationBuilder = BackupSystemNotificationBuilder.builder()
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_QUIESCE_FAILURE_PROXMOX_RHEV_RHV)
                    .notificationCodeVersion(1)
                    .messageParameters(Map.of("exception", String.valueOf(e.getMessage())))
                    .build();

            onSnapshotQuiesceFailure(notificationBuilder, backup, message);
            return false;
        }
        return true;
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    /**
     * For each given resource, every recorded resource of the same protected entity is finalized;
     * entries deleted on an earlier pass are not found again.
     */
    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        allocatedResources.forEach(this::finalizeImageTransferNotCorrectlyFinalized);
    }

    private void finalizeImageTransferNotCorrectlyFinalized(final AllocatedResource allocatedResource) {
        final String guid = allocatedResource.getProtectedEntity().getGuid();
        finalizeImageTransferNotCorrectlyFinalized(guid);
    }

    /**
     * Any failure is logged at warn and rethrown as ExternalAPIException; an interrupt first
     * restores the thread's interrupt flag. The engine VM UUID is resolved through the local
     * repository, and the connection is always closed.
     */
    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot s) {
        try {
            init();
            // a failed backup may leave an unfinished image transfer that blocks snapshot removal
            finalizeImageTransferNotCorrectlyFinalized(s.getProtectedEntity().getGuid());
            final String vmUuid = repository.virtualMachine().get(s.getProtectedEntity().getGuid()).getUuid();
            api.removeSnapshot(vmUuid, s.getUuid());
        } catch (ExternalAPIException ae) {
            LOGGER.warn(FAILED_TO_REMOVE_SNAPSHOT_ON_RHV, s.getUuid(), s.getSnapshotTime());
            throw ae;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            LOGGER.warn(FAILED_TO_REMOVE_SNAPSHOT_ON_RHV, s.getUuid(), s.getSnapshotTime());
            throw new ExternalAPIException(e);
        } catch (Exception e) {
            LOGGER.warn(FAILED_TO_REMOVE_SNAPSHOT_ON_RHV, s.getUuid(), s.getSnapshotTime());
            throw new ExternalAPIException(e);
        } finally {
            connection.closeConnection();
        }
    }

    /**
     * Scans every allocated resource in the repository and keeps those whose protected entity guid
     * matches.
     */
    private void finalizeImageTransferNotCorrectlyFinalized(String protectedEntityGuid) {
        final List<AllocatedResource> allocatedResources = repository.allocatedResource().listDetailed();
        allocatedResources.stream()
                .filter(allocatedResource -> allocatedResource.getProtectedEntity().getGuid().equals(protectedEntityGuid))
                .forEach(this::finalizeImageTransferAndDeleteAllocatedResource);
    }

    /**
     * The resource string is the image transfer id. The repository entry is deleted only after the
     * finalize succeeds, so on TimeoutException it is kept, logged and left for a later call to
     * retry; other exceptions propagate.
     */
    private void finalizeImageTransferAndDeleteAllocatedResource(final AllocatedResource allocatedResource) {
        try {
            final String imageTransferId = allocatedResource.getResource();
            api.finalizeImageTransfer(imageTransferId, true);
            repository.allocatedResource().delete(allocatedResource.getGuid());
        } catch (TimeoutException e) {
            LOGGER.error(e);
        }
    }

    /**
     * The strategy is built with a null proxy UUID because init calls this method before
     * proxyVmUuid is loaded.
     */
    @Override
    public boolean isProxyVmRequired(final Backup backup) {
        LOGGER.trace("Creating import-export strategy");
        final ImportExportStrategy impExpStrategy = ImportExportStrategyFactory.create(hvManager, backup, null, connection, api, task);
        LOGGER.trace("checking if proxy vm is required");
        return impExpStrategy.isProxyVmRequired();
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        init();
        return dataCollector.fetchMacAddressToVmMap();
    }

    /**
     * Any failure during the check is logged and answered with true, so the caller treats the
     * snapshot as still present; the connection is always closed.
     */
    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        try {
            String vmUuid = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid()).getUuid();
            final boolean exists = api.checkIfSnapshotExistsForVm(snapshot.getUuid(), vmUuid);
            LOGGER.debug("Snapshot with UUID '{}' is present: {}", snapshot.getUuid(), exists);
            return exists;
        } catch (Exception e) {
            LOGGER.error(String.format("Error when checking if snapshot with UUID %s exists, assuming it does", snapshot.getUuid()), e);
            return true;
        } finally {
            connection.closeConnection();
        }
    }

    /**
     * Reads the cached strategy field, so a strategy must already be set, e.g. by
     * isIncrementalExportSupported. Returns false if the strategy reports the VM not ready, or if
     * there is no parent or the parent used a different import/export mode (e.g. parent in one
     * mode, current in another), which forces a full backup. Otherwise it needs a last stored
     * snapshot for the rule only when the strategy requires snapshots.
     */
    @Override
    public boolean isReadyForIncremental(final VirtualMachine vm, final Backup currentBackup, final Backup parentBackup) {
        try {
            if (!importExportStrategy.isVmReadyForIncremental(vm, currentBackup.getBackupRule()))
                return false;
            if (parentBackup == null || parentBackup.getVmExportImportMode() != currentBackup.getVmExportImportMode()) {
                LOGGER.warn("Import/export strategy for this VM has been changed");
                return false;
            }
            if (!isSnapshotBeforeExportRequired())
                return true;
            return vm.getLastStoredSnapshot(currentBackup.getBackupRule()) != null;
        } catch (APIErrorException ae) {
            LOGGER.error(ae.getMessage(), ae);
            throw new ExternalAPIException(ae);
        }
    }

    /**
     * True while the engine still has the VM's last stored snapshot.
     */
    @Override
    public boolean isVmStateRelatedToLastSnapshot(final VirtualMachine virtualMachine, final ProtectedEntitySnapshot lastStoredSnapshot) {
        return api.checkIfSnapshotExistsForVm(lastStoredSnapshot.getUuid(), virtualMachine.getUuid());
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    /**
     * Read from the settings on every call rather than cached by init.
     */
    @Override
    public long getSnapshotRemovalTimeout() {
        return hvManager.getRhvSettings().getRhvSnapshotRemovalTimeout();
    }

    /**
     * Does nothing when no strategy has been cached on this instance.
     */
    @Override
    public void mergeFiles(final BackupFile bff, final BackupFile bfi, final Map<String, String> restoredFiles) throws IOException {
        if(importExportStrategy != null)
            importExportStrategy.mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * init(backup) loads the proxy UUID. If the strategy needs a proxy and none is known, the
     * IllegalArgumentException is wrapped as ExternalAPIException. The strategy is rebuilt with
     * the proxy UUID now loaded and cached for later merge and incremental checks.
     */
    private List<BackupFile> exportVm(final VirtualMachine virtualMachine, final Backup backup, final ProtectedEntitySnapshot lastStoredSnapshot) {
        try {
            this.init(backup);
            if (isProxyVmRequired(backup) && StringUtils.isEmpty(proxyVmUuid))
                throw new IllegalArgumentException("pelnoVo proxy VM UUID is not set - please make sure to scan your oVirt/RHV taskmanager with DISK_ATTACHMENT mode at least once");
            checkIfVmToBackupIsProxy(virtualMachine.getUuid());
            this.importExportStrategy = ImportExportStrategyFactory.create(hvManager, backup, proxyVmUuid, connection, api, task);

            final List<BackupFile> backupFiles;
            if (backup.getType() == BackupType.FULL) {
                backupFiles = exportVmFull(virtualMachine, lastStoredSnapshot, backup);
            } else {
                backupFiles = exportVmIncremental(virtualMachine, lastStoredSnapshot, backup);
            }
            // The recorded amount is the sum of all backup file sizes, e.g. a 1 GiB and a 2 GiB
            // disk plus a 10 KiB metadata file give 3 GiB plus 10 KiB.
            repository.task().addTaskTransferRate(task, backupFiles.stream().mapToLong(BackupFile::getSize).sum(), 0L, true);
            return backupFiles;
        } catch (ExternalAPIException ae) {
            LOGGER.error(ae.getMessage(), ae);
            throw ae;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            this.connection.closeConnection();
        }
    }

    /**
     * The metadata file is always added first, then the disk files. When the strategy requires a
     * snapshot, the engine snapshot with the given UUID is passed as the export point; otherwise
     * null is passed.
     */
    private List<BackupFile> exportVmFull(final VirtualMachine virtualMachine, final ProtectedEntitySnapshot snapshot, final Backup backup) throws Exception {
        List<BackupFile> files = new LinkedList<>();

        final VmService vmService = connection.getVmSvc(virtualMachine.getUuid());

        // allContent(true) makes the engine return the full VM description, which the metadata
        // export writes out.
        final Vm vm = vmService.get().allContent(true).send().vm();
        if (vm.templatePresent()) {
            LOGGER.info("Exporting VM {} with template {}", vm.id(), vm.template().id());
        }
        files.add(metadataManager.exportMetadata(vm, virtualMachine, task, backup));

        final List<Disk> disks = api.fetchDisks(vm.id());
        LOGGER.debug("{} disks fetched", disks.size());

        if (isSnapshotBeforeExportRequired())
            files.addAll(importExportStrategy.exportDisks(virtualMachine, disks,
                    vmService.snapshotsService().snapshotService(snapshot.getUuid()).get().send().snapshot(),
                    backup.getBackupRule()));
        else
            files.addAll(importExportStrategy.exportDisks(virtualMachine, disks, null,
                    backup.getBackupRule()));

        return files;
    }

    /**
     * Order: fetch the VM, reject strategies without incremental support, and fetch disks through
     * the collector. Image-convert strategies then get incremental enabled on each disk. For
     * snapshot strategies the last stored snapshot is read before a new one is created, and disks
     * are exported against that older snapshot.
     */
    private List<BackupFile> exportVmIncremental(final VirtualMachine virtualMachine, final ProtectedEntitySnapshot lastStoredSnapshot, final Backup backup) throws Exception {
        List<BackupFile> files = new LinkedList<>();

        final VmService vmService = connection.getVmSvc(virtualMachine.getUuid());

        // get VM info from manager
        final Vm vm = vmService.get().allContent(true).send().vm();

        if (!importExportStrategy.isIncrementalSupported())
            throw new Exception("Incremental backup is not supported for selected import/export mode");

        // process task disks
        final List<Disk> disks = dataCollector.fetchDisks(virtualMachine.getUuid());

        if (importExportStrategy.isImageConvertRequired()) {
            // Maps each local disk UUID to its excluded-from-backup flag; Collectors.toMap throws
            // on a repeated UUID.
            Map<String, Boolean> vmDiskUUidToExcludedMap = virtualMachineDiskRepository.list(virtualMachine.getGuid()).stream()
                    .collect(Collectors.toMap(VirtualMachineDisk::getUuid, VirtualMachineDisk::isExcludedFromBackup));

            for (Disk disk : disks) {
                api.enableIncrementalInDisk(disk, vmDiskUUidToExcludedMap);
            }
        }

        // get last stored snapshot details from manager
        Snapshot lastStoredSnap = null;
        if (isSnapshotBeforeExportRequired()) {
            lastStoredSnap = api.getSnapshot(lastStoredSnapshot.getUuid(), virtualMachine.getUuid());
            // The new snapshot is created after the previous one was read, and only the previous
            // one is passed to exportDisks below.
            createSnapshot(virtualMachine, null, null, task);
        }

        files.add(metadataManager.exportMetadata(vm, virtualMachine, task, backup));
        files.addAll(importExportStrategy.exportDisks(virtualMachine, disks, lastStoredSnap, backup.getBackupRule()));

        return files;
    }

    /**
     * Metadata and disk files are read before the strategy is built and cached. Image-convert
     * strategies swap the disk list for converted qcow2 files. Disks are then created (each waits
     * for unlock), imported with progress, interfaces mapped from metadata, and the VM restored
     * with its disks attached. Any failure removes created disks and the restored VM, then
     * rethrows the original exception.
     */
    private void importVm(final VirtualMachine virtualMachine,
                          final Backup backup,
                          final ImportTargetProperties properties,
                          final List<RestoredBackupFile> restoredFiles,
                          final FileSystemProgressMonitor fspm) throws Exception {
        // Stays null if createDisks throws, since createDisks removes its own partial disks before
        // rethrowing.
        Map<RestoredBackupFile, Disk> fileDiskMap = null;
        String metadataString = readMetadata(restoredFiles);
        List<RestoredBackupFile> diskFiles = findDiskFiles(restoredFiles);
        restoredVmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        try {
            importExportStrategy = ImportExportStrategyFactory.create(hvManager, backup, proxyVmUuid, connection, api, task);

            if(importExportStrategy.isImageConvertRequired())
                diskFiles = getRestoredBackupFilesAfterConversion(diskFiles);

            fileDiskMap = createDisks(diskFiles);
            Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap = toFileToVmDisk(diskFiles);
            LOGGER.debug("Importing disks ({})", fileDiskMap.size());
            importExportStrategy.importDisks(virtualMachine, fileDiskMap, diskFiles, fileToVmDiskMap, fspm);

            Map<String, DiskInterface> diskIdToInterfaceMap = MetadataParser.getDiskIdToInterfaceMap(metadataString, new ArrayList<>(fileDiskMap.values()), task);
            restoreVM(virtualMachine, properties.getClusterId(), metadataString, fileToVmDiskMap, fileDiskMap, diskIdToInterfaceMap);
        } catch (Exception e) {
            handleCreatingVMException(fileDiskMap);
            throw e;
        }
    }

    /**
     * Only paths ending in ".raw" survive; the others are dropped. For example /r/d1.raw becomes
     * /r/d1.qcow2, and the shared BackupFile is changed in place to QCOW2 with the converted
     * file's length (File.length gives 0 if that file is absent). String.replace rewrites every
     * ".raw" in the path, not only the suffix.
     */
    private List<RestoredBackupFile> getRestoredBackupFilesAfterConversion(List<RestoredBackupFile> restoredBackupFiles) {
        List<RestoredBackupFile> diskFiles = new ArrayList<>();

        restoredBackupFiles.forEach(e -> {
            if(e.getRestorePath().endsWith(".raw")) {
                String newPath = e.getRestorePath().replace(".raw", ".qcow2");
                e.getBackupFile().setFormat(BackupFileFormat.QCOW2);
                e.getBackupFile().setSize(new File(newPath).length());

                diskFiles.add(new RestoredBackupFile(e.getBackupFile(), newPath));
            }
        });

        return diskFiles;
    }

    /**
     * Attached disk ids are read once for the restored VM; entries with no created disk, such as
     * files excluded from restore, are skipped.
     */
    private void attachDisksIfNotAttached(Map<RestoredBackupFile, VirtualMachineDisk> fileVmDiskMap, Map<RestoredBackupFile, Disk> fileDiskMap, Map<String, DiskInterface> diskIdToInterfaceMap) {
        final Set<String> attachedDisks = api.getAttachedDiskIds(restoredVmUuid);

        fileVmDiskMap.entrySet().stream()
                .filter(diskEntry -> fileDiskMap.get(diskEntry.getKey()) != null)
                .forEach(diskEntry -> attachDisk(fileDiskMap, diskIdToInterfaceMap, attachedDisks, diskEntry));
    }

    /**
     * The interface comes from the metadata map and is null when the disk id is not there; the
     * bootable flag comes from the stored VM disk record.
     */
    private void attachDisk(Map<RestoredBackupFile, Disk> fileDiskMap, Map<String, DiskInterface> diskIdToInterfaceMap, Set<String> attachedDisks, Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry) {
        String diskId = fileDiskMap.get(entry.getKey()).id();
        VirtualMachineDisk vmDisk = entry.getValue();

        if (!attachedDisks.contains(diskId)) {
            DiskInterface diskInterface = diskIdToInterfaceMap.get(diskId);
            boolean bootable = vmDisk.isBootable();

            api.attachDiskWithRetries(null, diskId, restoredVmUuid, bootable, diskInterface);
            LOGGER.debug("Attached disk ({}) to restored VM", diskId);
        }
    }

    /**
     * Used by full import; the disk requests are built with a null storage id.
     */
    private Map<RestoredBackupFile, Disk> createDisks(List<RestoredBackupFile> diskFiles) throws InterruptedException, TimeoutException {
        return createDisks(diskFiles, null);
    }

    /**
     * Files excluded from restore are skipped. Each disk is created, then awaited until unlocked.
     * On failure, every disk already finished and the one in flight are removed before rethrowing.
     * disk is reset to null after each put so a later failure does not remove a finished disk
     * twice.
     */
    private Map<RestoredBackupFile, Disk> createDisks(List<RestoredBackupFile> diskFiles, String storageId) throws TimeoutException, InterruptedException {
        LOGGER.debug("Creating {} disks ", diskFiles.size());
        Disk disk = null;
        final Map<RestoredBackupFile, Disk> result = new HashMap<>();
        for(RestoredBackupFile diskFile: diskFiles) {
            final BackupFile backupFile = diskFile.getBackupFile();
            if(backupFile.isExcludedFromRestore(task.getTaskFiles())){
                LOGGER.info("Not creating because disk is excluded from backup");
                continue;
            }

            try {
                DiskRequest diskRequest = createDiskRequest(storageId, backupFile);

                disk = api.createDisk(diskRequest);
                disk = api.waitForDiskUnlock(disk.id());
                result.put(diskFile, disk);
                disk = null;
            } catch (Exception e) {
                api.removeDisksWithRetries(new ArrayList<>(result.values()));
                if (disk != null) {
                    api.removeDisksWithRetries(Collections.singletonList(disk));
                }
                throw e;
            }
        }

        return result;
    }

    /**
     * Image-convert strategies get requests marked with DiskBackup.INCREMENTAL; with no cached
     * strategy, or any other strategy, a plain request is built.
     */
    private DiskRequest createDiskRequest(String storageId, BackupFile backupFile) {
        if (importExportStrategy != null && importExportStrategy.isImageConvertRequired()) {
            return RhvUtil.buildDiskRequest(backupFile, task, storageId, DiskBackup.INCREMENTAL);
        }
        return RhvUtil.buildDiskRequest(backupFile, task, storageId);
    }

    /**
     * Validates that the list is non-empty and uses one mode throughout, then builds the strategy
     * from the first backup and caches it before asking whether merging is needed.
     */
    @Override
    public boolean isMergeRequired(final List<Backup> backups) {
        checkIfBackupListNotEmpty(backups);
        checkIfModeIsSame(backups);
        importExportStrategy = ImportExportStrategyFactory.create(hvManager, backups.get(0), proxyVmUuid, connection, api, task);
        return importExportStrategy.isMergeRequired(backups);
    }

    @Override
    public boolean areSnapshotsRemovedAfterRevert() {
        return true;
    }

    /**
     * The VM is stopped before restoring the snapshot, which is given one minute (60000 ms).
     * Failures are logged and rethrown as ExternalAPIException, and the connection is always
     * closed.
     */
    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot){
        final String snapshotUuid = snapshot.getUuid();
        try {
            final VirtualMachine vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
            stop(vm);
            final String vmUuid = vm.getUuid();

            api.restoreSnapshot(snapshotUuid, vmUuid, TimeUnit.MINUTES.toMillis(1));
        } catch (ExternalAPIException ae) {
            LOGGER.warn(String.format("Failed to revert snapshot %s - %s on RHV", snapshotUuid, snapshot.getSnapshotTime()));
            throw ae;
        } catch (Exception e) {
            LOGGER.warn(String.format("Failed to revert snapshot %s - %s on RHV", snapshotUuid, snapshot.getSnapshotTime()));
            throw new ExternalAPIException(e);
        } finally {
            connection.closeConnection();
        }
    }

    /**
     * Failures are logged and rethrown unchanged; on interrupt the thread's interrupt flag is
     * restored first.
     */
    @Override
    public void stop(VirtualMachine protectedEntity) throws InterruptedException, TimeoutException {
        final String vmUuid = protectedEntity.getUuid();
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

    /**
     * Returns false when no restore on this instance has set restoredVmName; otherwise the VM is
     * found by name and started.
     */
    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        if (restoredVmName == null) {
            return false;
        }
        VirtualMachine virtualMachine = getVirtualMachine(restoredVmName);
        return startVm(virtualMachine.getUuid());
    }

    /**
     * After the start request, Failsafe repeats checkVm under the startup policy; the result comes
     * from the policy's own success flag, not from run().
     */
    private boolean startVm(String vmUuid) {
        LOGGER.info("Starting Virtual Machine: {}", vmUuid);
        VmStartupPolicy startupPolicy = new VmStartupPolicy();

        api.startVm(vmUuid);
        Failsafe.with(startupPolicy.getPolicy()).run(() -> checkVm(vmUuid));

        return startupPolicy.isSuccessful();
    }

    /**
     * Throws while the VM is not UP so the Failsafe policy treats the attempt as failed.
     */
    private void checkVm(String vmUuid) {
        if(!isVmRunning(vmUuid)){
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", vmUuid);
        }
    }

    private boolean isVmRunning(String id){
        return api.getVm(id).status() == VmStatus.UP;
    }

    /**
     * Exactly one VM with this name must exist; zero or several matches throw. Through listVMs
     * this also runs init() and lists every VM from the engine.
     */
    private VirtualMachine getVirtualMachine(String restoredVmName) {
        final List<VirtualMachine> virtualMachines = listVMs().stream().filter(vm -> vm.getName().equals(restoredVmName)).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(virtualMachines) || virtualMachines.size() > 1) {
            throw new ProtectedEntityNotStartedException(String.format("Cannot determine Virtual Machine (%s instances of %s)", virtualMachines.size(), restoredVmName));
        }
        return virtualMachines.get(0);
    }

    /**
     * Reuses the cached strategy or lazily creates one, then asks whether it exports from a
     * snapshot.
     */
    @Override
    public boolean isSnapshotBeforeExportRequired() {
        importExportStrategy = createImportExportStrategy();

        return importExportStrategy.isSnapshotRequired();
    }

    /**
     * A strategy that exports without snapshots always counts as having an incremental snapshot
     * available.
     */
    @Override
    public boolean isIncSnapshotAvailable(final VirtualMachine entity, final BackupRule backupRule) {
        if (!isSnapshotBeforeExportRequired())
            return true;
        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    /**
     * When created here the strategy has a null backup and the current proxyVmUuid; later explicit
     * factory calls overwrite it.
     */
    public ImportExportStrategy createImportExportStrategy() {
        if (importExportStrategy == null) {
            importExportStrategy = ImportExportStrategyFactory.create(hvManager, null, proxyVmUuid, connection, api, task);
        }
        return importExportStrategy;
    }

    /**
     * Snapshot-free strategies never need an incremental snapshot; otherwise the base class
     * decides.
     */
    @Override
    public boolean isIncSnapRequired(final VirtualMachine protectedEntity) {
        importExportStrategy = createImportExportStrategy();
        if (importExportStrategy.isSnapshotRequired())
            return super.isIncSnapRequired(protectedEntity);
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

    /**
     * Only raw disk files are converted; metadata and non-raw disks are skipped.
     */
    @Override
    public void convertFiles(List<BackupFile> fullBackupFiles, Map<String, String> restoredFiles) {
        fullBackupFiles.stream().filter(e -> e.getFormat().getType() == BackupFileType.DISK && e.getFormat().isRaw())
                .forEach(e -> RhvUtil.convert(restoredFiles, e));
    }

    /**
     * Opening the connection is the whole test; any failure is wrapped with the manager type's
     * label, and the connection is always closed.
     */
    @Override
    public void checkHypervisorManagerConnectivity() {
        try {
            this.connection.getConnection();
        } catch (Exception e) {
            throw new ExternalAPIException(e,
                    "Failed to test Connectivity for " + hvmType.getLabel());
        } finally {
            this.connection.closeConnection();
        }
    }

    /**
     * The version string is built by the API wrapper from the engine's reported version.
     */
    @Override
    public String fetchVersion() {
        return api.prepareVersionString();
    }

}
