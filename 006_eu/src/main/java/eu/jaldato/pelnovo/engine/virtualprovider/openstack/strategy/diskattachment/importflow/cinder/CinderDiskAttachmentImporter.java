package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder;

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
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperations;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DiskToRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.policy.AdditionalMetadataPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.NotExcludedDiskFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.EmptyCinderVolumeCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.transfer.VolumeTransferrer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.metadata.VolumePostImportProcessor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

/**
 * Class responsible for importing backups in to Cinder Volumes.
 */
@Log4j2
public class CinderDiskAttachmentImporter implements CinderVolumeImporter {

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

    private final VolumeMetadataFetcher volumeMetadataFetcher;

    private final TimeoutPolicy timeoutPolicy;

    private final OpenstackClientFactory clientRegistry;

    public CinderDiskAttachmentImporter(final OpenStackApiFactory apiFactory,
                                        final DiskOperations diskOperations,
                                        final Task task,
                                        final OpenstackImageImporter imageImporter,
                                        final OpenStackHypervisorManager openStackHypervisorManager,
                                        final FileSystemProgressMonitor fileSystemProgressMonitor,
                                        final OpenStackVolumeManager volumeManager,
                                        final ToggleClient toggleClient,
                                        final OpenstackClientFactory clientRegistry,
                                        final VolumeMetadataFetcher volumeMetadataFetcher,
                                        final TimeoutPolicy timeoutPolicy) {
        this.apiFactory = apiFactory;
        this.diskOperations = diskOperations;
        this.task = task;
        this.imageImporter = imageImporter;
        this.openStackHypervisorManager = openStackHypervisorManager;
        this.volumeManager = volumeManager;
        this.volumeMetadataFetcher = volumeMetadataFetcher;
        this.toggleClient = toggleClient;
        this.timeoutPolicy = timeoutPolicy;

        this.proxyVmProvider = new OpenStackProxyVmProvider(apiFactory, task);
        this.fsProgressMonitor = fileSystemProgressMonitor;
        this.repository = Registry.repo();
        this.clientRegistry = clientRegistry;

    }

    @Override
    public List<OpenstackStorageDevice> importCinderVolumes(final List<RestoredBackupFile> disksToRestore,
                                                            final AbstractProgressMonitor progressMonitor,
                                                            final List<RestoredBackupFile> restoredFiles,
                                                            final OpenstackImageImporter imageImporter) {
        // Exclusion filtering runs on both lists, so excluded disks are neither attached nor read
        // for metadata. The UEFI check at the end still reads the unfiltered restoredFiles.
        final List<RestoredBackupFile> notExcludedDisksToRestore = NotExcludedDiskFilter.filter(task, disksToRestore);
        final List<RestoredBackupFile> notExcludedRestoredFiles = NotExcludedDiskFilter.filter(task, restoredFiles);

        Map<RestoredBackupFile, VirtualMachineDisk> restoredFileToVMDiskMap = openStackHypervisorManager
                .toFileToVmDisk(notExcludedDisksToRestore);

        // Only the first bootable disk that has a volume source gets an image imported; that one
        // image is then offered to every disk.
        Optional<Image> image = importImageForVolume(restoredFileToVMDiskMap, notExcludedRestoredFiles);
        String proxyVmUuid = repository.node().getSelfInfo().getProxyVmUuid();
        final AdditionalMetadataPolicy metadataPolicy = AdditionalMetadataPolicy.resolve(task, toggleClient);
        final boolean restoreDiskMetadata = metadataPolicy.diskMetadata();
        // With disk metadata restore off the map is empty, so updateMetadata only records
        // originalVolumeUuid and applies no backed-up metadata.
        final Map<String, VolumeMetadata> metadataMap = restoreDiskMetadata
                ? loadVolumeMetadataMap(notExcludedRestoredFiles)
                : Map.of();
        final List<OpenstackStorageDevice> restoredVolumes = importDataToAttachedVolumes(
                fsProgressMonitor, restoredFileToVMDiskMap, image.orElse(null), metadataMap, proxyVmUuid);
        applyUefiFromBackupIfMetadataDisabled(restoreDiskMetadata, restoredFiles, restoredVolumes);

        // This is the same condition under which importDisk scopes the client to the proxy VM's
        // project. Volumes are created there and must be moved when the restore project differs.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) && !task.getHypervisorManager().getOpenStackSettings().isOpenstackAutoScanAuthDomains()) {
            final VirtualMachine proxyVMData = repository.virtualMachine().getByUuidAndHvmGuid(proxyVmUuid, task.getHypervisorManager().getGuid());
            final Project restoreProject = repository.project().get(task.getRestoreProject().getGuid());
            if (!isInTheSameProject(proxyVMData, restoreProject)) {
                transferVolumesToRestoreProject(proxyVMData, restoreProject, restoredVolumes);
            }
        }

