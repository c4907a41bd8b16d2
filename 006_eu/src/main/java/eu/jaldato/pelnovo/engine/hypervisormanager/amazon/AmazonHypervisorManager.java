/*
 * Connects the engine's hypervisor-manager contract to an EC2-style compute API. It lists regions,
 * zones, key pairs, subnets, NICs, instances and disks, and it runs backup export, import and
 * snapshot revert. Nearly every cloud call goes through apiFactory.create(). Tag maps from
 * tagOrchestrator mark what each task or snapshot creates, so later list-by-tag calls can find
 * those resources and delete them. Export writes an instance-metadata JSON file and hands the
 * disks to the strategy chosen by importExportStrategyFactory. Import restores volumes, builds or
 * reuses an image, launches an instance and attaches the remaining volumes.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon;

import com.google.gson.GsonBuilder;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BaseImage;
import eu.jaldato.pelnovo.engine.api.domain.BaseImageCreationConfig;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InheritableBoolean;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.HypervisorManagerLocalResourceFetcher;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.AwsTagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.clientdirector.DefaultAWSClientDirector;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.clientdirector.RegionScopedClientDirector;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.clientdirector.ZadaraClientDirector;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.disklister.DefaultDiskLister;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.disklister.DiskLister;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.disklister.ZadaraDiskLister;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.InstanceMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.RestoredVolume;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.SnapshotImage;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VmDiskVolume;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VolumeMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VolumeSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.ApiVmInfoFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vmlister.DefaultVmLister;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vmlister.VmLister;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vmlister.ZadaraVmLister;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.importexportstrategy.ImportExportStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.model.timeoutpolicy.core.DefaultAWSTimeoutPolicy;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.model.timeoutpolicy.usecase.AWSTimeOutPolicy;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.ZadarSupportRouter;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.factory.SnapshotReverterFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.model.RevertCommand;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.urlnormalizer.core.ZadaraUrlNormalizer;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadarametaservicevalidator.core.ZadaraMetadataServiceValidator;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.notification.ServerNotificationApi;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.util.gson.GsonUtil;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.regions.RegionMetadata;
import software.amazon.awssdk.regions.internal.util.EC2MetadataUtils;
import software.amazon.awssdk.services.ec2.model.AvailabilityZone;
import software.amazon.awssdk.services.ec2.model.Ec2Exception;
import software.amazon.awssdk.services.ec2.model.Image;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.InstanceNetworkInterface;
import software.amazon.awssdk.services.ec2.model.Region;
import software.amazon.awssdk.services.ec2.model.SecurityGroup;
import software.amazon.awssdk.services.ec2.model.Snapshot;
import software.amazon.awssdk.services.ec2.model.Subnet;
import software.amazon.awssdk.services.ec2.model.Volume;

/**
 * Each object is bound to one hypervisor manager and one task, both passed to the superclass. Task
 * state steers most methods here: compute zone, data center, backup type, restored networks, base
 * image and restore access key.
 */
public class AmazonHypervisorManager extends AbstractHypervisorManager {

    private static final Logger log = LogManager.getLogger(AmazonHypervisorManager.class);
    /**
     * Compared in isVmRunning with the state code the API reports for an instance. Any other code
     * counts as not running.
     */
    private static final int VM_RUNNING_STATE = 16;
    /**
     * Builds the task and snapshot tag maps. The same maps are used when creating resources and
     * when listing them for cleanup, so creation and cleanup agree only because they share this
     * one orchestrator.
     */
    private final TagOrchestrator tagOrchestrator;
    /**
     * Supplies separate timeouts for volume actions, snapshot creation, image creation and
     * instance creation. Each blocking call in this class passes the timeout that matches its
     * operation.
     */
    private final AWSTimeOutPolicy timeOutPolicy;
    /**
     * Assigned right after the instance launches, before any volume is attached.
     * revertSnapshotOnHv launches an instance too but does not assign this field.
     */
    private String restoredVmId; // id of the instance created by the last import, used when starting it
    /**
     * getMetadataFileName picks metadata.json for FULL backups and metadata.json.inc for every
     * other backup type.
     */
    private final static String METADATA_FILE_NAME = "metadata.json";
    private final static String METADATA_FILE_NAME_INC = "metadata.json.inc";
    /**
     * create() is called again for each cloud operation in this class, and no returned object is
     * kept in a field. finalize closes this factory.
     */
    private final AmazonApiFactory apiFactory;
    /**
     * Supplied by the static factory method for the chosen manager type. listVMs only delegates to
     * it, as listVmDisks does to diskLister.
     */
    private final VmLister vmLister;
    private final AmazonMapper mapper;
    /**
     * Built in the constructor from the same apiFactory, task and tagOrchestrator. create() is
     * called on each use to get the export/import strategy, which decides incremental support,
     * merging, backup copy and volume transfer.
     */
    private final ImportExportStrategyFactory importExportStrategyFactory;
    private final DiskLister diskLister;

    /**
     * Private, so objects come only from createDefault and createForZadara. Those methods choose
     * the client, tag orchestrator, lister and disk lister for one manager type.
     */
    private AmazonHypervisorManager(HypervisorManager hvManager,
                                    Task task,
                                    HypervisorManagerType hvType,
                                    AmazonApiFactory apiFactory,
                                    final TagOrchestrator tagOrchestrator,
                                    final AWSTimeOutPolicy timeOutPolicy,
                                    final VmLister vmLister,
                                    final AmazonMapper mapper,
                                    final DiskLister diskLister) {
        super(hvType, hvManager, task, BackupFileFormat.VM_META_JSON, BackupFileFormat.VM_META_JSON_INC);
        this.tagOrchestrator = tagOrchestrator;
        this.timeOutPolicy = timeOutPolicy;
        this.vmLister = vmLister;
        this.apiFactory = apiFactory;
        this.diskLister = diskLister;
        this.importExportStrategyFactory = new ImportExportStrategyFactory(apiFactory, task, tagOrchestrator);
        this.mapper = mapper;
    }

    /**
     * Closes the API factory when the object is finalized. super.finalize sits in the finally
     * block, so it runs even when close throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            apiFactory.close();
        } finally {
            super.finalize();
        }
    }

    /**
     * Each region the account lists becomes one DataCenter, in the order listRegions returns them.
     */
    @Override
    public List<DataCenter> listDataCenters() {
        return apiFactory.create()
                .listRegions()
                .stream()
                .map(this::parseToDataCenter)
                .collect(Collectors.toList());
    }

    private DataCenter parseToDataCenter(Region modelRegion) {
        // A region named "symphony" skips the SDK metadata lookup and becomes a fixed DataCenter
        // tied to this manager's name and guid.
        if (isSymphony(modelRegion)) {
            return new DataCenter("Symphony", "Symphony", hvManager.getNameAndGuid());
        }
        // Any other name is resolved through the SDK's Region.of, and the mapper builds the
        // DataCenter from that region's metadata.
        software.amazon.awssdk.regions.Region region = software.amazon.awssdk.regions.Region.of(modelRegion.regionName());
        RegionMetadata meta = region.metadata();
        return mapper.toDataCenter(meta);
    }

