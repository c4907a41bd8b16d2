/*
 * Builds a Cinder volume request from a VM disk and its restore task, sends it, and blocks until
 * the volume manager reports the volume as created. The volume name, image reference, volume type
 * and availability zone are each optional; they are resolved from the task files, the registry and
 * the volume API, and are set only when found. The created volume is kept in an instance field so
 * that detachAndRemove can clean it up later through the same manager. Because each create call
 * overwrites that field, a creator cleans up only its most recent volume.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.ToStringUtil;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.builder.VolumeBuilder;
import org.openstack4j.openstack.storage.block.domain.AvailabilityZone;

public class EmptyCinderVolumeCreator {
    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackVolumeApi volumeApi;
    private OpenStackVolumeManager volumeManager;
    /**
     * Null until the first create call, and replaced by every later one.
     */
    private Volume volume;

    public EmptyCinderVolumeCreator(OpenStackApiFactory apiFactory, OpenStackVolumeManager openStackVolumeManager) {
        this.volumeApi = apiFactory.createVolumeApi();
        this.volumeManager = openStackVolumeManager;
    }

    public Volume createEmptyVolume(VirtualMachineDisk vmDisk, Task task) {
        // With no image, restored files or importer, nothing is imported and no image reference is
        // set, so the volume is created blank.
        return createEmptyVolume(vmDisk, task, null, null, null);
    }

    public Volume createEmptyVolume(VirtualMachineDisk vmDisk, Task task, Image image) {
        return createEmptyVolume(vmDisk, task, image, null, null);
    }

    /**
     * Behaves the same as the three-argument createEmptyVolume: the importer is null, so the image
     * is only referenced by its id and never imported.
     */
    public Volume createCinderVolumeFromImage(VirtualMachineDisk vmDisk, Task task, Image image) {
        return createEmptyVolume(vmDisk, task, image, null, null);
    }

    public Volume createEmptyVolume(VirtualMachineDisk vmDisk, Task task, Image image, List<RestoredBackupFile> restoredBackupFile, OpenstackImageImporter importer) {
        // Bootable is requested from the disk flag and is checked again against the create
        // response after the wait.
        VolumeBuilder volumeBuilder = Builders.volume()
                .size(NumberUtil.toGibibytesRoundedUp(vmDisk.getSize()))
                .bootable(vmDisk.isBootable());

        fetchVolumeName(vmDisk, task).ifPresent(volumeBuilder::name);

        fetchImageRef(image, restoredBackupFile, importer)
                .ifPresent(volumeBuilder::imageRef);

        // 1. Restore to original volume type on checkbox
        // 2. if not - choose storage (restore file wizard)
        fetchVolumeTypeName(task, vmDisk).ifPresent(volumeBuilder::volumeType);

        // The zone is set only when the restore cluster's name matches a listed Cinder
        // availability zone; otherwise the request carries no zone.
        fetchAvailabilityZoneName(task.getRestoreClusterId())
                .ifPresent(volumeBuilder::zone);

        Volume volumeMetadata = volumeBuilder.build();
        LOGGER.debug("Sending request for cinder volume: {}", ToStringUtil.formatToJson(volumeMetadata));

        // The volume is stored before the wait, so if waiting throws, detachAndRemove can still
        // find the volume and remove it.
        this.volume = volumeApi.create(volumeMetadata);

        LOGGER.info("Creating volume: {}", ToStringUtil.formatToJson(volume));

        // The bootable check that follows uses the object returned by create, not a copy fetched
        // again after the wait.
        volumeManager.waitUntilVolumeIsCreated(volume);
        checkBootableStatus(volumeMetadata);

        return this.volume;
    }

    private void checkBootableStatus(Volume volumeMetadata) {
        // This only ever sets bootable to true, when it was requested but the response lacks it;
        // it never clears the flag.
        if (volumeMetadata.bootable() && !this.volume.bootable()) {
            volumeApi.setBootableStatus(this.volume.getId(), volumeMetadata.bootable());
        }
    }

    private Optional<String> fetchVolumeName(VirtualMachineDisk vmDisk, Task task) {
        Optional<String> volumeNameFromTaskFile = fetchVolumeNameFromTaskFile(vmDisk, task);

        if (volumeNameFromTaskFile.isPresent()) {
            return volumeNameFromTaskFile;
        }

        // The disk's own name is the fallback. It must be non-null, because Optional.of rejects
        // null.
        return Optional.of(vmDisk.getName());
    }

    private Optional<String> fetchVolumeNameFromTaskFile(VirtualMachineDisk vmDisk, Task task) {
        // Task files are matched by original disk GUID, and blank disk names are skipped. For
        // example, if two files match and the first has a blank name, the second file's name is
        // used.
        return task.getTaskFiles().stream()
                .filter(tf -> tf.getOriginalDiskGuid() != null && tf.getOriginalDiskGuid().equals(vmDisk.getGuid()))
                .map(TaskFiles::getDiskName)
                .filter(StringUtils::isNotBlank)
                .findFirst();
    }

    // imports the image first when an importer is given; the image id is used as the volume's image reference
    private Optional<String> fetchImageRef(Image image, List<RestoredBackupFile> restoredBackupFile, OpenstackImageImporter imageImporter) {
        if (imageImporter != null && image != null && image.getInstanceUuid() != null) {
            imageImporter.importImage(image.getInstanceUuid(), restoredBackupFile);
        }

        // The image id is returned whether or not an import happened.
        return Optional.ofNullable(image).map(Image::getId);
    }

    /**
     * Resolves the cluster name for the given uuid and returns it only if
     * the volume API lists an availability zone with that name.
     */
    public Optional<String> fetchAvailabilityZoneName(String azUuid) {
        // A null or blank uuid returns empty without a registry lookup.
        if (StringUtils.isBlank(azUuid)) {
            return Optional.empty();
        }

        HypervisorCluster hypervisorCluster = Registry.repo().hypervisorCluster().getByUuid(azUuid);
        if (hypervisorCluster == null) {
            return Optional.empty();
        }

        String azName = hypervisorCluster.getName();
        if (isVolumeAvailabilityZoneExists(azName)) {
            return Optional.of(azName);
        }

        return Optional.empty();
    }

    private boolean isVolumeAvailabilityZoneExists(String azName) {
        // The zones are listed again on each call, and names are compared exactly, including case.
        List<? extends AvailabilityZone> availabilityZones = volumeApi.listVolumeAvailabilityZones();
        return availabilityZones.stream().anyMatch(availabilityZone -> availabilityZone.getZoneName().equals(azName));
    }

    private Optional<String> fetchVolumeTypeName(Task task, VirtualMachineDisk virtualMachineDisk) {
        String originalVolumeType = virtualMachineDisk.getVolumeType();

        // When restore-to-original is set, the task files are ignored entirely; a blank original
        // type gives no volume type.
        if (task.isRestoreToOriginalVolumeType()) {
            return StringUtils.isBlank(originalVolumeType) ? Optional.empty() : Optional.of(originalVolumeType);
        }

        // Objects.equals lets a task file with a null GUID match a disk with a null GUID. Only the
        // first matching file's storage id is used.
        Optional<String> restoreStorageId = task.getTaskFiles().stream()
                .filter(tf -> Objects.equals(tf.getOriginalDiskGuid(), virtualMachineDisk.getGuid()))
                .map(TaskFiles::getStorageId)
                .findFirst();

        if (restoreStorageId.isEmpty()) {
            return Optional.empty();
        }

        HypervisorStorage hypervisorStorage = Registry.repo().hypervisorStorage().getByUuid(restoreStorageId.get());
        if (hypervisorStorage == null) {
            return Optional.empty();
        }

        // The storage's name is used directly as the Cinder volume type name.
        return Optional.of(hypervisorStorage.getName());
    }

    public void detachAndRemove() {
        // This does nothing if no volume has been created.
        if (this.volume == null) {
            return;
        }

        LOGGER.info("Trying to remove volume id {}", volume.getId());
        volumeManager.detachAndRemove(volume);
    }
}
