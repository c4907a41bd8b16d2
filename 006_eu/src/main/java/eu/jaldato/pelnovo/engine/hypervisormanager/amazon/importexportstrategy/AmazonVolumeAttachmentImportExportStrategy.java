/*
 * Backs up and restores AWS EC2 volumes by attaching them to a proxy instance, so disk data is
 * read or written through the device partition on that instance. On export, the EC2 snapshots
 * tagged with the protected snapshot's UUID are listed. Each one becomes a temporary volume in the
 * proxy's availability zone, its metadata is written as JSON, and it is attached so the delegate
 * strategy can read the device; the volume is then detached and deleted. On import, each restored
 * metadata JSON is turned back into a Volume, a new tagged volume is created and attached, the
 * data is copied in, and the volume is detached and kept. Capability and merge questions are
 * forwarded to the same delegate.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.importexportstrategy;

import com.google.gson.GsonBuilder;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.AmazonApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.RestoredVolume;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VmDiskVolume;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain.VolumeMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.zadaradevicepathrelation.DevicePathRelation;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperator;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.gson.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.Image;
import software.amazon.awssdk.services.ec2.model.Snapshot;
import software.amazon.awssdk.services.ec2.model.Volume;

public class AmazonVolumeAttachmentImportExportStrategy extends ImportExportStrategy {

    private static final Logger log = LogManager.getLogger(AmazonVolumeAttachmentImportExportStrategy.class);

    /**
     * Passed to every createVolume and deleteVolume call made through the API; attach and detach
     * calls do not use it.
     */
    private final long volumeActionsTimeout;
    private final TagOrchestrator tagOrchestrator;
    /**
     * Instance that volumes are attached to; its placement also gives the availability zone for
     * new volumes, because EBS volumes can only attach to instances in their own zone.
     */
    private final String proxyVmUuid;
    private final IProxyVmProvider proxyVmProvider;
    /**
     * Delegate that reads the attached device during export and answers the incremental, merge and
     * backup copy questions.
     */
    private final DiskAttachmentExportStrategy diskAttachmentDataExportStrategy;

    public AmazonVolumeAttachmentImportExportStrategy(AmazonApi api, Task task, String proxyVmUuid, long awsVolumeActionsTimeout, IProxyVmProvider proxyVmProvider, DiskAttachmentExportStrategy diskAttachmentDataExportStrategy, TagOrchestrator tagOrchestrator) {
        super(api, task);
        this.proxyVmUuid = proxyVmUuid;
        this.volumeActionsTimeout = awsVolumeActionsTimeout;
        this.proxyVmProvider = proxyVmProvider;
        this.diskAttachmentDataExportStrategy = diskAttachmentDataExportStrategy;
        this.tagOrchestrator = tagOrchestrator;
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, ProtectedEntitySnapshot snapshot) throws IOException, TimeoutException {
        log.debug("Staring export full of vm {} [{}]", vm.getName(), vm.getGuid());
        return exportSnapshot(vm, snapshot, false);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, ProtectedEntitySnapshot snapshot) throws IOException, TimeoutException {
        log.debug("Staring export incremental of vm {} [{}]", vm.getName(), vm.getGuid());
        return exportSnapshot(vm, snapshot, true);
    }

    /**
     * Checks for cancellation before any AWS work, sets the progress total, then exports every EC2
     * snapshot that carries this snapshot's UUID tag; images and snapshots are found with the same
     * tag.
     */
    private List<BackupFile> exportSnapshot(VirtualMachine vm, ProtectedEntitySnapshot snapshot, boolean isIncremental) throws IOException, TimeoutException, TaskStateChangeException {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        ProgressMonitor pm = prepareProgressMonitor(vm);
        Map<String, String> snapshotTag = tagOrchestrator.buildSnapshotTag(snapshot.getUuid());

        // Images are only listed here to size the progress total; they are not exported
        // themselves.
        List<Image> createdImages = api.listImages(snapshotTag);
        updateImageExportProgress(createdImages, vm, pm);

        List<String> snapshotIds = api.listSnapshots(null, snapshotTag)
                .stream()
                .map(Snapshot::snapshotId)
                .collect(Collectors.toList());
        return exportSnapshots(snapshotIds, vm, pm, isIncremental);
    }

    /**
     * Prefers the size the API reports for the tagged images; if that is empty, falls back to the
     * bootable disk size from the repository, and if that is empty too the byte count is left
     * unchanged.
     */
    private void updateImageExportProgress(List<Image> images, VirtualMachine vm, ProgressMonitor pm) {
        Optional<Long> imageSizeBytes = api.getImagesSizeInBytes(images);
        if (imageSizeBytes.isEmpty()) {
            log.warn("Failed to get root volume size - calculating progress based on bootable VM disk size");
            getBootableDiskSizeInBytes(vm)
                    .ifPresent(pm::updateByteCount);
        } else {
            pm.updateByteCount(imageSizeBytes.get());
        }
    }

    /**
     * findAny picks one bootable disk, so with several bootable disks which size is used is not
     * fixed; no bootable disk gives empty.
     */
    private Optional<Long> getBootableDiskSizeInBytes(VirtualMachine vm) {
        return virtualMachineDiskRepository.list(vm.getGuid())
                .stream()
                .filter(VirtualMachineDisk::isBootable)
                .findAny()
                .map(VirtualMachineDisk::getSize);
    }

    /**
     * The zone is looked up once per export. Cancellation is checked before each snapshot, so a
     * cancel stops work between volumes, not inside one. Files are appended in snapshot list
     * order.
     */
    private List<BackupFile> exportSnapshots(List<String> snapshotIds, VirtualMachine vm, ProgressMonitor pm, boolean isIncremental)
            throws TimeoutException, IOException, TaskStateChangeException {
        String proxyAvailabilityZone = getProxyAvailabilityZone();
        DiskOperator diskOperator = DiskOperator.getInstance();

        List<BackupFile> backupFiles = new ArrayList<>();
        for (String snapshotId : snapshotIds) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            // Fetches the volume the snapshot was taken from; it goes into the metadata used to
            // create the temporary volume.
            Volume volume = fetchSnapshottedVolume(snapshotId);
            VolumeMetadata volumeMetadata = VolumeMetadata.builder()
                    .snapshotId(snapshotId)
                    .availabilityZone(proxyAvailabilityZone)
                    .volume(volume)
                    .build();
            List<BackupFile> diskFiles = export(vm, volumeMetadata, diskOperator, pm, isIncremental);
            backupFiles.addAll(diskFiles);
        }
        return backupFiles;
    }

    private Volume fetchSnapshottedVolume(String snapshotId) {
        String volumedId = api.getSnapshottedVolumeId(snapshotId);
        return api.getVolume(volumedId);
    }

    /**
     * Synchronized on the strategy, so one create, attach, export and delete cycle runs at a time
     * per instance. Per volume, the result lists the metadata file first, then the disk files. The
     * finally block cleans up even when export fails.
     */
    private synchronized List<BackupFile> export(VirtualMachine vm, VolumeMetadata volumeMetadata, DiskOperator diskOperator, ProgressMonitor pm, boolean isIncremental) throws TimeoutException, IOException {
        String snapshotId = volumeMetadata.getSnapshotId();
        log.debug("Exporting snapshot {}", snapshotId);
        Volume volume = null;
        AttachedDisk attachedDisk = null;
        var files = new ArrayList<BackupFile>();
        try {
            volume = api.createVolume(volumeMetadata, volumeActionsTimeout);
            // Metadata and disk data are keyed by the source volume ID, not by the temporary
            // volume, so the repository lookup and file names match the protected disk.
            String originalVolumeId = api.getSnapshottedVolumeId(snapshotId);
            // The JSON written describes the newly created temporary volume, not the source
            // volume.
            BackupFile metadataFile = exportMetadata(vm, originalVolumeId, volume);
            files.add(metadataFile);

            attachedDisk = diskOperator.attachDisk(proxyVmProvider, proxyVmUuid, volume.volumeId(), null);
            String devicePath = attachedDisk.getPartition();
            List<BackupFile> volumeFiles = exportDisk(vm, pm, originalVolumeId, devicePath, isIncremental, task);
            files.addAll(volumeFiles);

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ExternalAPIException(e);
        } finally {
            // If createVolume failed there is nothing to clean up; if the attach failed,
            // attachedDisk is null and only the delete runs.
            if (volume != null) {
                tryDetachAndDelete(volume, attachedDisk, diskOperator);
                // Removes this partition's entry from the shared DevicePathRelation singleton once
                // the disk is gone.
                if (attachedDisk != null) {
                    DevicePathRelation.getInstance().removeAssociation(attachedDisk.getPartition());
                }
            }
        }
        return files;
    }

    /**
     * The flag chooses the delegate method; the task is passed only on the full path, and the two
     * trailing nulls are passed unchanged.
     */
    private List<BackupFile> exportDisk(VirtualMachine vm, ProgressMonitor pm, String originalVolumeId, String devicePath, boolean isIncremental, Task task) {
        if (isIncremental) {
            return diskAttachmentDataExportStrategy
                    .exportDiskIncremental(vm, originalVolumeId, devicePath, pm, null, null);
        } else {
            return diskAttachmentDataExportStrategy
                    .exportDiskFull(vm, originalVolumeId, devicePath, pm, null, null, task);
        }
    }

    /**
     * Throws MissingResourceException when no disk with this source volume ID exists for the VM;
     * the temporary volume already exists by then, and export's finally block deletes it.
     */
    private BackupFile exportMetadata(VirtualMachine vm, String originalDiskUuid, Volume volume) throws IOException {
        log.info("Exporting volume metadata");
        VirtualMachineDisk vmDisk = virtualMachineDiskRepository.getByUuidAndVm(originalDiskUuid, vm.getGuid());
        if (vmDisk == null) {
            throw new MissingResourceException("Cannot find VirtualMachineDisk by uuid", VirtualMachineDisk.class.getName(), originalDiskUuid);
        }
        String outFilePath = new LegacyExportStagingPath(task, vm).filePath(getDiskMetadataFileName(vmDisk));
        BackupFileFormat backupFileFormat = getDiskMetadataBackupFileFormat();
        BackupFile metadataFile = FileUtil.writeJsonToFile(volume, outFilePath, backupFileFormat);
        // Records the disk's name and guid on the file; the import side reads
        // getVmDisk().getGuid() from restored backup files to find the disk again.
        metadataFile.setVmDisk(vmDisk.getNameAndGuid());
        return metadataFile;
    }

    /**
     * Depends on the task's backup type, not on the isIncremental flag: a disk named "sda" gives
     * "sda_meta.json" for FULL and "sda_meta.json.inc" for any other type.
     */
    private String getDiskMetadataFileName(VirtualMachineDisk vmDisk) {
        String fileExtension = this.task.getBackupType() == BackupType.FULL ? ".json" : ".json.inc";
        return String.format("%s_meta%s", vmDisk.getName(), fileExtension);
    }

    /**
     * Uses the same FULL test as the file name, so the extension and the format always agree.
     */
    private BackupFileFormat getDiskMetadataBackupFileFormat() {
        return this.task.getBackupType() == BackupType.FULL ? BackupFileFormat.DISK_META_JSON : BackupFileFormat.DISK_META_JSON_INC;
    }

    /**
     * Reads the zone from the placement of the proxy instance.
     */
    private String getProxyAvailabilityZone() {
        return api.getInstance(proxyVmUuid)
                .placement()
                .availabilityZone();
    }

    /**
     * Imports in list order and checks for cancellation before each volume. On IOException,
     * TaskStateChangeException or TimeoutException, the volumes already finished are deleted
     * before the exception is rethrown; the volume that failed is handled inside importVolume.
     * Other exceptions propagate without this rollback.
     */
    @Override
    public List<VmDiskVolume> importVolumes(List<RestoredVolume> restoredVolumes, FileSystemProgressMonitor fspm) throws IOException, TaskStateChangeException, TimeoutException {
        String proxyAvailabilityZone = getProxyAvailabilityZone();
        DiskOperator diskManager = DiskOperator.getInstance();
        List<VmDiskVolume> vmDiskVolumes = new ArrayList<>();
        try {
            for (RestoredVolume restoredVolume : restoredVolumes) {
                TaskUtil.checkIfTaskCancelledOrFailed(task);
                Volume volume = importVolume(restoredVolume, diskManager, proxyAvailabilityZone, fspm);
                // Pairs the new volume with the restored data file and its repository disk.
                VmDiskVolume vmDiskVolume = toVmDiskVolume(restoredVolume.getVolume(), volume);
                vmDiskVolumes.add(vmDiskVolume);
            }
        } catch (IOException | TaskStateChangeException | TimeoutException e) {
            tryDelete(vmDiskVolumes);
            throw e;
        }
        return vmDiskVolumes;
    }

    /**
     * This method and the following overrides forward to the delegate unchanged.
     */
    @Override
    public boolean isIncrementalExportSupported() {
        return diskAttachmentDataExportStrategy.isIncrementalExportSupported();
    }

    @Override
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        return diskAttachmentDataExportStrategy.isReadyForIncremental(task, parentBackup);
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        diskAttachmentDataExportStrategy.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return diskAttachmentDataExportStrategy.isMergeRequired(backups);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        diskAttachmentDataExportStrategy.mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public boolean isBackupCopySupported() {
        return diskAttachmentDataExportStrategy.isBackupCopySupported();
    }

    /**
     * Best effort: each deletion failure is logged, and the remaining volumes are still attempted.
     */
    private void tryDelete(List<VmDiskVolume> vmDiskVolumes) {
        vmDiskVolumes.stream()
                .map(VmDiskVolume::getVolume)
                .forEach(this::tryDelete);
    }

    /**
     * Finds the disk through the guid stored on the restored backup file.
     */
    private VmDiskVolume toVmDiskVolume(RestoredBackupFile file, Volume volume) {
        BackupFile backupFile = file.getBackupFile();
        String vmDiskGuid = backupFile.getVmDisk().getGuid();
        VirtualMachineDisk vmDisk = virtualMachineDiskRepository.get(vmDiskGuid);
        return VmDiskVolume.builder()
                .backupFile(backupFile)
                .volume(volume)
                .vmDisk(vmDisk)
                .build();
    }

    /**
     * Synchronized like export. On success the volume is detached and returned, so it still
     * exists. On interruption only a delete is attempted. On IOException or TimeoutException, a
     * detach and then a delete are attempted before rethrowing. The partition association is
     * dropped in every case once a disk was attached.
     */
    private synchronized Volume importVolume(RestoredVolume restoredVolume, DiskOperator diskOperator, String proxyAvailabilityZone, FileSystemProgressMonitor fspm) throws IOException, TimeoutException {
        AttachedDisk attachedDisk = null;
        Volume volume = null;
        try {
            RestoredBackupFile metadata = restoredVolume.getMetadata();
            volume = createVolume(metadata, proxyAvailabilityZone);
            attachedDisk = diskOperator.attachDisk(proxyVmProvider, proxyVmUuid, volume.volumeId(), null);
            copyData(restoredVolume, attachedDisk, fspm);
            // Uses the throwing detach, so a failed detach sends control to the cleanup catch.
            detach(diskOperator, attachedDisk);

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            tryDelete(volume);
            throw new ExternalAPIException(e);
        } catch (IOException | TimeoutException e) {
            tryDetachAndDelete(volume, attachedDisk, diskOperator);
            throw e;
        } finally {
            if (attachedDisk != null) {
                DevicePathRelation.getInstance().removeAssociation(attachedDisk.getPartition());
            }
        }

        return volume;
    }

    /**
     * Copies the restored disk data onto the attached partition through FileUtil, reporting
     * progress to fspm.
     */
    private void copyData(RestoredVolume source, AttachedDisk target, FileSystemProgressMonitor fspm) throws IOException {
        String vmDiskGuid = source.getMetadata().getBackupFile().getVmDisk().getGuid();
        VirtualMachineDisk vmDisk = virtualMachineDiskRepository.get(vmDiskGuid);
        log.debug("Copying data to disk");
        FileUtil.copyDataIfRequired(vmDisk, source.getVolume(), target.getPartition(), fspm);
    }

    /**
     * The new volume takes its name from the repository disk, its tags from the task, its other
     * settings from the Volume saved in the metadata JSON, and its zone from the proxy.
     */
    private Volume createVolume(RestoredBackupFile metadata, String availabilityZone) throws TimeoutException, InterruptedException, IOException {
        BackupFile backupFile = metadata.getBackupFile();
        String vmDiskGuid = backupFile.getVmDisk().getGuid();
        VirtualMachineDisk vmDisk = virtualMachineDiskRepository.get(vmDiskGuid);
        String name = vmDisk.getName();
        Map<String, String> tags = tagOrchestrator.buildTaskTag(task);
        Volume originalVolume = readVolume(metadata);
        VolumeMetadata volumeMetadata = VolumeMetadata.builder()
                .name(name)
                .availabilityZone(availabilityZone)
                .volume(originalVolume)
                .tags(tags)
                .build();
        return api.createVolume(volumeMetadata, volumeActionsTimeout);
    }

    /**
     * Reads the restored metadata file as UTF-8; the SDK Volume carries Instant fields such as its
     * creation time, which need the registered deserializer.
     */
    private Volume readVolume(RestoredBackupFile metadataFile) throws IOException {
        File restoredMetadataFile = new File(metadataFile.getRestorePath());
        String metadataJson = FileUtils.readFileToString(restoredMetadataFile, StandardCharsets.UTF_8);
        return new GsonBuilder()
                .registerTypeAdapter(Instant.class, GsonUtil.getInstantJsonDeserializer())
                .create()
                .fromJson(metadataJson, Volume.class);
    }

    /**
     * Each step is skipped when its argument is null; detach runs first because EC2 will not
     * delete a volume that is still attached.
     */
    private void tryDetachAndDelete(Volume volume, AttachedDisk attachedDisk, DiskOperator diskOperator) {
        if (attachedDisk != null) {
            tryDetach(diskOperator, attachedDisk);
        }
        if (volume != null) {
            tryDelete(volume);
        }
    }

    /**
     * Null is a no-op. Timeout and interruption are only logged (the interrupt flag is restored),
     * so cleanup never throws these.
     */
    private void tryDelete(Volume volume) {
        if (volume == null) return;

        try {
            api.deleteVolume(volume.volumeId(), volumeActionsTimeout);
        } catch (TimeoutException ex) {
            log.warn("Failed to remove one of disks", ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            log.warn("Failed to remove one of disks", ex);
        }
    }

    /**
     * Best-effort detach used during cleanup: failures are logged, not thrown.
     */
    private void tryDetach(DiskOperator diskOperator, AttachedDisk attachedDisk) {
        try {
            diskOperator.detachDisk(proxyVmProvider, proxyVmUuid, attachedDisk);
        } catch (TimeoutException | IOException e) {
            log.warn("Failed to detach volume", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.warn("Failed to detach volume", e);
        }
    }

    /**
     * Strict detach for the success path: timeout and IO failures propagate, and interruption is
     * wrapped after the flag is restored.
     */
    private void detach(DiskOperator diskOperator, AttachedDisk attachedDisk) throws TimeoutException, IOException {
        try {
            diskOperator.detachDisk(proxyVmProvider, proxyVmUuid, attachedDisk);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Reads the volume timeout from the task's AWS settings and lets the factory choose the
     * delegate export strategy for this task.
     */
    public static ImportExportStrategy create(AmazonApi api, Task task, String proxyVmUuid, IProxyVmProvider proxyVmProvider, TagOrchestrator tagOrchestrator) {
        long timeout = task.getHypervisorManager()
                .getAwsSettings()
                .getAwsVolumeActionsTimeout();
        DiskAttachmentExportStrategy diskAttachmentDataExportStrategy =
                VolumeAttachmentDataExportStrategyFactory.create(task);
        return new AmazonVolumeAttachmentImportExportStrategy(api, task, proxyVmUuid, timeout, proxyVmProvider, diskAttachmentDataExportStrategy, tagOrchestrator);
    }

}
