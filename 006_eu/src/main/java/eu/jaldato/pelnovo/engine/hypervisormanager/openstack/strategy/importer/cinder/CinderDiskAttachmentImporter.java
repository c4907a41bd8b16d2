/*
 * Restores backed-up disks into OpenStack Cinder volumes. importCinderVolumes drops excluded disks
 * and pairs each restored file with its VM disk. It imports a Glance image when a bootable disk
 * was built from one, then handles the data disks one after another: each gets a volume attached
 * to this node's proxy VM, its bootable flag set and its data copied, and is then detached and
 * fetched again as a Volume. After every disk is done, per-disk metadata or a UEFI firmware flag
 * is applied, and the volumes may be transferred into the restore project. The proxy VM provider,
 * the client registry (rescoped per disk in one mode) and the task are shared by every step.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.DiskToRestore;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.EmptyCinderVolumeCreator;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperations;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.volume.transfer.VolumeTransferrer;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

import featuretoggle.FeatureToggleDefinitions;

/**
 * One instance serves one restore task: the task supplies exclusions, the restore project, storage
 * id, image reference and cancellation state.
 */
public class CinderDiskAttachmentImporter implements CinderVolumeImporter {

    /**
     * Both loggers resolve to this class, because the no-argument getLogger names the calling
     * class.
     */
    private static final Logger log = LogManager.getLogger(CinderDiskAttachmentImporter.class);
    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackProxyVmProvider proxyVmProvider;
    private final OpenStackApiFactory apiFactory;
    private final DiskOperations diskOperations;
    private final Task task;
    private final OpenStackHypervisorManager openStackHypervisorManager;
    private final OpenStackVolumeManager volumeManager;
    private final FileSystemProgressMonitor fsProgressMonitor;
    private final OpenstackImageImporter imageImporter;
    private final ToggleClient toggleClient;
    private final RepositoryRegistry repository;
    private final OpenstackClientRegistry clientRegistry;
    private final VolumeMetadataFetcher volumeMetadataFetcher;
    private final TimeoutPolicy timeoutPolicy;

    public CinderDiskAttachmentImporter(OpenStackApiFactory apiFactory,
                      DiskOperations diskOperations,
                      Task task,
                      OpenstackImageImporter imageImporter,
                      OpenStackHypervisorManager openStackHypervisorManager,
                      FileSystemProgressMonitor fileSystemProgressMonitor,
                      OpenStackVolumeManager volumeManager,
                      ToggleClient toggleClient,
                      OpenstackClientRegistry clientRegistry,
                      VolumeMetadataFetcher volumeMetadataFetcher,
                      TimeoutPolicy timeoutPolicy) {
        this.apiFactory = apiFactory;
        this.diskOperations = diskOperations;
        this.task = task;
        this.imageImporter = imageImporter;
        this.openStackHypervisorManager = openStackHypervisorManager;
        this.volumeManager = volumeManager;
        this.volumeMetadataFetcher = volumeMetadataFetcher;
        this.toggleClient = toggleClient;
        this.timeoutPolicy = timeoutPolicy;


        // Built here rather than injected. It carries the client used for attaching, detaching and
        // setting the bootable flag on proxy VM volumes.
        this.proxyVmProvider = new OpenStackProxyVmProvider(apiFactory, task);
        this.fsProgressMonitor = fileSystemProgressMonitor;
        // Taken from the global registry, not the constructor, so it is whatever repository the
        // registry holds when this object is built.
        this.repository = Registry.repo();
        this.clientRegistry = clientRegistry;
    }