    private boolean isSymphony(Region modelRegion) {
        return modelRegion.regionName().equals("symphony");
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        // For the type built by createForZadara, no clusters are listed and no API request is
        // made.
        if (hvmType == HypervisorManagerType.ZADARA) {
            log.debug("Skipping listing clusters for Zadara");
            return Collections.emptyList();
        }
        // Every region the SDK knows is visited through a client scoped to that region, so one
        // call makes one zone-listing request per region. Each zone found maps to one
        // HypervisorCluster.
        return software.amazon.awssdk.regions.Region.regions()
                .stream()
                .flatMap(region -> apiFactory.create()
                        .listZonesForRegion(RegionScopedClientDirector.create(region, hvManager).create()).stream())
                .map(mapper::toHypervisorCluster)
                .collect(Collectors.toList());
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        // Resolved once before the stream, so the repository lookup is not repeated for each key.
        String tasksDataCenterGuid = getDataCenterGuid();

        return apiFactory.create()
                .listKeyPairs()
                .stream()
                .map(mapper::toAccessKey)
                .filter(key -> filterKeysByDataCenterGuid(key, tasksDataCenterGuid))
                .toList();
    }

    /**
     * Prefers the task's data center. If the task has none, it uses the data center of the stored
     * cluster for the task's compute zone. With neither, it returns an empty string, which
     * filterKeysByDataCenterGuid reads as "keep every key".
     */
    private String getDataCenterGuid() {
        if (task.getDataCenter() != null) {
            return task.getDataCenter().getGuid();
        } else if (task.getComputeZone() != null) {
            HypervisorCluster hvCluster = repository.hypervisorCluster().get(task.getComputeZone().getGuid());

            return hvCluster.getDataCenter().getGuid();
        }

        return "";
    }

