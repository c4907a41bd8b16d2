/*
 * Restores backed-up disks into Cinder volumes by attaching each volume to the proxy VM, copying
 * backup data onto it, then detaching it. importCinderVolumes drops excluded files, pairs each
 * remaining file with its disk record from the repository, and may import a Glance image for the
 * first bootable disk that has a volume source. It then runs importDisk for each data file, one
 * after another. Each resulting device is re-fetched and tagged with originalVolumeUuid; when disk
 * metadata restore is on, it also gets its backed-up metadata, and when it is off, the bootable
 * volume gets a UEFI firmware flag if the backup metadata shows UEFI. With the auto-scan toggle on
 * and auto scan off, volumes are built in the proxy VM's project and are moved to the restore
 * project afterwards when the two projects differ.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.VolumeMetadataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DiskToRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.policy.AdditionalMetadataPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.CopyDataIfRequired;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.NotExcludedDiskFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.EmptyCinderVolumeCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.transfer.VolumeTransferrer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.OpenStackProxyVmProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder.metadata.VolumePostImportProcessor;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.LinkedHashMap;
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

    /**
     * Attaches either an empty volume created in the restore storage or an already created volume
     * to the proxy VM.
     */
    private final OpenstackDiskOperations diskOperations;

    private final OpenstackRestoreTaskOperations restoreTask;

    /**
     * Supplies the EmptyCinderVolumeCreator used only on the image-based path; empty volumes on
     * the other path go through diskOperations.
     */
    private final OpenStackVolumeManager volumeManager;

    private final FileSystemProgressMonitor fsProgressMonitor;

    private final OpenstackImageImporter imageImporter;

    private final ToggleClient toggleClient;

    /**
     * Writes backup data onto the partition of the attached disk.
     */
    private final CopyDataIfRequired dataTransfer;

    private final OpenstackVirtualMachineRepository virtualMachineRepository;

    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;

    private final OpenstackProjectRepository projectRepository;

    private final OpenstackNodeRepository nodeRepository;

    /**
     * This, timeoutPolicy and the toggle client are handed to VolumeTransferrer when volumes are
     * moved between projects.
     */
    private final ThreadOps threadOps;

    private final VolumeMetadataFetcher volumeMetadataFetcher;

    private final TimeoutPolicy timeoutPolicy;

    /**
     * Source of the connector used for UEFI and metadata updates and of the client scopes used in
     * transfers; importDisk calls scopeClientFromVM on it before each disk when volumes are built
     * in the proxy VM's project.
     */
    private final OpenstackClientFactory clientRegistry;

    /**
     * The hypervisor manager's setting: with auto scan of authentication domains off, volumes are
     * created in the proxy VM's project and moved to the restore project afterwards.
     */
    private final boolean autoScanAuthDomains;

    /**
     * Only stores collaborators; no OpenStack call is made until importCinderVolumes runs.
     */
    public CinderDiskAttachmentImporter(final OpenStackApiFactory apiFactory,
                                        final OpenstackDiskOperations diskOperations,
                                        final OpenstackRestoreTaskOperations restoreTask,
                                        final OpenstackImageImporter imageImporter,
                                        final FileSystemProgressMonitor fileSystemProgressMonitor,
                                        final OpenStackVolumeManager volumeManager,
                                        final ToggleClient toggleClient,
                                        final OpenstackClientFactory clientRegistry,
                                        final OpenStackProxyVmProvider proxyVmProvider,
                                        final CopyDataIfRequired dataTransfer,
                                        final OpenstackVirtualMachineRepository virtualMachineRepository,
                                        final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                        final OpenstackProjectRepository projectRepository,
                                        final OpenstackNodeRepository nodeRepository,
                                        final ThreadOps threadOps,
                                        final VolumeMetadataFetcher volumeMetadataFetcher,
                                        final TimeoutPolicy timeoutPolicy,
                                        final boolean autoScanAuthDomains) {
        this.apiFactory = apiFactory;
        this.diskOperations = diskOperations;
        this.restoreTask = restoreTask;
        this.imageImporter = imageImporter;
        this.volumeManager = volumeManager;
        this.volumeMetadataFetcher = volumeMetadataFetcher;
        this.toggleClient = toggleClient;
        this.timeoutPolicy = timeoutPolicy;
        this.proxyVmProvider = proxyVmProvider;
        this.fsProgressMonitor = fileSystemProgressMonitor;
        this.dataTransfer = dataTransfer;
        this.virtualMachineRepository = virtualMachineRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.projectRepository = projectRepository;
        this.nodeRepository = nodeRepository;
        this.threadOps = threadOps;
        this.clientRegistry = clientRegistry;
        this.autoScanAuthDomains = autoScanAuthDomains;
    }

    @Override
    public List<OpenstackStorageDevice> importCinderVolumes(final List<OpenstackRestoreFile> disksToRestore,
                                                            final OpenstackProgressMonitor progressMonitor,
                                                            final List<OpenstackRestoreFile> restoredFiles,
                                                            final OpenstackImageImporter imageImporter) {
        final OpenstackRestoreContext restoreContext = restoreTask.context();
        // Exclusion filtering runs on both lists, so excluded disks are neither attached nor read
        // for metadata. The UEFI check at the end reads the filtered list too.
        final List<OpenstackRestoreFile> notExcludedDisksToRestore = NotExcludedDiskFilter.filter(restoreTask, disksToRestore);
        final List<OpenstackRestoreFile> notExcludedRestoredFiles = NotExcludedDiskFilter.filter(restoreTask, restoredFiles);

        // Only files that carry a vmDiskGuid get an entry, so metadata, FILE-backed and CBT files
        // that carry a disk guid are still in this map and are only dropped later in
        // importDataToAttachedVolumes.
        Map<OpenstackRestoreFile, OpenstackVirtualMachineDisk> restoredFileToVMDiskMap = toFileToVmDisk(notExcludedDisksToRestore);

        // The full filtered list of restored files goes to the image importer as its metadata
        // source, and the resulting image, if any, is offered to every disk in attachDisk.
        Optional<Image> image = importImageForVolume(restoredFileToVMDiskMap, notExcludedRestoredFiles, restoreContext);
        // Every attach and detach below goes through this node's proxy VM.
        String proxyVmUuid = nodeRepository.getSelfInfo().getProxyVmUuid();
        final AdditionalMetadataPolicy metadataPolicy = AdditionalMetadataPolicy.resolve(restoreContext.metadataSettings(), toggleClient);
        final boolean restoreDiskMetadata = metadataPolicy.diskMetadata();
        // When disk metadata restore is off, the map is empty, so updateMetadata adds only
        // originalVolumeUuid and UEFI handling falls to the next step.
        final Map<String, VolumeMetadata> metadataMap = restoreDiskMetadata
                ? loadVolumeMetadataMap(notExcludedRestoredFiles)
                : Map.of();
        final List<OpenstackStorageDevice> restoredVolumes = importDataToAttachedVolumes(
                restoredFileToVMDiskMap, image.orElse(null), metadataMap, proxyVmUuid, restoreContext);
        // Must follow the import, because getBootableVolume reads bootable() from volumes fetched
        // after updateBootableStatus has run.
        applyUefiFromBackupIfMetadataDisabled(restoreDiskMetadata, notExcludedRestoredFiles, restoredVolumes);

        // The transfer runs only after every volume has been imported and detached; the proxy VM
        // record is looked up again here by its uuid and the hypervisor manager guid.
        if (isVolumeCreatedInProxyVmProject()) {
            final OpenstackVirtualMachine proxyVMData = virtualMachineRepository.getByUuidAndHvmGuid(proxyVmUuid, restoreContext.hypervisorManager().getGuid());
            final OpenstackProject restoreProject = projectRepository.get(restoreContext.restoreProjectGuid());
            // When the proxy VM already sits in the restore project, the volumes are already where
            // the restore expects them and nothing is moved.
            if (!isInTheSameProject(proxyVMData, restoreProject)) {
                transferVolumesToRestoreProject(proxyVMData, restoreProject, restoredVolumes);
            }
        }

        return restoredVolumes;
    }

    /**
     * True only when the toggle is enabled and the hypervisor manager's auto scan setting is off;
     * with the toggle disabled, volumes are never built in the proxy VM's project, whatever the
     * setting.
     */
    private boolean isVolumeCreatedInProxyVmProject() {
        return toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) && !autoScanAuthDomains;
    }

    /**
     * One repository lookup per file, keyed by the file's disk guid, in restore order. Files
     * without a disk reference are left out.
     */
    private Map<OpenstackRestoreFile, OpenstackVirtualMachineDisk> toFileToVmDisk(List<OpenstackRestoreFile> diskFiles) {
        Map<OpenstackRestoreFile, OpenstackVirtualMachineDisk> fileToVmDisk = new LinkedHashMap<>();
        // distinct() relies on OpenstackRestoreFile equality, so a file listed twice is looked up
        // once; the LinkedHashMap keeps restore order for the imports that follow.
        diskFiles.stream()
                .distinct()
                .filter(file -> file.vmDiskGuid() != null)
                .forEach(file -> fileToVmDisk.put(file, virtualMachineDiskRepository.get(file.vmDiskGuid())));
        return fileToVmDisk;
    }

    /**
     * Compares project guids; the proxy VM record must carry a project for this to work.
     */
    private static boolean isInTheSameProject(OpenstackVirtualMachine proxyVMData, OpenstackProject restoreProject) {
        return proxyVMData.getProject().getGuid().equals(restoreProject.getGuid());
    }

    private void transferVolumesToRestoreProject(final OpenstackVirtualMachine proxyVMData,
                                                 final OpenstackProject restoreProject,
                                                 final List<OpenstackStorageDevice> restoredVolumes) {
        // A new transferrer is built for each call; devices without a volume are skipped, and only
        // volume ids go from the proxy VM's scope to the restore project's scope.
        VolumeTransferrer volumeTransferrer = new VolumeTransferrer(clientRegistry, timeoutPolicy, threadOps, toggleClient);
        volumeTransferrer.transfer(OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(proxyVMData),
                OpenStackSdkClientFactoryUseCase.ClientScope.scopeFrom(restoreProject),
                restoredVolumes.stream().map(OpenstackStorageDevice::getVolume)
                .filter(Objects::nonNull)
                .map(Volume::getId)
                .toList());
    }

    /**
     * With several bootable volumes, the first one in restore order wins.
     */
    private static Optional<OpenstackStorageDevice> getBootableVolume(List<OpenstackStorageDevice> restoredVolumes) {
        return restoredVolumes.stream().filter(volume -> volume.getVolume().bootable()).findFirst();
    }

    /**
     * Only the first disk that has a volume source and is bootable triggers an image import, yet
     * attachDisk later offers the same image to every disk. The result is empty when no disk
     * qualifies or when the importer yields no image.
     */
    private Optional<Image> importImageForVolume(Map<OpenstackRestoreFile, OpenstackVirtualMachineDisk> disksToRestore,
                                                 List<OpenstackRestoreFile> metadata,
                                                 OpenstackRestoreContext restoreContext) {
        return disksToRestore.values().stream()
                .filter(this::isDiskFromImage)
                .findFirst()
                .flatMap(disk -> imageImporter
                        .importImage(disk.getVolumeSource(), restoreContext.imageRefForRestore(), metadata));
    }

    /**
     * Imports first and then applies metadata to each device, in the same order as the map.
     */
    private List<OpenstackStorageDevice> importDataToAttachedVolumes(final Map<OpenstackRestoreFile, OpenstackVirtualMachineDisk> disksToRestore,
                                                                     final Image image,
                                                                     final Map<String, VolumeMetadata> metadataMap,
                                                                     final String proxyVmUuid,
                                                                     final OpenstackRestoreContext restoreContext) {
        return importDataToAttachedVolumes(disksToRestore, image, proxyVmUuid, restoreContext).stream()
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
                                                       final List<OpenstackRestoreFile> restoredFiles,
                                                       final List<OpenstackStorageDevice> restoredVolumes) {
        if (restoreDiskMetadata) {
            return;
        }
        // On this path the metadata map was never loaded, so UefiDetector reads the metadata files
        // again through volumeMetadataFetcher.
        if (!UefiDetector.of(volumeMetadataFetcher).isUefi(restoredFiles)) {
            return;
        }
        // processFirware throws OpenStackException when no restored volume reports bootable, even
        // though the metadata showed a bootable UEFI disk.
        processFirware(getBootableVolume(restoredVolumes));
    }

    private void processFirware(Optional<OpenstackStorageDevice> bootableVolume) {
        final String bootableVolumeId = bootableVolume.orElseThrow(
                () -> new OpenStackException("Cannot find bootable volume, to set uo UEFI property")).getVolume().getId();
        log.debug("Setting up UEFI property to volume: {}", bootableVolumeId);
        // Goes through the registry's connector rather than the proxy VM connector used for attach
        // and detach.
        clientRegistry.connector().volume().updateMetadata(bootableVolumeId, Map.of("hw_firmware_type", "uefi"));
    }

    private boolean isDiskFromImage(OpenstackVirtualMachineDisk disk) {
        // A disk counts as image-based only if it has a non-empty volume source and is bootable,
        // but attachDisk uses the image for any disk with a source, bootable or not.
        return StringUtils.isNotEmpty(disk.getVolumeSource()) && disk.isBootable();
    }

    private List<OpenstackStorageDevice> importDataToAttachedVolumes(final Map<OpenstackRestoreFile, OpenstackVirtualMachineDisk> restoredFiles,
                                                                     final Image image,
                                                                     final String proxyVmuuid,
                                                                     final OpenstackRestoreContext restoreContext) {
        // Three filters drop metadata JSON files, FILE-backed files and SQLite or CBT files, so
        // only disk data files are attached. Disks are handled one at a time in map order, and the
        // task observer's check runs as each device is built.
        return restoredFiles.entrySet().stream()
                .filter(Predicate.not(this::isMetadataBackupFile))
                .filter(Predicate.not(this::isGlanceImageBackupFile))
                .filter(Predicate.not(this::isCbtBackupFile))
                .map(entry -> importDisk(entry, image, proxyVmuuid, restoreContext))
                .map(disk -> new OpenstackStorageDevice(disk.getVirtualMachineDisk(), fetchVolume(disk)))
                .peek(it -> restoreTask.observer().check())
                .toList();
    }

    private Volume fetchVolume(DiskToRestore disk) {
        // Runs after importDisk has detached the volume, so the fetched Volume is read after the
        // bootable update and the data copy.
        return apiFactory.createVolumeApi().fetch(disk.getAttachedDisk().uuid());
    }

    @SneakyThrows
    private DiskToRestore importDisk(Map.Entry<OpenstackRestoreFile, OpenstackVirtualMachineDisk> entry,
                                     Image image,
                                     String proxyVmUuid,
                                     OpenstackRestoreContext restoreContext) {
        DiskToRestore diskToRestore = null;

        // Scoping is repeated for every disk, with a fresh repository lookup each time.
        if (isVolumeCreatedInProxyVmProject()) {
            final OpenstackVirtualMachine proxyVMData = virtualMachineRepository.getByUuidAndHvmGuid(proxyVmUuid, restoreContext.hypervisorManager().getGuid());
            log.debug("Scoping client to the project: {} with proxy VM", proxyVMData.getProjectName());
            clientRegistry.scopeClientFromVM(proxyVMData);
        }
        // Attach, bootable flag and data copy run in this order. The finally block detaches
        // whenever a disk got attached, so a failed copy still frees the proxy VM; if attachDisk
        // itself throws, diskToRestore stays null and nothing is detached here.
        try {
            diskToRestore = attachDisk(proxyVmUuid, entry, image, restoreContext);
            updateBootableStatus(diskToRestore);
            importDataToDisk(diskToRestore);
        } finally {
            if (diskToRestore != null && diskToRestore.getAttachedDisk() != null) {
                detachVolume(proxyVmProvider, diskToRestore.getAttachedDisk().uuid(), proxyVmUuid);
            }
        }
        return diskToRestore;
    }

    private DiskToRestore attachDisk(String proxyVmUuid, Map.Entry<OpenstackRestoreFile, OpenstackVirtualMachineDisk> entry,
                                     Image image, OpenstackRestoreContext restoreContext) {
        OpenstackAttachedDisk attachedDisk = attachDisk(proxyVmUuid, entry.getValue(), image, restoreContext);
        // Pairs the restore file and the VM disk with the disk just attached to the proxy VM.
        return new DiskToRestore(entry.getKey(), entry.getValue(), attachedDisk);
    }

    @SneakyThrows
    private OpenstackAttachedDisk attachDisk(String proxyVmUuid, OpenstackVirtualMachineDisk disk, Image image,
                                             OpenstackRestoreContext restoreContext) {
        // The image path needs a non-null ACTIVE image and a disk with a volume source. For
        // example, a data disk without a source, or an image in any other status, gets an empty
        // volume in the restore storage instead.
        if (image != null && image.getStatus() == Image.ImageStatus.ACTIVE && StringUtils.isNotEmpty(disk.getVolumeSource()))
            return attachDiskCreatedFromImage(proxyVmUuid, disk, image);
        else {
            return diskOperations.attachEmptyDisk(proxyVmProvider, proxyVmUuid, disk, restoreContext.restoreStorageId());
        }
    }

    private OpenstackAttachedDisk attachDiskCreatedFromImage(String proxyVmUuid,
                                                             OpenstackVirtualMachineDisk disk,
                                                             Image image) throws IOException, InterruptedException, TimeoutException {
        final EmptyCinderVolumeCreator volumeCreator = volumeManager.getVolumeCreator();
        // The creator's detachAndRemove runs before the exception is rethrown, whether the
        // creation or the attach failed.
        try {
            Volume volume = volumeCreator.createEmptyVolume(disk, restoreTask, image);
            return diskOperations.attachDisk(proxyVmProvider, proxyVmUuid, volume.getId(), null);
        } catch (Exception e) {
            volumeCreator.detachAndRemove();
            LOGGER.error("Cannot create cinder volume", e);
            throw e;
        }
    }

    private boolean isMetadataBackupFile(Map.Entry<OpenstackRestoreFile, OpenstackVirtualMachineDisk> entry) {
        return isMetadataFile(entry.getKey());
    }

    private boolean isGlanceImageBackupFile(Map.Entry<OpenstackRestoreFile, OpenstackVirtualMachineDisk> entry) {
        return UnderlyingStorageType.FILE.equals(entry.getKey().underlyingStorageType());
    }

    private boolean isCbtBackupFile(Map.Entry<OpenstackRestoreFile, OpenstackVirtualMachineDisk> entry) {
        // Drops files whose format type is SQLITE_DATABASE or CBT.
        return List.of(BackupFileType.SQLITE_DATABASE, BackupFileType.CBT).contains(entry.getKey().format().getType());
    }

    private void updateBootableStatus(DiskToRestore disk) {
        ActionResponse response = proxyVmProvider.getConnector().getClient()
                .blockStorage()
                .volumes()
                .bootable(disk.getAttachedDisk().uuid(), disk.getVirtualMachineDisk().isBootable());

        // A fault is only logged, and the import goes on with whatever bootable state the volume
        // already had.
        if (response.getFault() != null) {
            LOGGER.error("Couldn't update volume bootable status - {}", response.getFault());
        }
    }

    private Volume detachVolume(OpenStackProxyVmProvider proxyVmProvider, String volumeId, String proxyVmUuid) {
        // Only the volume id is filled in meaningfully here; the volume is then re-read through
        // the proxy VM's block storage client.
        proxyVmProvider.detachDisk(proxyVmUuid, new OpenstackAttachedDisk(0, volumeId, ""));
        return proxyVmProvider.getConnector().getClient()
                .blockStorage()
                .volumes()
                .get(volumeId);
    }

    /**
     * Data is written through the partition of the disk attached to the proxy VM, so the volume
     * must still be attached at this point. Progress goes to the monitor the data transfer was
     * built with.
     */
    private void importDataToDisk(DiskToRestore disk) throws IOException {
        dataTransfer.copyDataIfRequired(
                disk.getVirtualMachineDisk().toString(),
                disk.getRestoredBackupFile().restorePath(),
                disk.getRestoredBackupFile().format(),
                disk.getAttachedDisk().partition());
    }

    private OpenstackStorageDevice updateMetadata(final OpenstackStorageDevice device,
                                                  final Map<String, VolumeMetadata> metadataMap) {

        // Added before any metadata lookup, so every imported volume carries the uuid of its
        // backed-up disk, even when the metadata map is empty.
        device.getVolume().getMetaData().put("originalVolumeUuid", device.getDisk().getUuid());

        // The map is keyed by the disk GUID taken from the metadata file, matching vmDiskGuid in
        // loadVolumeMetadataMap.
        final VolumeMetadata metadata = metadataMap.get(device.getDisk().getGuid());
        // No entry for this guid can mean metadata restore is off, the disk had no metadata file,
        // or the fetch returned null; in each case only originalVolumeUuid is added.
        if (metadata == null) {
            return device;
        }

        VolumePostImportProcessor.of(clientRegistry.connector()).process(device.getVolume(), metadata);

        return device;
    }

    private Map<String, VolumeMetadata> loadVolumeMetadataMap(final List<OpenstackRestoreFile> restoredFiles) {
        // Both full and incremental metadata files are read. Of two files with the same disk GUID,
        // the later one in restoredFiles is kept.
        return restoredFiles.stream()
                .filter(this::isMetadataFile)
                .filter(r -> r.vmDiskGuid() != null)
                .map(rbf -> {
                    // A null fetch result drops the file, so that disk gets no entry. For example,
                    // if a full file for guid g comes before an incremental file for g, the merge
                    // keeps the incremental one's metadata.
                    final VolumeMetadata metadata = volumeMetadataFetcher.fetch(rbf.restorePath());
                    return metadata != null ? Map.entry(rbf.vmDiskGuid(), metadata) : null;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (first, second) -> second));
    }

    private boolean isMetadataFile(final OpenstackRestoreFile rbf) {
        // Counts both full and incremental disk metadata formats, the same test that UefiDetector
        // applies.
        return BackupFileFormat.DISK_META_JSON.equals(rbf.format()) ||
                BackupFileFormat.DISK_META_JSON_INC.equals(rbf.format());
    }
}