    @Override
    public List<OpenstackStorageDevice> importCinderVolumes(List<RestoredBackupFile> disksToRestore, AbstractProgressMonitor progressMonitor, List<RestoredBackupFile> restoredFiles, OpenstackImageImporter imageImporter) {
        // Exclusions are applied to both lists, so excluded disks neither get a volume nor
        // contribute image or metadata information.
        List<RestoredBackupFile> notExcludedDisksToRestore = OpenStackUtil.filterExcludedDisks(task, disksToRestore);
        List<RestoredBackupFile> notExcludedRestoredFiles = OpenStackUtil.filterExcludedDisks(task, restoredFiles);
        // Every later step keys on this restored-file to VM-disk pairing, including metadata and
        // CBT files, which the import step filters out itself.
        Map<RestoredBackupFile, VirtualMachineDisk> restoredFileToVMDiskMap = openStackHypervisorManager.toFileToVmDisk(notExcludedDisksToRestore);

        // At most one image is imported, for the first matching disk. When there is none, null is
        // passed on and every disk gets an empty volume.
        Optional<Image> image = importImageForVolume(restoredFileToVMDiskMap, notExcludedRestoredFiles);
        // The proxy VM of the node running this code receives every attached volume.
        String proxyVmUuid = repository.node().getSelfInfo().getProxyVmUuid();

        // Read once so that metadata loading and the UEFI fallback are decided by the same toggle
        // value for the whole restore.
        final boolean metadataEnabled = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA).isEnabled();
        Map<String, VolumeMetadata> metadataMap = metadataEnabled
                ? loadVolumeMetadataMap(notExcludedRestoredFiles)
                : Map.of();


        // This returns only after all disks have been imported, copied and detached. Metadata is
        // applied afterwards to each resulting device.
        List<OpenstackStorageDevice> restoredVolumes = importDataToAttachedVolumes(
                fsProgressMonitor,
                restoredFileToVMDiskMap,
                image.orElse(null),
                metadataMap,
                proxyVmUuid);

        // Like the other steps, this receives the filtered restoredFiles list.
        applyUefiFromBackupIfMetadataDisabled(metadataEnabled, notExcludedRestoredFiles, restoredVolumes);