    private boolean filterKeysByDataCenterGuid(AccessKey key, String tasksDataCenterGuid) {
        // A null or blank guid turns filtering off, so every key pair is returned rather than
        // none.
        if (tasksDataCenterGuid == null || tasksDataCenterGuid.isBlank()) {
            log.warn("Couldn't find DataCenter for the task. Not filtering out the access keys.");

            return true;
        }

        // Otherwise a key is kept only when its data center guid equals the task's guid exactly.
        return key.getDataCenter().getGuid().equals(tasksDataCenterGuid);
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 0;
    }


    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return Collections.emptyList();
    }


    /**
     * Full export uses the snapshot passed in; exportIncremental takes its own snapshot instead.
     * The returned list holds the metadata file first, then the strategy's volume files.
     */
    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) {
        List<BackupFile> files = new ArrayList<>();
        String vmUuid = protectedEntity.getUuid();
        try {
            // The proxy check and a cancellation check both run before any API call is made.
            checkIfVmToBackupIsProxy(vmUuid);
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            // The instance is read live, so the exported metadata reflects its current
            // configuration rather than the stored VM record.
            Instance instance = apiFactory.create()
                    .getInstance(vmUuid);

            BackupFile metadata = exportMetadata(protectedEntity, instance);
            files.add(metadata);
            // Checked again between steps, so a cancel stops the export before the volume transfer
            // starts.
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            List<BackupFile> volumes = importExportStrategyFactory.create().exportFull(protectedEntity, snapshot);
            files.addAll(volumes);
            return files;
        } catch (InterruptedException interruptedException) {
            // The interrupt flag is restored before wrapping, so callers further up still see the
            // interruption.
            Thread.currentThread()
                    .interrupt();
            throw new ExternalAPIException(interruptedException);
        } catch (ExternalAPIException apiException) {
            // An error that is already wrapped passes through unchanged instead of gaining a
            // second ExternalAPIException layer. Any other exception is wrapped once.
            throw apiException;
        } catch (Exception exception) {
            throw new ExternalAPIException(exception);
        }
    }

    /**
     * Tests case-insensitively whether the platform string contains "windows". A null platform
     * counts as non-Windows, so such instances follow the Linux base-image setting.
     */
    private boolean isWindows(Instance instance) {
        String windows = "windows";
        String instancePlatform = instance.platformAsString();

        return instancePlatform != null && instancePlatform.toLowerCase()
                .contains(windows);
    }

    @Override
    public boolean isBaseImageRequiredInIncremental() {
        return false;
    }

    /**
     * Returns the new image id. It returns null when no disk is marked bootable or the platform
     * setting says no base image is needed. The image carries the snapshot tag built from
     * generatedSnapUuid, the same kind of tag that removeSnapshotOnProvider and revertSnapshotOnHv
     * use to find images again.
     */
    private String createImageIfRequired(VirtualMachine vm,
                                         Instance instance,
                                         List<VirtualMachineDisk> disks,
                                         String generatedSnapUuid)
            throws TimeoutException, InterruptedException {
        // Only the first bootable disk counts, and its size is passed as the image's disk size.
        VirtualMachineDisk bootableDisk = disks.stream()
                .filter(VirtualMachineDisk::isBootable)
                .findFirst()
                .orElse(null);
        if (bootableDisk != null && isBaseImageRequired(vm, instance)) {
            OffsetDateTime now = OffsetDateTime.now();
            String name = ProtectedEntityUtil.genShortClonedVmName(vm.getName(), 255, now, null);
            long diskSizeBytes = bootableDisk.getSize();

            Map<String, String> snapshotTag = tagOrchestrator.buildSnapshotTag(generatedSnapUuid);
            // createSnapshotOnHv waits for this image to become available only after the disk
            // snapshots have been requested.
            Image image = apiFactory.create()
                    .createImage(instance, name, diskSizeBytes, snapshotTag, null);
            return image.imageId();
        }
        return null;
    }

    /**
     * Bundles the live instance and its security groups into one JSON file under the task's
     * staging path. importFull later reads this file back through parseInstanceMetadata to rebuild
     * the instance.
     */
    private BackupFile exportMetadata(VirtualMachine vm, Instance instance) throws IOException {
        log.info("Exporting instance metadata");
        InstanceMetadata metadata = new InstanceMetadata();
        metadata.setInstance(instance);

        List<SecurityGroup> groups = apiFactory.create()
                .listSecurityGroups(instance);
        metadata.setSecurityGroups(groups);

        String metaFilePath = new LegacyExportStagingPath(task, vm).filePath(getMetadataFileName());
        return FileUtil.writeJsonToFile(metadata, metaFilePath, getMetadataBackupFileFormat());
    }

    private String getMetadataFileName() {
        // Both this method and getMetadataBackupFileFormat switch on the same condition, so a
        // backup's metadata file name and its format always come from the same pair.
        return task.getBackupType() == BackupType.FULL ? METADATA_FILE_NAME : METADATA_FILE_NAME_INC;
    }

    private BackupFileFormat getMetadataBackupFileFormat() {
        return task.getBackupType() == BackupType.FULL ? metadataFormat : incrementalMetadataFormat;
    }

    /**
     * Unlike exportFull, this method takes a fresh snapshot through createSnapshot and hands it to
     * the strategy. The file list has the same shape: metadata first, then volumes.
     */
    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity,
                                              Backup backup,
                                              ProtectedEntitySnapshot lastStoredSnapshot) {
        ArrayList<BackupFile> files = new ArrayList<>();
        String vmUuid = protectedEntity.getUuid();
        try {
            checkIfVmToBackupIsProxy(vmUuid);
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            // The snapshot is taken after the proxy and cancellation checks and before the
            // instance is read for metadata.
            ProtectedEntitySnapshot snapshot = createSnapshot(protectedEntity, null, backup, task);

            Instance instance = apiFactory.create()
                    .getInstance(vmUuid);

            BackupFile metadata = exportMetadata(protectedEntity, instance);
            files.add(metadata);
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            List<BackupFile> volumes = importExportStrategyFactory.create()
                    .exportIncremental(protectedEntity, snapshot);
            files.addAll(volumes);
            return files;
        } catch (InterruptedException interruptedException) {
            Thread.currentThread()
                    .interrupt();
            throw new ExternalAPIException(interruptedException);
        } catch (ExternalAPIException apiException) {
            throw apiException;
        } catch (Exception exception) {
            throw new ExternalAPIException(exception);
        }
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        // Support is decided by the strategy the factory returns, not by this class.
        return importExportStrategyFactory.create().isIncrementalExportSupported();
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
    public Backup getParentBackup(Backup backup) {
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // Terminates the instance whose id is the entity's uuid, and reports true once the call
        // returns.
        apiFactory.create()
                .terminateInstance(protectedEntity.getUuid());
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return importExportStrategyFactory.create().isMergeRequired(backups);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        importExportStrategyFactory.create().mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        return true;
    }

    @Override
    public List<VirtualMachine> listVMs() {
        return vmLister.list();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return this.diskLister.list(vmUuidToNameAndGuidMap);
    }

    @Override
    public List<Network> listNetworks() {
        // Each subnet becomes a Network tied to this manager. checkNetworkByHvCluster then narrows
        // the list to the task's compute zone when both sides are known.
        return apiFactory.create()
                .listSubnets()
                .stream()
                .map(subnet -> mapper.toNetwork(subnet, hvManager))
                .filter(this::checkNetworkByHvCluster)
                .toList();
    }

    /**
     * Leans toward inclusion: the network is kept when it has no cluster, when the task has no
     * compute zone, or when comparing throws. Example: task zone guid G and network cluster guid H
     * give false, while a network with no cluster gives true.
     */
    private boolean checkNetworkByHvCluster(Network network) {
        try {
            if (network.getHvCluster() == null || task.getComputeZone() == null) {
                log.debug("Can't filter out network with uuid: {}", network.getUuid());
                return true;
            }
            return task.getComputeZone().getGuid().equals(network.getHvCluster().getGuid());
        } catch (Exception e) {
            log.warn("Error occurred while filtering network: {}, {}", network.getUuid(), e.getMessage());
            return true;
        }
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // A task without a compute zone passes null as the zone argument of the repository query.
        String computeZoneGuid = task.getComputeZone() != null ? task.getComputeZone().getGuid() : null;
        // Only NICs whose network uuid is among the networks stored for this manager, and for the
        // compute zone when one is set, survive the final filter.
        List<String> networksUuidsToInclude = repository.network().list(
                        null,
                        task.getHypervisorManager().getGuid(),
                        null,
                        null,
                        null,
                        computeZoneGuid)
                .stream()
                .map(Network::getUuid)
                .toList();

        // Keeps only instances in the same availability zone as the machine running this code.
        // That zone is read from the EC2 instance metadata service once for each instance
        // compared. Instance ids become map keys, so a repeated id would make toMap throw
        // IllegalStateException.
        return apiFactory.create()
                .listInstances()
                .stream()
                .filter(instance -> StringUtils.equalsIgnoreCase(instance.placement().availabilityZone(),
                        EC2MetadataUtils.getInstanceInfo().getAvailabilityZone()))
                .collect(Collectors.toMap(
                        Instance::instanceId,
                        Instance::networkInterfaces))
                .entrySet()
                .stream()
                .map(entry -> entry.getValue()
                        .stream()
                        .map(nic -> mapper.toNic(
                                entry.getKey(),
                                nic,
                                apiFactory.create()
                                        .findInstanceNetworkTags(nic.networkInterfaceId())))
                        .toList())
                .flatMap(Collection::stream)
                .filter(nic -> networksUuidsToInclude.contains(nic.getNetworkUuid()))
                .toList();
    }

    /**
     * Maps every local MAC address to this machine's own instance id, so the map describes only
     * the proxy. Duplicate MACs make toMap throw, and any failure, including a metadata-service
     * error, becomes an ExternalAPIException.
     */
    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        try {
            return ProtectedEntityUtil.getLocalMacAddresses()
                    .stream()
                    .collect(Collectors.toMap(
                            Function.identity(),
                            macAddress -> EC2MetadataUtils.getInstanceId()));
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Could not fetch Mac address. Reason:" + e.getMessage());
        }
    }


    /**
     * The AWS type gets its fixed label; every other type gets the other label.
     */
    @Override
    public String fetchVersion() {
        return hvmType == HypervisorManagerType.AWS ? "Amazon HVM" : "zCompute";
    }

    /**
     * The steps must run in this order: verify, import volumes, take out the root volume, pick a
     * base image, build or fetch the image, launch the instance, then attach the other volumes. On
     * failure, task-tagged instances are terminated and task-tagged volumes deleted.
     * cleanupAfterTask runs on success and failure alike. The returned inventory is always empty.
     */
    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm,
                                              Backup backup,
                                              ImportTargetProperties properties,
                                              List<RestoredBackupFile> restoredFiles,
                                              FileSystemProgressMonitor progressMonitor) {
        // Decided before the try block, so the finally block can tell whether a copied image must
        // be removed.
        boolean isImportToAnotherRegion = isImportToAnotherRegion(vm, properties);
        BaseImage baseImage = null;
        try {
            verifyImportTask(task);
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            List<RestoredVolume> volumeBackupFiles = toVolumeBackupFiles(restoredFiles);

            List<VmDiskVolume> restoredVolumes = importExportStrategyFactory.create()
                    .importVolumes(volumeBackupFiles, progressMonitor);
            Optional<VmDiskVolume> rootDeviceOptional = findRootDevice(restoredVolumes);
            // The bootable volume is taken out of the list because getOrCreateImage consumes it:
            // it snapshots the volume and then deletes it. It therefore must not reach
            // attachVolumes.
            rootDeviceOptional.ifPresent(restoredVolumes::remove);
            VmDiskVolume rootDevice = rootDeviceOptional.orElse(null);

            // A base image on the task with a non-blank uuid wins over the one recorded on the
            // backup.
            baseImage = getBaseImageForImport(backup, task);

            String restoredName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
            // When the destination cluster differs, the image is copied using the source data
            // center's uuid as its region. The BaseImage object's uuid is then switched in place
            // to the copy's id, so later steps and the finally block use the copy.
            if (baseImage != null && isImportToAnotherRegion) {

                String sourceRegion = getSourceRegion(vm);

                String newImageId = copyImageToAnotherRegion(baseImage.getUuid(), sourceRegion);
                baseImage.setUuid(newImageId);
            }

            // A restored root volume produces a fresh image; otherwise the chosen base image is
            // reused. Having neither fails the import.
            Image image = getOrCreateImage(baseImage, restoredName, rootDevice, restoredFiles);

            Instance instance = createInstance(restoredName, image, restoredFiles);

            // Stored before volumes are attached. startProtectedEntity later starts this instance.
            this.restoredVmId = instance.instanceId();

            attachVolumes(instance, restoredVolumes);

        } catch (ExternalAPIException e) {
            // Cleanup runs first, then the already-wrapped error is rethrown unchanged. The
            // branches below clean up in the same way but wrap the error once.
            cleanupOnTaskFailure();
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread()
                    .interrupt();
            cleanupOnTaskFailure();
            throw new ExternalAPIException(e);
        } catch (Exception e) {
            cleanupOnTaskFailure();
            throw new ExternalAPIException(e);
        } finally {
            // Runs on success too. It removes task-tagged images and snapshots, including any
            // image built from the root volume during this task, since that image carries the task
            // tag.
            cleanupAfterTask();

            // baseImage's uuid now names the copy, so only that copy is deregistered.
            if (baseImage != null && isImportToAnotherRegion) {
                removeImageFromAnotherRegion(baseImage.getUuid());
            }
        }
        return InstanceScopedInventory.EMPTY;
    }

    private String getSourceRegion(VirtualMachine vm) {
        // The source VM's data center uuid is used as the source region for the image copy.
        return repository.dataCenter()
                .get(vm.getDataCenter().getGuid())
                .getUuid();
    }

    private void removeImageFromAnotherRegion(String imageId) {
        apiFactory.create()
                .deregisterImage(imageId);

    }

    /**
     * True only when the destination cluster id resolves to a stored cluster whose guid differs
     * from the VM's cluster guid. An unknown destination id gives false.
     */
    private boolean isImportToAnotherRegion(VirtualMachine vm, ImportTargetProperties properties) {
        HypervisorCluster destinationCluster = repository.hypervisorCluster()
                .getByUuid(properties.getClusterId());
        return destinationCluster != null && !vm.getHvCluster()
                .getGuid()
                .equals(destinationCluster.getGuid());
    }

    private String copyImageToAnotherRegion(String imageId, String sourceRegion) throws InterruptedException,
            TimeoutException {

        return apiFactory.create().copyImage(imageId, sourceRegion);
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return false;
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup parentBackup) {
        // A change in whether a base image is required, compared with the parent backup, makes the
        // VM not ready. Only when the requirement is unchanged does the strategy decide.
        if (hasBaseImageRequirementChanged(protectedEntity, parentBackup)) {
            log.warn("Parent full backup has different base image requirements than hypervisor taskmanager");
            return false;
        }

        return importExportStrategyFactory.create()
                .isReadyForIncremental(task, parentBackup);
    }

    /**
     * Example: the parent backup has a base image but the VM's effective settings no longer
     * require one for this platform. That gives true, and isReadyForIncremental returns false.
     */
    private boolean hasBaseImageRequirementChanged(VirtualMachine vm, Backup parentBackup) {
        // The instance is read live, so the current platform decides which setting is compared
        // with the parent backup.
        Instance instance = apiFactory.create()
                .getInstance(vm.getUuid());
        boolean isBaseImagePresent = parentBackup.getBaseImage() != null;

        if (isWindows(instance)) {
            return isBaseImagePresent != isWindowsImageRequired(vm);
        } else {
            return isBaseImagePresent != isLinuxImageRequired(vm);
        }
    }

    /**
     * The zone is checked before the base image, and either check can stop the import before any
     * volume is restored.
     */
    private void verifyImportTask(Task task) {
        verifyAvailabilityZone(task);
        verifyBaseImage(task);
    }

    private void verifyBaseImage(Task task) {
        BaseImage baseImage = task.getBaseImage();
        // The check is skipped when the task has no base image or its uuid is blank. Otherwise the
        // lookup result is discarded, and the call itself is the check.
        if (baseImage == null || StringUtils.isBlank(baseImage.getUuid())) {
            return;
        }

        apiFactory.create()
                .getImage(baseImage.getUuid());
    }

    /**
     * Returns false without error when the task has no compute zone. A zone name missing from the
     * listed zones, compared ignoring case, throws.
     */
    private boolean verifyAvailabilityZone(Task task) {
        NameAndGuid taskZone = task.getComputeZone();
        if (taskZone == null) {
            return false;
        }

        if (checkIfAvailabilityZoneExists(taskZone.getName()).isPresent()) {
            return true;
        }

        throw new ExternalAPIException(taskZone + " is not a valid AWS availability zone");
    }

    private Optional<AvailabilityZone> checkIfAvailabilityZoneExists(String taskZone) {
        return apiFactory.create()
                .listZones()
                .stream()
                .filter(zone -> zone.zoneName()
                        .equalsIgnoreCase(taskZone))
                .findAny();
    }

    /**
     * Keeps only disk files and pairs each one with the disk-metadata file that has the same VM
     * disk guid. A disk without such a file gets null as its metadata.
     */
    private List<RestoredVolume> toVolumeBackupFiles(List<RestoredBackupFile> files) {
        Map<String, RestoredBackupFile> vmDiskToMetadataFile = mapVmDiskGuidToMetadata(files);
        return files.stream()
                .filter(file -> file.getBackupFile()
                        .isDisk())
                .map(file -> new RestoredVolume(vmDiskToMetadataFile.get(file.fetchVmDiskGuid()), file))
                .collect(Collectors.toList());
    }

    private Map<String, RestoredBackupFile> mapVmDiskGuidToMetadata(List<RestoredBackupFile> restoredFiles) {
        // Both the full and the incremental disk-metadata formats count. Two metadata files for
        // the same disk guid make toMap throw IllegalStateException.
        return restoredFiles.stream()
                .filter(file -> Set.of(BackupFileFormat.DISK_META_JSON, BackupFileFormat.DISK_META_JSON_INC)
                        .contains(file.getBackupFile()
                                .getFormat()))
                .collect(Collectors.toMap(RestoredBackupFile::fetchVmDiskGuid, Function.identity()));
    }

    /**
     * When the instance is outside the proxy's availability zone, the volumes are first moved to
     * the instance's zone. Each volume is then attached, one call at a time, at the device path
     * recorded on its original disk.
     */
    private void attachVolumes(Instance instance,
                               List<VmDiskVolume> vmDiskVolumes)
            throws TimeoutException, InterruptedException {

        boolean isInProxyZone = isInProxyAvailabilityZone(instance);
        List<VmDiskVolume> toAttach;
        if (!isInProxyZone) {
            String availabilityZone = instance.placement()
                    .availabilityZone();
            toAttach = move(vmDiskVolumes, availabilityZone);
        } else {
            toAttach = vmDiskVolumes;
        }

        for (VmDiskVolume vmDiskVolume : toAttach) {
            Volume volume = vmDiskVolume.getVolume();
            VirtualMachineDisk vmDisk = vmDiskVolume.getVmDisk();
            apiFactory.create()
                    .attachVolume(
                            volume.volumeId(),
                            instance.instanceId(),
                            vmDisk.getDevicePath(),
                            timeOutPolicy.getVolumeActionsTimeout());
        }
    }

    private List<VmDiskVolume> move(List<VmDiskVolume> volumes, String availabilityZone)
            throws TimeoutException, InterruptedException {

        // Each move returns a new VmDiskVolume, which takes the original's place in the returned
        // list. Input order is kept.
        List<VmDiskVolume> movedVolumes = new ArrayList<>();

        for (VmDiskVolume volume : volumes) {
            log.debug("Moving restored volumes to availability zone {}", availabilityZone);

            VmDiskVolume movedVolume = apiFactory.create()
                    .move(
                            volume,
                            availabilityZone,
                            timeOutPolicy.getSnapCreationTimeout(),
                            timeOutPolicy.getVolumeActionsTimeout());

            movedVolumes.add(movedVolume);
        }

        return movedVolumes;
    }

    private boolean isInProxyAvailabilityZone(Instance instance) {
        // The proxy's zone is read from the instance metadata service of the machine running this
        // code. The comparison is exact and case-sensitive.
        String proxyZone = EC2MetadataUtils.getInstanceInfo().getAvailabilityZone();
        String instanceZone = instance.placement()
                .availabilityZone();
        return instanceZone.equals(proxyZone);
    }

    /**
     * Deletes every image carrying this task's tag, each together with its snapshot, and then
     * every remaining tagged snapshot. Images go first because a snapshot that backs a registered
     * image cannot be deleted while that image exists.
     */
    private void cleanupAfterTask() {
        Map<String, String> taskTag = tagOrchestrator.buildTaskTag(task);
        cleanupImages(taskTag);
        cleanupSnapshots(taskTag);
    }

    private void cleanupSnapshots(Map<String, String> tags) {
        apiFactory.create()
                .listSnapshots(null, tags)
                .stream()
                .map(Snapshot::snapshotId)
                .forEach(snapshotId -> apiFactory.create()
                        .deleteSnapshot(snapshotId));
    }

    private void cleanupImages(Map<String, String> tags) {
        apiFactory.create()
                .listImages(tags)
                .stream()
                .map(Image::imageId)
                .forEach(imageId -> apiFactory.create()
                        .deleteImageAndSnapshot(imageId));
    }


    /**
     * Used only on failure. Instances tagged for this task are terminated first, then volumes with
     * that tag are deleted.
     */
    private void cleanupOnTaskFailure() {
        Map<String, String> taskTag = tagOrchestrator.buildTaskTag(task);
        cleanupInstances(taskTag);
        cleanupVolumes(taskTag);
    }

    private void cleanupVolumes(Map<String, String> tags) {
        apiFactory.create()
                .listVolumes(tags)
                .forEach(this::tryDeleteVolume);
    }

    private void cleanupInstances(Map<String, String> tags) {
        apiFactory.create()
                .listInstances(tags)
                .stream()
                .map(Instance::instanceId)
                .forEach(instanceId -> apiFactory.create()
                        .terminateInstance(instanceId));
    }

    /**
     * Timeouts and interruptions are logged and swallowed, so cleanup moves on to the next volume;
     * an interruption also restores the interrupt flag. Any other exception still propagates out
     * of the cleanup.
     */
    private void tryDeleteVolume(Volume volume) {
        try {
            apiFactory.create()
                    .deleteVolume(volume.volumeId(), timeOutPolicy.getVolumeActionsTimeout());
        } catch (TimeoutException e) {
            log.warn("Failed to delete volume {}", volume.volumeId(), e);
        } catch (InterruptedException e) {
            Thread.currentThread()
                    .interrupt();
            log.warn("Failed to delete volume {}", volume.volumeId(), e);
        }
    }

    /**
     * Rebuilds the instance from the backed-up metadata and applies the task's network, key pair
     * and security-group choices. It then sets the name, the new image and the task tag. The tag
     * lets cleanupOnTaskFailure terminate the instance if a later step fails.
     */
    private Instance createInstance(String name,
                                    Image image,
                                    List<RestoredBackupFile> restoredFiles)
            throws TimeoutException, InterruptedException, IOException {

        InstanceMetadata originalMetadata = parseInstanceMetadata(restoredFiles);
        replaceNetworks(originalMetadata);
        replaceKeyName(originalMetadata);
        List<SecurityGroup> importedGroups = getOrCreateSecurityGroups(originalMetadata);
        originalMetadata.setSecurityGroups(importedGroups);
        Map<String, String> taskTag = tagOrchestrator.buildTaskTag(task);
        originalMetadata.setName(name);
        originalMetadata.setImageId(image.imageId());
        originalMetadata.setTags(taskTag);

        return apiFactory.create()
                .runInstance(originalMetadata, timeOutPolicy.getInstanceCreationTimeout());
    }

    /**
     * With no restore access key, the key name is cleared, so the new instance launches without a
     * key pair instead of with the original one.
     */
    private void replaceKeyName(InstanceMetadata originalMetadata) {
        if (task.getRestoreAccessKey() == null) {
            originalMetadata.setKeyName(null);
            return;
        }
        AccessKey accessKey = repository.accessKey()
                .get(task.getRestoreAccessKey()
                        .getGuid());
        originalMetadata.setKeyName(accessKey.getName());
    }

    /**
     * A backed-up group is reused only when its id still exists and its VPC matches the target VPC
     * in the metadata. Otherwise a copy is created in that VPC and the original's permissions are
     * applied to it. Example: a group in VPC A restored into a subnet of VPC B gives a new group
     * in B.
     */
    private List<SecurityGroup> getOrCreateSecurityGroups(InstanceMetadata originalMetadata) {
        List<SecurityGroup> originalGroups = originalMetadata.getSecurityGroups();
        ArrayList<SecurityGroup> importGroups = new ArrayList<>();
        // Existing group ids are listed once, before the loop, so groups created inside the loop
        // are not in this list.
        List<String> existingGroupIds = apiFactory.create()
                .listSecurityGroups()
                .stream()
                .map(SecurityGroup::groupId)
                .collect(Collectors.toList());
        for (SecurityGroup originalGroup : originalGroups) {
            String groupId = originalGroup.groupId();
            if (!existingGroupIds.contains(groupId) || !originalGroup.vpcId()
                    .equals(originalMetadata.getVpcId())) {

                SecurityGroup modifiedGroup = originalGroup.toBuilder()
                        .vpcId(originalMetadata.getVpcId())
                        .build();
                SecurityGroup restoredGroup = apiFactory.create()
                        .createSecurityGroup(modifiedGroup);

                apiFactory.create()
                        .configureSecurityGroupPermissions(modifiedGroup, restoredGroup);
                importGroups.add(restoredGroup);
            } else {
                importGroups.add(originalGroup);
            }
        }

        return importGroups;
    }

    /**
     * Reads the restored instance-metadata JSON and parses it with an adapter registered for
     * Instant fields. Each call returns a new object, so getOrCreateImage and createInstance work
     * on separate copies.
     */
    private InstanceMetadata parseInstanceMetadata(List<RestoredBackupFile> restoredFiles) throws IOException {
        String metadataJson = readMetadata(restoredFiles);
        return new GsonBuilder().registerTypeAdapter(Instant.class, GsonUtil.getInstantJsonDeserializer())
                .create()
                .fromJson(metadataJson, InstanceMetadata.class);
    }

    /**
     * Only the first bootable volume is taken; any further bootable volume stays in the list as an
     * ordinary attachment.
     */
    private Optional<VmDiskVolume> findRootDevice(List<VmDiskVolume> vmDiskVolumes) {
        return vmDiskVolumes.stream()
                .filter(VmDiskVolume::isBootable)
                .findFirst();
    }

    private Image getOrCreateImage(BaseImage baseImage,
                                   String name,
                                   VmDiskVolume rootDevice,
                                   List<RestoredBackupFile> restoredFiles) throws TimeoutException, IOException {
        try {
            Image image;
            // A restored root volume takes priority over any base image.
            if (rootDevice != null) {
                InstanceMetadata metadata = parseInstanceMetadata(restoredFiles);
                replaceNetworks(metadata);
                image = createImageFromVolume(metadata, name, rootDevice);
            } else {
                if (baseImage == null) {
                    throw new ExternalAPIException("No base image or root volume provided");
                }
                image = getImage(baseImage);
            }
            // Both paths wait, up to the image creation timeout, until the image is available,
            // before the instance is launched from it.
            apiFactory.create()
                    .waitForImageStateAvailable(
                            image.imageId(), timeOutPolicy.getImageCreationTimeout());
            return image;
        } catch (InterruptedException interruptedException) {
            Thread.currentThread()
                    .interrupt();
            throw new ExternalAPIException(interruptedException);
        }
    }

    private void replaceNetworks(InstanceMetadata metadata) {
        // Without restored-network mappings, the backed-up NICs stay as they are.
        if (CollectionUtils.isEmpty(task.getRestoredNetworks())) {
            return;
        }

        // Each NIC's subnet is swapped where a mapping exists. The list is then cleared and
        // refilled in place, keeping the original order.
        List<InstanceNetworkInterface> nics = metadata.getInstance()
                .networkInterfaces();
        ArrayList<InstanceNetworkInterface> newNics = new ArrayList<>();

        nics.forEach(nic -> newNics.add(getChangedNic(nic)));

        metadata.getInstance()
                .networkInterfaces()
                .clear();
        metadata.getInstance()
                .networkInterfaces()
                .addAll(newNics);

        // The subnet of the first NIC sets the instance's availability zone, subnet and VPC. If
        // that subnet is not among the listed subnets, those fields keep their backed-up values.
        apiFactory.create()
                .listSubnets()
                .stream()
                .filter(subnet -> subnet.subnetId()
                        .equals(newNics.get(0)
                                .subnetId()))
                .findFirst()
                .ifPresent(subnet -> setSubnetFields(metadata, subnet));

    }

    private void setSubnetFields(InstanceMetadata metadata, Subnet subnet) {
        metadata.setAvailabilityZone(subnet.availabilityZone());
        metadata.setSubnetId(subnet.subnetId());
        metadata.setVpcId(subnet.vpcId());
    }

    /**
     * Looks for a restored-network entry whose NIC uuid equals the backed-up interface id; the
     * first match's network uuid becomes the subnet id. Example: interface eni-1 mapped to network
     * subnet-2 gives a copy with subnet-2, while an unmapped interface keeps its subnet.
     */
    private InstanceNetworkInterface getChangedNic(InstanceNetworkInterface oldNetworkInterface) {
        RestoredNetwork networkToReplace = task.getRestoredNetworks()
                .stream()
                .filter(network -> network.getNetworkInterfaceCard()
                        .getUuid()
                        .equals(oldNetworkInterface.networkInterfaceId()))
                .findFirst()
                .orElse(null);

        return oldNetworkInterface.toBuilder()
                .subnetId(networkToReplace != null
                        ? networkToReplace.getNetwork()
                        .getUuid()
                        : oldNetworkInterface.subnetId())
                .build();
    }

    private BaseImage getBaseImageForImport(Backup backup, Task task) {
        BaseImage baseImage = backup.getBaseImage();

        BaseImage taskBaseImage = task.getBaseImage();
        if (taskBaseImage != null && !StringUtils.isBlank(taskBaseImage.getUuid())) {
            baseImage = taskBaseImage;
        }

        return baseImage;
    }

    private Image getImage(BaseImage baseImage) {
        log.info("Using base image {}", baseImage);

        String imageId = baseImage.getUuid();
        return apiFactory.create()
                .getImage(imageId);
    }

    /**
     * Turns the restored root volume into a bootable image. It snapshots the volume, deletes the
     * volume after the snapshot call returns, and registers an image from the snapshot using the
     * original instance's virtualization type and architecture. The snapshot and the image both
     * carry the task tag, so cleanupAfterTask removes them when the task ends.
     */
    private Image createImageFromVolume(InstanceMetadata metadata,
                                        String restoredName,
                                        VmDiskVolume rootDevice)
            throws TimeoutException, InterruptedException {
        log.info("Image will be created from root volume");

        String volumeId = rootDevice.getVolume()
                .volumeId();
        String devicePath = rootDevice.getVmDisk()
                .getDevicePath();
        Map<String, String> taskTag = tagOrchestrator.buildTaskTag(task);

        VolumeSnapshot volumeSnapshot = VolumeSnapshot.builder()
                .name(restoredName)
                .volumeId(volumeId)
                .tags(taskTag)
                .build();

        Snapshot rootVolumeSnap = apiFactory.create()
                .createSnapshot(volumeSnapshot, timeOutPolicy.getSnapCreationTimeout());
        apiFactory.create()
                .deleteVolume(volumeId, timeOutPolicy.getVolumeActionsTimeout());

        Instance originalInstance = metadata.getInstance();

        SnapshotImage snapImage = SnapshotImage.builder()
                .name(restoredName)
                .rootDeviceName(devicePath)
                .snapshot(rootVolumeSnap)
                .virtualizationType(originalInstance.virtualizationTypeAsString())
                .architecture(originalInstance.architecture())
                .tags(taskTag)
                .build();

        Image image = apiFactory.create()
                .registerImage(snapImage, timeOutPolicy.getImageCreationTimeout());
        return image;
    }

    /**
     * Generates a random uuid that tags every artifact of this snapshot and is returned as the
     * snapshot id. Disks come from the repository and the instance from a live read. An optional
     * base image is requested first, then the disk snapshots are created. Only after that is the
     * image recorded through createBaseImage and awaited.
     */
    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        String generatedSnapUuid = UUID.randomUUID()
                .toString();
        try {
            List<VirtualMachineDisk> disks = repository.virtualMachineDisk()
                    .list(vm.getGuid());
            Instance instance = apiFactory.create()
                    .getInstance(vm.getUuid());
            String imageId = createImageIfRequired(vm, instance, disks, generatedSnapUuid);
            createSnapshots(vm, instance, disks, generatedSnapUuid);
            if (imageId != null) {
                createBaseImage(imageId, backup);
                apiFactory.create()
                        .waitForImageStateAvailable(
                                imageId, timeOutPolicy.getImageCreationTimeout());
            }
        } catch (InterruptedException e) {
            Thread.currentThread()
                    .interrupt();
            throw new ExternalAPIException(e);
        } catch (TimeoutException e) {
            throw new ExternalAPIException(e);
        }

        return generatedSnapUuid;
    }

    /**
     * Builds one VolumeSnapshot per selected disk and submits them all in one call with the
     * snapshot creation timeout; when no disk is left, no call is made. Example: with a bootable
     * root disk and one data disk, and a base image required, only the data disk is snapshotted.
     * Without that requirement, both disks are.
     */
    private void createSnapshots(VirtualMachine vm,
                                 Instance instance,
                                 List<VirtualMachineDisk> disks,
                                 String generatedSnapshotUuid)
            throws TimeoutException, InterruptedException {
        Map<String, String> snapshotTag = tagOrchestrator.buildSnapshotTag(generatedSnapshotUuid);

        boolean baseImageRequired = isBaseImageRequired(vm, instance);
        log.debug("Base image required: {}", baseImageRequired);

        // the boot disk is skipped when it is covered by a base image
        List<VolumeSnapshot> volumeSnapshots = disks.stream()
                .filter(disk -> !disk.isBootable() || !baseImageRequired)
                .map(disk -> createDiskSnapshot(disk, snapshotTag))
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(volumeSnapshots)) {
            apiFactory.create()
                    .createSnapshots(volumeSnapshots, timeOutPolicy.getSnapCreationTimeout());
        }
    }

    /**
     * The disk uuid is used as the cloud volume id, and each snapshot gets a freshly generated
     * name.
     */
    private VolumeSnapshot createDiskSnapshot(VirtualMachineDisk disk, Map<String, String> tags) {
        String diskUuid = disk.getUuid();
        String name = ProtectedEntityUtil.genSnapshotName();

        return VolumeSnapshot.builder()
                .name(name)
                .volumeId(diskUuid)
                .tags(tags)
                .build();
    }

    /**
     * Images tagged for the snapshot are deleted only while the snapshot is not exported; tagged
     * snapshots are deleted in every case. Only an Ec2Exception is logged and wrapped; other
     * failures propagate unchanged.
     */
    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot protectedSnapshot) {
        String snapUuid = protectedSnapshot.getUuid();
        try {
            Map<String, String> snapshotTag = tagOrchestrator.buildSnapshotTag(snapUuid);
            if (!protectedSnapshot.isExported()) {
                apiFactory.create()
                        .listImages(snapshotTag)
                        .forEach(image -> apiFactory.create()
                                .deleteImageAndSnapshot(image.imageId()));
            }
            apiFactory.create()
                    .listSnapshots(null, snapshotTag)
                    .forEach(snapshot -> apiFactory.create()
                            .deleteSnapshot(snapshot.snapshotId()));
        } catch (Ec2Exception exception) {
            log.warn("Failed to delete AWS snapshot {}", snapUuid, exception);
            throw new ExternalAPIException(exception);
        }
    }

    @Override
    public boolean backupArtifactsPresent(VirtualMachine entity) {
        return true;
    }

    /**
     * A backup without a base image needs no work. Otherwise the image and its snapshot are
     * deleted first, and the backup record is cleared and saved only if that deletion succeeds.
     */
    @Override
    public void removeArtifacts(Backup backup) {
        BaseImage baseImage = backup.getBaseImage();
        if (baseImage == null) {
            return;
        }
        removeBaseImage(baseImage);
        backup.setBaseImage(null);
        repository.backup()
                .update(backup);
    }

    private void removeBaseImage(BaseImage baseImage) {
        String imageUuid = baseImage.getUuid();
        try {
            apiFactory.create()
                    .deleteImageAndSnapshot(imageUuid);
        } catch (Ec2Exception exception) {
            log.warn("Failed to delete AWS AMI {}", imageUuid, exception);
            throw new ExternalAPIException(exception);
        }
    }

    /**
     * The platform, read as isWindows reads it, decides which of the two settings applies.
     */
    private boolean isBaseImageRequired(VirtualMachine vm, Instance instance) {
        if (isWindows(instance)) {
            return isWindowsImageRequired(vm);
        } else {
            return isLinuxImageRequired(vm);
        }
    }

    /**
     * The manager-level value is the default, and a VM-level value other than INHERIT replaces it.
     * Example: if the manager says required and the VM says INHERIT, an image is required; if the
     * VM holds any other value, that value's boolean is used.
     */
    private boolean isWindowsImageRequired(VirtualMachine vm) {
        BaseImageCreationConfig hvmImageConfig = hvManager.getBaseImageCreationConfig();
        boolean windowsImageRequired = hvmImageConfig.getWindowsImageRequired()
                .getBooleanValue();
        BaseImageCreationConfig vmImageConfig = vm.getBaseImageCreationConfig();
        InheritableBoolean vmWindowsImageRequired = vmImageConfig.getWindowsImageRequired();
        if (vmWindowsImageRequired != InheritableBoolean.INHERIT) {
            windowsImageRequired = vmWindowsImageRequired.getBooleanValue();
        }
        return windowsImageRequired;
    }

    /**
     * Follows the same inheritance rule as isWindowsImageRequired, using the Linux settings.
     */
    private boolean isLinuxImageRequired(VirtualMachine vm) {
        BaseImageCreationConfig hvmImageConfig = hvManager.getBaseImageCreationConfig();
        boolean linuxImageRequired = hvmImageConfig.getLinuxImageRequired()
                .getBooleanValue();
        BaseImageCreationConfig vmImageConfig = vm.getBaseImageCreationConfig();
        InheritableBoolean vmLinuxImageRequired = vmImageConfig.getLinuxImageRequired();
        if (vmLinuxImageRequired != InheritableBoolean.INHERIT) {
            linuxImageRequired = vmLinuxImageRequired.getBooleanValue();
        }
        return linuxImageRequired;
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    /**
     * Takes one of two paths. When the router reports support as enabled, a type-specific reverter
     * does the whole revert and the method returns. Otherwise volumes are rebuilt from the tagged
     * snapshots and a new instance is launched from them. Failures on either path trigger
     * cleanupOnTaskFailure, and cleanupAfterTask runs in the finally block, even after the early
     * return.
     */
    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) {
        String vmGuid = snapshot.getProtectedEntity()
                .getGuid();
        VirtualMachine vm = repository.virtualMachine()
                .get(vmGuid);
        Map<String, String> snapshotTag = tagOrchestrator.buildSnapshotTag(snapshot.getUuid());
        try {
            if (ZadarSupportRouter.createProd().isEnabled()) {
                SnapshotReverterFactory.create(hvmType, apiFactory, task, timeOutPolicy, tagOrchestrator)
                        .revert(RevertCommand.of(snapshot.getProtectedEntity().getGuid(), snapshot.getUuid()));
                return;
            }
            List<Snapshot> volumeSnapshots = apiFactory.create()
                    .listSnapshots(null, snapshotTag);

            // The type built by createForZadara always uses the zone name "symphony"; other types
            // use the VM's cluster name as the zone.
            String availabilityZone = hvmType == HypervisorManagerType.ZADARA ?
                    "symphony" : vm.getHvCluster()
                    .getName();

            // Creates one new volume per tagged snapshot, each linked to the disk the snapshot was
            // taken from.
            List<VmDiskVolume> vmDiskVolumes = createVolumes(volumeSnapshots, availabilityZone);
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            Optional<VmDiskVolume> rootDeviceOptional = findRootDevice(vmDiskVolumes);
            // As in importFull, the bootable volume becomes the image and so is removed from the
            // attachment list.
            rootDeviceOptional.ifPresent(vmDiskVolumes::remove);

            VmDiskVolume rootDevice = rootDeviceOptional.orElse(null);

            Image rootDeviceImage = getImageByTagOrCreate(vm, snapshotTag, rootDevice);

            // The new instance copies the current instance's settings and key name, takes the VM's
            // name and the task tag, and boots from the chosen image. Nothing here terminates the
            // original instance.
            InstanceMetadata newInstanceMetadata = buildInstanceMetadata(vm, rootDeviceImage);
            createInstanceWithVolumes(newInstanceMetadata, vmDiskVolumes);

        } catch (InterruptedException e) {
            Thread.currentThread()
                    .interrupt();
            cleanupOnTaskFailure();
            throw new ExternalAPIException(e);
        } catch (ExternalAPIException e) {
            cleanupOnTaskFailure();
            throw e;
        } catch (Exception e) {
            cleanupOnTaskFailure();
            throw new ExternalAPIException(e);
        } finally {
            cleanupAfterTask();
        }
    }

    private void createInstanceWithVolumes(InstanceMetadata metadata, List<VmDiskVolume> vmDiskVolumes)
            throws TimeoutException, InterruptedException, TaskStateChangeException {
        // Cancellation is checked before the launch and again before attaching. A cancel after the
        // launch throws into revertSnapshotOnHv's handler, which terminates the task-tagged
        // instance.
        TaskUtil.checkIfTaskCancelledOrFailed(task);

        Instance instance = apiFactory.create()
                .runInstance(metadata, timeOutPolicy.getInstanceCreationTimeout());
        TaskUtil.checkIfTaskCancelledOrFailed(task);

        attachVolumes(instance, vmDiskVolumes);
    }

    /**
     * Built from the VM's current instance, so the revert relies on that instance still being
     * readable.
     */
    private InstanceMetadata buildInstanceMetadata(VirtualMachine vm, Image rootDeviceImage) {
        InstanceMetadata metadata = new InstanceMetadata();

        metadata.setName(vm.getName());
        metadata.setImageId(rootDeviceImage.imageId());

        Map<String, String> taskTag = tagOrchestrator.buildTaskTag(task);
        metadata.setTags(taskTag);

        Instance originalInstance = apiFactory.create()
                .getInstance(vm.getUuid());
        metadata.setInstance(originalInstance);
        metadata.setKeyName(originalInstance.keyName());
        return metadata;
    }


    /**
     * A root volume yields a freshly built image. Otherwise the first image tagged for the
     * snapshot is reused, and with neither the revert fails with an ExternalAPIException.
     */
    private Image getImageByTagOrCreate(VirtualMachine vm,
                                        Map<String, String> snapshotTag, VmDiskVolume rootDevice)
            throws TimeoutException, InterruptedException {
        if (rootDevice != null) {
            return createVmImage(vm, rootDevice);
        }

        return apiFactory.create()
                .listImages(snapshotTag)
                .stream()
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Root device snapshot or image is not present"));
    }


    /**
     * Only the live instance is placed into the metadata, because createImageFromVolume reads
     * nothing else from it: just the virtualization type and the architecture.
     */
    private Image createVmImage(VirtualMachine vm, VmDiskVolume rootDevice)
            throws TimeoutException, InterruptedException {
        Instance originalInstance = apiFactory.create()
                .getInstance(vm.getUuid());
        InstanceMetadata originalMetadata = new InstanceMetadata();

        originalMetadata.setInstance(originalInstance);
        return createImageFromVolume(originalMetadata, vm.getName(), rootDevice);
    }

    /**
     * Snapshots are handled one at a time in list order, and each volume creation waits up to the
     * volume actions timeout.
     */
    private List<VmDiskVolume> createVolumes(List<Snapshot> snapshots, String availabilityZone)
            throws TimeoutException, InterruptedException {
        List<VmDiskVolume> vmDiskVolumes = new ArrayList<>();

        for (Snapshot snap : snapshots) {
            VirtualMachineDisk originalVmDisk = getSnapshottedVmDisk(snap);
            Volume volume = createVolume(snap, availabilityZone);
            VmDiskVolume vmDiskVolume = VmDiskVolume.builder()
                    .vmDisk(originalVmDisk)
                    .volume(volume)
                    .build();
            vmDiskVolumes.add(vmDiskVolume);
        }
        return vmDiskVolumes;
    }

    private Volume createVolume(Snapshot snapshot, String availabilityZone)
            throws TimeoutException, InterruptedException {
        VolumeMetadata metadata = VolumeMetadata.builder()
                .snapshotId(snapshot.snapshotId())
                .availabilityZone(availabilityZone)
                .build();

        return apiFactory.create()
                .createVolume(metadata, timeOutPolicy.getVolumeActionsTimeout());
    }

    /**
     * Asks the API which volume the snapshot came from, then looks that uuid up among the stored
     * disks, so the original device path and boot flag carry over to the new volume.
     */
    private VirtualMachineDisk getSnapshottedVmDisk(Snapshot snap) {
        String originalDiskUuid = apiFactory.create()
                .getSnapshottedVolumeId(snap.snapshotId());
        return repository.virtualMachineDisk()
                .getByUuid(originalDiskUuid);
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    /**
     * Starts only the instance created by importFull on this same object, and returns false when
     * none is recorded. An instance that is already running returns true without a start call.
     * Otherwise the instance is started and polled through the Failsafe policy until the running
     * check passes, and the policy's success flag is returned.
     */
    @Override
    public boolean startProtectedEntity(final ProtectedEntity entity) {
        if (restoredVmId == null) {
            return false;
        }

        if (isVmRunning(restoredVmId)) {
            return true;
        }

        apiFactory.create()
                .startInstance(restoredVmId);

        VmStartupPolicy startupPolicy = new VmStartupPolicy();

        Failsafe.with(startupPolicy.getPolicy())
                .run(() -> {
                    if (!isVmRunning(restoredVmId)) {
                        // Throwing is how a check that finds the instance not yet running reports
                        // failure to the Failsafe policy.
                        throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", "", restoredVmId);
                    }
                });

        return startupPolicy.isSuccessful();
    }

    @Override
    public boolean isBackupCopySupported() {
        return importExportStrategyFactory.create().isBackupCopySupported();
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup,
                                     Backup currentBackup,
                                     VirtualMachine protectedEntity) {
        importExportStrategyFactory.create().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    /**
     * Does a fresh instance lookup on every call and compares the live state code with
     * VM_RUNNING_STATE.
     */
    private boolean isVmRunning(String vmId) {
        return apiFactory.create()
                .getInstance(vmId)
                .state()
                .code() == VM_RUNNING_STATE;
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        // Listing regions serves as the probe. Any failure becomes an ExternalAPIException naming
        // the manager type's label.
        try {
            apiFactory.create().listRegions();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        }
    }

    /**
     * Wires the standard client, tag orchestrator, mapper, timeouts, lister and disk lister for
     * the AWS type. The api factory and the mapper share one tag orchestrator, so tags that are
     * written and tags that are read agree.
     */
    public static AmazonHypervisorManager createDefault(HypervisorManager hvm, Task task) {
        AmazonClient client = DefaultAWSClientDirector.create(hvm)
                .create();
        AwsTagOrchestrator tagOrchestrator = AwsTagOrchestrator.createDefault();
        AmazonApiFactory apiFactory = new AmazonApiFactory(client, tagOrchestrator);
        AmazonMapper mapper = AmazonMapper.create(new HypervisorManagerLocalResourceFetcher(hvm), tagOrchestrator);
        final AWSTimeOutPolicy timeOutPolicy = DefaultAWSTimeoutPolicy.create(hvm.getAwsSettings());
        return new AmazonHypervisorManager(
                hvm,
                task,
                HypervisorManagerType.AWS,
                apiFactory,
                tagOrchestrator,
                timeOutPolicy,
                DefaultVmLister.create(apiFactory, mapper),
                mapper,
                DefaultDiskLister.of(apiFactory, mapper, new ApiVmInfoFetcher()));
    }

    public static AmazonHypervisorManager createForZadara(HypervisorManager hvm, Task task) {
        // The metadata service check runs before anything is built, so a failing check stops
        // creation before any client exists.
        validateIfAWSMetadataProviderIsReachable();
        // The endpoint URL is normalized before the client is built. The rest mirrors
        // createDefault, except for the type-specific tag orchestrator, lister and disk lister;
        // the disk lister also receives a server notification API.
        AmazonClient client = ZadaraClientDirector.create(hvm, ZadaraUrlNormalizer.of())
                .create();
        AwsTagOrchestrator tagOrchestrator = AwsTagOrchestrator.createForZadara();
        AmazonApiFactory apiFactory = new AmazonApiFactory(client, tagOrchestrator);
        AmazonMapper mapper = AmazonMapper.create(new HypervisorManagerLocalResourceFetcher(hvm), tagOrchestrator);
        final AWSTimeOutPolicy timeOutPolicy = DefaultAWSTimeoutPolicy.create(hvm.getAwsSettings());
        return new AmazonHypervisorManager(
                hvm,
                task,
                HypervisorManagerType.ZADARA,
                apiFactory,
                tagOrchestrator,
                timeOutPolicy,
                ZadaraVmLister.create(apiFactory, mapper),
                mapper,
                ZadaraDiskLister.of(apiFactory, mapper, new ServerNotificationApi(), new ApiVmInfoFetcher())
        );
    }

    private static void validateIfAWSMetadataProviderIsReachable() {
        ZadaraMetadataServiceValidator.create().validate();
    }
}