        return restoredVolumes;
    }

    /**
     * Projects are compared by GUID only.
     */
    private static boolean isInTheSameProject(VirtualMachine proxyVMData, Project restoreProject) {
        return proxyVMData.getProject().getGuid().equals(restoreProject.getGuid());
    }

    private void transferVolumesToRestoreProject(final VirtualMachine proxyVMData,
                                                 final Project restoreProject,
                                                 final List<OpenstackStorageDevice> restoredVolumes) {
        VolumeTransferrer volumeTransferrer = new VolumeTransferrer(clientRegistry, timeoutPolicy);
        // Devices whose volume could not be fetched are skipped rather than failing the transfer.
        volumeTransferrer.transfer(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(proxyVMData),
                OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(restoreProject),
                restoredVolumes.stream().map(OpenstackStorageDevice::getVolume)
                .filter(Objects::nonNull)
                .map(Volume::getId)
                .toList());
    }

    private static Optional<OpenstackStorageDevice> getBootableVolume(List<OpenstackStorageDevice> restoredVolumes) {
        return restoredVolumes.stream().filter(volume -> volume.getVolume().bootable()).findFirst();
    }

    /**
     * An absent Optional means no disk qualifies as image-based, or the importer produced no
     * image. In that case every disk is attached as an empty volume.
     */
    private Optional<Image> importImageForVolume(Map<RestoredBackupFile, VirtualMachineDisk> disksToRestore, List<RestoredBackupFile> metadata) {
        return disksToRestore.values().stream()
                .filter(this::isDiskFromImage)
                .findFirst()
                .flatMap(disk -> imageImporter
                        .importImage(disk.getVolumeSource(), task.getImageRefForRestore(), metadata));
    }

    private List<OpenstackStorageDevice> importDataToAttachedVolumes(final FileSystemProgressMonitor progressMonitor,
                                                                     final Map<RestoredBackupFile, VirtualMachineDisk> disksToRestore,
                                                                     final Image image,
                                                                     final Map<String, VolumeMetadata> metadataMap,
                                                                     final String proxyVmUuid) {
        // Metadata is applied after all disks are imported and detached, so each device carries
        // the volume state fetched after detach.
        return importDataToAttachedVolumes(disksToRestore, progressMonitor, image, proxyVmUuid).stream()
                .map(device -> updateMetadata(device, metadataMap))
                .toList();
    }

    /**
     * Applies Cinder {@code hw_firmware_type=uefi} to the bootable volume when UEFI was backed up and
     * disk metadata restore is off.
     *
     * @see UefiDetector
     */
    private void applyUefiFromBackupIfMetadataDisabled(final boolean restoreDiskMetadata,
                                                       final List<RestoredBackupFile> restoredFiles,
                                                       final List<OpenstackStorageDevice> restoredVolumes) {
        if (restoreDiskMetadata) {
            return;
        }
        if (!UefiDetector.of(volumeMetadataFetcher).isUefi(restoredFiles)) {
            return;
        }
        processFirware(getBootableVolume(restoredVolumes));
    }

    private void processFirware(Optional<OpenstackStorageDevice> bootableVolume) {
        // Throws OpenStackException when UEFI was detected but no restored volume is marked
        // bootable.
        final String bootableVolumeId = bootableVolume.orElseThrow(
                () -> new OpenStackException("Cannot find bootable volume, to set uo UEFI property")).getVolume().getId();
        log.debug("Setting up UEFI property to volume: {}", bootableVolumeId);
        clientRegistry.connector().volume().updateMetadata(bootableVolumeId, Map.of("hw_firmware_type", "uefi"));
    }

    private boolean isDiskFromImage(VirtualMachineDisk disk) {
        return StringUtils.isNotEmpty(disk.getVolumeSource()) && disk.isBootable();
    }

    private List<OpenstackStorageDevice> importDataToAttachedVolumes(final Map<RestoredBackupFile,
            VirtualMachineDisk> restoredFiles,
                                                                     final FileSystemProgressMonitor progressMonitor,
                                                                     final Image image,
                                                                     final String proxyVmuuid) {
        // A sequential, lazy stream handles one entry at a time. Each disk is attached, filled,
        // detached, fetched and checked for task cancellation before the next one starts.
        return restoredFiles.entrySet().stream()
                .filter(Predicate.not(this::isMetadataBackupFile))
                .filter(Predicate.not(this::isGlanceImageBackupFile))
                .filter(Predicate.not(this::isCbtBackupFile))
                .map(entry -> importDisk(entry, progressMonitor, image, proxyVmuuid))
                .map(disk -> new OpenstackStorageDevice(disk.getVirtualMachineDisk(), fetchVolume(disk)))
                .peek(it -> ExceptionUtil.wrap(TaskUtil::checkIfTaskCancelledOrFailed, task))
                .toList();
    }

    private Volume fetchVolume(DiskToRestore disk) {
        return apiFactory.createVolumeApi().fetch(disk.getAttachedDisk().getUuid());
    }

    private DiskToRestore importDisk(Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry,
                                     FileSystemProgressMonitor progressMonitor,
                                     Image image,
                                     String proxyVmUuid) {
        DiskToRestore diskToRestore = null;

        // Scopes the client to the proxy VM's project so that new volumes are created where the
        // proxy VM can attach them.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) && !task.getHypervisorManager().getOpenStackSettings().isOpenstackAutoScanAuthDomains()) {
            final VirtualMachine proxyVMData = repository.virtualMachine().getByUuidAndHvmGuid(proxyVmUuid, task.getHypervisorManager().getGuid());
            log.debug("Scoping client to the project: {} with proxy VM", proxyVMData.getProject().getName());
            clientRegistry.scopeClientFromVM(proxyVMData);
        }
        // The finally block detaches only if attach succeeded and returned a disk. When attach
        // throws, diskToRestore stays null and nothing is detached here.
        try {
            diskToRestore = attachDisk(proxyVmUuid, entry, image);
            updateBootableStatus(diskToRestore);
            importDataToDisk(progressMonitor, diskToRestore);
        } finally {
            if (diskToRestore != null && diskToRestore.getAttachedDisk() != null) {
                detachVolume(proxyVmProvider, diskToRestore.getAttachedDisk().getUuid(), proxyVmUuid);
            }
        }
        return diskToRestore;
    }

    private DiskToRestore attachDisk(String proxyVmUuid, Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry, Image image) {
        DiskToRestore diskToRestore;
        try {
            AttachedDisk attachedDisk = attachDisk(proxyVmUuid, entry.getValue(), image);
            diskToRestore = new DiskToRestore(entry.getKey(), entry.getValue(), attachedDisk);
        } catch (Throwable e) {
            throw e;
        }
        return diskToRestore;
    }

    @SneakyThrows
    private AttachedDisk attachDisk(String proxyVmUuid, VirtualMachineDisk disk, Image image) {
        try {
            // The image path needs an ACTIVE image and a disk that has a volume source. Any other
            // disk gets an empty volume on the restore storage.
            if (image != null && image.getStatus() == Image.ImageStatus.ACTIVE && StringUtils.isNotEmpty(disk.getVolumeSource()))
                return attachDiskCreatedFromImage(proxyVmUuid, disk, image);
            else {
                return diskOperations.attachEmptyDisk(proxyVmProvider, proxyVmUuid, disk, task.getRestoreStorageId());
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    private AttachedDisk attachDiskCreatedFromImage(String proxyVmUuid,
                                                    VirtualMachineDisk disk,
                                                    Image image) throws IOException, InterruptedException, TimeoutException {
        final EmptyCinderVolumeCreator volumeCreator = volumeManager.getVolumeCreator();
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
        return BackupFileFormat.DISK_META_JSON.equals(entry.getKey().getBackupFile().getFormat());
    }

    private boolean isGlanceImageBackupFile(Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry) {
        // FILE-backed entries are treated as Glance image files and are never written into a
        // Cinder volume.
        return UnderlyingStorageType.FILE.equals(entry.getKey().getBackupFile().getUnderlyingStorageType());
    }

    private boolean isCbtBackupFile(Map.Entry<RestoredBackupFile, VirtualMachineDisk> entry) {
        // SQLite database and CBT files are bookkeeping data, not disk content, so no volume is
        // created for them.
        return List.of(BackupFileType.SQLITE_DATABASE, BackupFileType.CBT).contains(entry.getKey().getBackupFile().getFormat().getType());
    }

    private void updateBootableStatus(DiskToRestore disk) {
        ActionResponse response = proxyVmProvider.getClient()
                .blockStorage()
                .volumes()
                .bootable(disk.getAttachedDisk().getUuid(), disk.getVirtualMachineDisk().isBootable());

        // A failed bootable update is only logged. The import goes on and the volume keeps its
        // current bootable flag.
        if (response.getFault() != null) {
            LOGGER.error("Couldn't update volume bootable status - {}", response.getFault());
        }
    }

    private Volume detachVolume(OpenStackProxyVmProvider proxyVmProvider, String volumeId, String proxyVmUuid) {
        proxyVmProvider.detachDisk(proxyVmUuid, new AttachedDisk(0, volumeId, ""));
        return proxyVmProvider.getClient()
                .blockStorage()
                .volumes()
                .get(volumeId);
    }

    @SneakyThrows
    private void importDataToDisk(FileSystemProgressMonitor progressMonitor, DiskToRestore disk) {
        try {
            // Data is written through the partition of the disk attached to the proxy VM, so the
            // volume must still be attached at this point.
            repository.copyDataIfRequired(disk.getVirtualMachineDisk(), disk.getRestoredBackupFile(), disk.getAttachedDisk().getPartition(), progressMonitor);
        } catch (Throwable e) {
            throw e;
        }
    }

    private OpenstackStorageDevice updateMetadata(final OpenstackStorageDevice device,
                                                  final Map<String, VolumeMetadata> metadataMap) {

        // Records the source disk UUID on the fetched Volume object for every device, whether or
        // not disk metadata restore is on.
        device.getVolume().getMetaData().put("originalVolumeUuid", device.getDisk().getUuid());

        // The map is keyed by the disk GUID taken from the metadata file, matching fetchVmDiskGuid
        // in loadVolumeMetadataMap.
        final VolumeMetadata metadata = metadataMap.get(device.getDisk().getGuid());
        if (metadata == null) {
            return device;
        }

        VolumePostImportProcessor.of(clientRegistry.connector()).process(device.getVolume(), metadata);

        return device;
    }

    private Map<String, VolumeMetadata> loadVolumeMetadataMap(final List<RestoredBackupFile> restoredFiles) {
        // Both full and incremental metadata files are read. Two files with the same disk GUID
        // make toMap throw IllegalStateException.
        return restoredFiles.stream()
                .filter(this::isMetadataFile)
                .filter(r -> r.fetchVmDiskGuid() != null)
                .map(rbf -> {
                    final VolumeMetadata metadata = volumeMetadataFetcher.fetch(rbf.getRestorePath());
                    return metadata != null ? Map.entry(rbf.fetchVmDiskGuid(), metadata) : null;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private boolean isMetadataFile(final RestoredBackupFile rbf) {
        return BackupFileFormat.DISK_META_JSON.equals(rbf.getBackupFile().getFormat()) ||
                BackupFileFormat.DISK_META_JSON_INC.equals(rbf.getBackupFile().getFormat());
    }
}