        // Transfer to target project
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN)
                && !task.getHypervisorManager().getOpenStackSettings().isOpenstackAutoScanAuthDomains()) {
            // Reached only when the auto-scan toggle is on but the hypervisor's own auto-scan
            // setting is off. This is the same condition under which importDisk scopes the client
            // to the proxy VM's project.
            final VirtualMachine proxyVMData = repository.virtualMachine().getByUuidAndHvmGuid(proxyVmUuid, task.getHypervisorManager().getGuid());
            final Project restoreProject = repository.project().get(task.getRestoreProject().getGuid());
            // Skips the transfer when the proxy VM's project and the restore project have equal
            // GUIDs.
            if (!isInTheSameProject(proxyVMData, restoreProject)) {
                transferVolumesToRestoreProject(proxyVMData, restoreProject, restoredVolumes);
            }
        }


        return restoredVolumes;
    }

    /**
     * Equality is by GUID only. A proxy VM whose project is null makes this throw
     * NullPointerException.
     */
    private static boolean isInTheSameProject(VirtualMachine proxyVMData, Project restoreProject) {
        return proxyVMData.getProject().getGuid().equals(restoreProject.getGuid());
    }

    private void transferVolumesToRestoreProject(VirtualMachine proxyVMData, Project restoreProject,

                                                 List<OpenstackStorageDevice> restoredVolumes) {
        // A new transferrer is made per call, sharing the client registry and timeout policy.
        VolumeTransferrer volumeTransferrer = new VolumeTransferrer(clientRegistry, timeoutPolicy);
        // The source scope comes from the proxy VM and the target scope from the restore project.
        // Devices with a null volume are dropped before collecting the ids.
        volumeTransferrer.transfer(OpenStackClientFactoryUseCase.ClientScope.scopeFrom(proxyVMData),

                OpenStackClientFactoryUseCase.ClientScope.scopeFrom(restoreProject),
                restoredVolumes.stream()
                        .map(OpenstackStorageDevice::getVolume)
                        .filter(Objects::nonNull)
                        .map(Volume::getId)
                        .toList());
    }


    /**
     * Picks the first device whose volume reports bootable. If several are bootable, list order
     * decides; a device with a null volume makes this throw.
     */
    private static Optional<OpenstackStorageDevice> getBootableVolume(List<OpenstackStorageDevice> restoredVolumes) {
        return restoredVolumes.stream().filter(volume -> volume.getVolume().bootable()).findFirst();
    }


    /**
     * Only the first disk that is both bootable and has a non-empty volume source triggers an
     * image import. If the importer returns empty, so does this. The restored-files list is passed
     * through to the importer as its third argument.
     */
    private Optional<Image> importImageForVolume(Map<RestoredBackupFile, VirtualMachineDisk> disksToRestore, List<RestoredBackupFile> metadata) {
        return disksToRestore.values().stream()
                .filter(this::isDiskFromImage)
                .findFirst()
                .flatMap(disk -> imageImporter.importImage(disk.getVolumeSource(), task.getImageRefForRestore(), metadata));
    }

    /**
     * This overload adds the metadata pass on top of the four-argument overload that does the
     * actual import.
     */
    private List<OpenstackStorageDevice> importDataToAttachedVolumes(FileSystemProgressMonitor progressMonitor,
                                                                     Map<RestoredBackupFile, VirtualMachineDisk> disksToRestore,
                                                                     Image image,
                                                                     Map<String, VolumeMetadata> metadataMap,
                                                                     String proxyVmUuid) {
        // The inner stream is collected to a list before this map runs, so every disk has been
        // detached before any metadata is written.
        return importDataToAttachedVolumes(disksToRestore, progressMonitor, image, proxyVmUuid)
                .stream()
                .map(device -> updateMetadata(device, metadataMap))
                .collect(Collectors.toList());
    }

    /**
     * The UEFI fallback runs only when the metadata toggle is off. With the toggle on, firmware
     * handling is left to the metadata applied in updateMetadata.
     */
    private void applyUefiFromBackupIfMetadataDisabled(boolean metadataEnabled, List<RestoredBackupFile> restoredFiles, List<OpenstackStorageDevice> restoredVolumes) {
        if (metadataEnabled) {
            return;
        }

        // The detector reads the restored files through the same metadata fetcher. A non-UEFI
        // result leaves the volumes untouched.
        boolean shouldProcessUefiSettings = UefiDetector.of(volumeMetadataFetcher).isUefi(restoredFiles);
        if (!shouldProcessUefiSettings) {
            return;
        }

        // If no restored volume is bootable, processFirware throws OpenStackException, failing the
        // whole import after the data has already been copied.
        processFirware(getBootableVolume(restoredVolumes));
    }

    /**
     * Writes hw_firmware_type=uefi into the volume's metadata through the registry's connector,
     * not the proxy VM provider's client.
     */
    private void processFirware(Optional<OpenstackStorageDevice> bootableVolume) {
        String bootableVolumeId = bootableVolume
                .orElseThrow(() -> new OpenStackException("Cannot find bootable volume, to set uo UEFI property"))
                .getVolume().getId();
        log.debug("Setting up UEFI property to volume: {}", bootableVolumeId);
        clientRegistry.connector().volumeUpdateMetadata(bootableVolumeId, Map.of("hw_firmware_type", "uefi"));
    }

    /**
     * A disk counts as image-based only when it is bootable and names a volume source. For
     * example, a bootable disk with an empty source gets an empty volume instead.
     */
    private boolean isDiskFromImage(VirtualMachineDisk disk) {
        return StringUtils.isNotEmpty(disk.getVolumeSource()) && disk.isBootable();
    }

    /**
     * Metadata files, FILE-storage (image) backups and CBT/SQLite files are skipped. The stream is
     * sequential, so each disk is attached, copied, detached and fetched before the next starts.
     * The cancellation check after each disk throws out of the stream, leaving any remaining disks
     * unimported.
     */
    private List<OpenstackStorageDevice> importDataToAttachedVolumes(Map<RestoredBackupFile, VirtualMachineDisk> restoredFiles, FileSystemProgressMonitor progressMonitor, Image image, String proxyVmuuid) {
        return restoredFiles.entrySet().stream()
                .filter(Predicate.not(this::isMetadataBackupFile))
                .filter(Predicate.not(this::isGlanceImageBackupFile))
                .filter(Predicate.not(this::isCbtBackupFile))
                .map(entry -> importDisk(entry, progressMonitor, image, proxyVmuuid))
                .map(disk -> new OpenstackStorageDevice(disk.getVirtualMachineDisk(), fetchVolume(disk)))
                .peek(it -> ExceptionUtil.wrap(TaskUtil::checkIfTaskCancelledOrFailed, task))
                .collect(Collectors.toUnmodifiableList());
    }

    /**
     * Looks the volume up by the attached disk's UUID, which is read after detachment in
     * importDisk.
     */
    private Volume fetchVolume(DiskToRestore disk) {
        return apiFactory.createVolumeApi().fetch(disk.getAttachedDisk().getUuid());
    }

    /**
     * The finally block detaches any volume that was attached, even when setting the bootable flag
     * or copying fails. If attaching itself throws, diskToRestore stays null and nothing is
     * detached here; the image path cleans up on its own.
     */
    private DiskToRestore importDisk(Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry, FileSystemProgressMonitor progressMonitor, Image image, String proxyVmUuid) {
        DiskToRestore diskToRestore = null;
        try {
            // if auth domain auto-scan is disabled for the hypervisor, scope the client to the proxy VM's project
            if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) &&
                    !task.getHypervisorManager().getOpenStackSettings().isOpenstackAutoScanAuthDomains()) {
                final VirtualMachine proxyVMData = repository.virtualMachine().getByUuidAndHvmGuid(proxyVmUuid, task.getHypervisorManager().getGuid());
                log.debug("Scoping client to the project: {} with proxy VM", proxyVMData.getProject().getName());
                clientRegistry.scopeClientFromVM(proxyVMData);
            }

            diskToRestore = attachDisk(proxyVmUuid, entry, image);
            updateBootableStatus(diskToRestore);
            importDataToDisk(progressMonitor, diskToRestore);
        } finally {
            // Detaching also runs on success, so the returned disk is never left attached to the
            // proxy VM.
            if (diskToRestore != null && diskToRestore.getAttachedDisk() != null)
                detachVolume(proxyVmProvider, diskToRestore.getAttachedDisk().getUuid(), proxyVmUuid);
        }
        return diskToRestore;
    }

    /**
     * SneakyThrows lets the checked exceptions from the image path pass out of the stream lambda
     * unchanged.
     */
    @SneakyThrows
    private DiskToRestore attachDisk(String proxyVmUuid, Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry, Image image) {
        AttachedDisk attachedDisk = attachDisk(proxyVmUuid, entry.getValue(), image);
        return new DiskToRestore(entry.getKey(), entry.getValue(), attachedDisk);
    }

    @SneakyThrows
    private AttachedDisk attachDisk(String proxyVmUuid, VirtualMachineDisk disk, Image image) {
        // Any disk with a volume source gets an image-backed volume once an image exists, not only
        // the bootable disk that produced it. Disks without a source get an empty disk on the
        // task's restore storage.
        if (image != null && StringUtils.isNotEmpty(disk.getVolumeSource())) {
            return attachDiskCreatedFromImage(proxyVmUuid, disk, image);
        }

        return diskOperations.attachEmptyDisk(proxyVmProvider, proxyVmUuid, disk, task.getRestoreStorageId());
    }

    /**
     * If creating or attaching fails, the creator's detachAndRemove runs before the exception is
     * rethrown, so importDisk's finally has nothing to detach.
     */
    private AttachedDisk attachDiskCreatedFromImage(String proxyVmUuid, VirtualMachineDisk disk, Image image) throws IOException, InterruptedException, TimeoutException {
        EmptyCinderVolumeCreator volumeCreator = volumeManager.getVolumeCreator();
        try {
            Volume volume = volumeCreator.createEmptyVolume(disk, task, image);
            return diskOperations.attachDisk(proxyVmProvider, proxyVmUuid, volume.getId(), null);
        } catch (Exception e) {
            volumeCreator.detachAndRemove();
            LOGGER.error("Cannot create cinder volume", e);
            throw e;
        }
    }

    private boolean isMetadataBackupFile(Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry) {
        return isMetadataFile(entry.getKey());
    }

    private boolean isGlanceImageBackupFile(Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry) {
        // Backups kept on FILE storage are treated as image backups and get no Cinder volume.
        return UnderlyingStorageType.FILE.equals(entry.getKey().getBackupFile().getUnderlyingStorageType());
    }

    private boolean isCbtBackupFile(Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry) {
        // The check is on the format's type, not the format itself: both SQLite database and CBT
        // files are excluded.
        return List.of(BackupFileType.SQLITE_DATABASE, BackupFileType.CBT)
                .contains(entry.getKey().getBackupFile().getFormat().getType());
    }

    /**
     * A fault is only logged. The import continues with the volume's bootable flag possibly
     * unchanged.
     */
    private void updateBootableStatus(DiskToRestore disk) {
        ActionResponse response = proxyVmProvider.getClient().blockStorage().volumes()
                .bootable(disk.getAttachedDisk().getUuid(), disk.getVirtualMachineDisk().isBootable());
        if (response.getFault() != null) {
            LOGGER.error("Couldn't update volume bootable status - {}", response.getFault());
        }
    }

    private Volume detachVolume(OpenStackProxyVmProvider proxyVmProvider, String volumeId, String proxyVmUuid) {
        // The AttachedDisk is built from the volume id alone. The volume read after detaching is
        // returned, but importDisk does not use it.
        proxyVmProvider.detachDisk(proxyVmUuid, new AttachedDisk(0, volumeId, ""));
        return proxyVmProvider.getClient().blockStorage().volumes().get(volumeId);
    }

    @SneakyThrows
    private void importDataToDisk(FileSystemProgressMonitor progressMonitor, DiskToRestore disk) {
        // Copies the restored file onto the partition reported by the attach step. Whether any
        // copy happens is decided by the repository.
        repository.copyDataIfRequired(disk.getVirtualMachineDisk(), disk.getRestoredBackupFile(), disk.getAttachedDisk().getPartition(), progressMonitor);
    }

    private OpenstackStorageDevice updateMetadata(OpenstackStorageDevice device, Map<String, VolumeMetadata> metadataMap) {
        // Every device, with or without loaded metadata, gets its source disk UUID stored under
        // originalVolumeUuid in the fetched volume's metadata map.
        device.getVolume().getMetaData().put("originalVolumeUuid", device.getDisk().getUuid());
        // Looked up by VM disk GUID, the same key loadVolumeMetadataMap uses. If the toggle is off
        // the map is empty, so only the UUID above is set.
        VolumeMetadata metadata = metadataMap.get(device.getDisk().getGuid());
        if (metadata == null)
            return device;
        var volumePostImportProcessor = new VolumePostImportProcessor(clientRegistry.connector());
        volumePostImportProcessor.process(device.getVolume(), metadata);
        return device;
    }

    /**
     * Keys the map by VM disk GUID. If two metadata files share a GUID (for example a
     * DISK_META_JSON and a DISK_META_JSON_INC file), the later one in restoredFiles is kept.
     */
    private Map<String, VolumeMetadata> loadVolumeMetadataMap(List<RestoredBackupFile> restoredFiles) {
        // Files with no VM disk GUID are skipped, as are files whose fetch returns null. When
        // nothing qualifies, the result is an empty map.
        return restoredFiles.stream()
                .filter(this::isMetadataFile)
                .filter(rbf -> rbf.fetchVmDiskGuid() != null)
                .map(rbf -> {
                    VolumeMetadata metadata = volumeMetadataFetcher.fetch(rbf.getRestorePath());
                    return metadata != null ? Map.<String, VolumeMetadata>entry(rbf.fetchVmDiskGuid(), metadata) : null;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (first, second) -> second));
    }

    /**
     * Matches on exact format, so only the full and incremental disk metadata formats count.
     */
    private boolean isMetadataFile(RestoredBackupFile rbf) {
        return BackupFileFormat.DISK_META_JSON.equals(rbf.getBackupFile().getFormat())
                || BackupFileFormat.DISK_META_JSON_INC.equals(rbf.getBackupFile().getFormat());
    }
}
