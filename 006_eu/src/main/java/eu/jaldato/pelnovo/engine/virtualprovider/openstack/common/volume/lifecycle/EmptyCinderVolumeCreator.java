/*
 * Builds and submits a Cinder volume request for one restored virtual machine disk, then blocks
 * until the volume is created. Every public entry point turns the disk into a DiskData record and
 * passes it to one private method. That method fills a VolumeBuilder with size and bootable flag,
 * then a name, image reference, volume type and availability zone, each set only when its lookup
 * yields a value. The last volume created is kept in a field so that detachAndRemove can later
 * clean it up through OpenStackVolumeManager.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util.ByteSizeConverter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util.ToStringUtil;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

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
    private final OpenStackApiFactory apiFactory;
    private final OpenStackVolumeApi volumeApi;
    private final OpenStackVolumeManager volumeManager;
    private final OpenstackHypervisorStorageRepository hypervisorStorageRepository;
    /**
     * Set as soon as the create call returns and before the status wait, so a volume whose
     * creation wait fails can still be removed by detachAndRemove; a later create on the same
     * instance overwrites it.
     */
    private Volume volume;

    public EmptyCinderVolumeCreator(OpenStackApiFactory apiFactory,
                                    OpenStackVolumeManager openStackVolumeManager,
                                    OpenstackHypervisorStorageRepository hypervisorStorageRepository) {
        this.apiFactory = apiFactory;
        // Obtained once and reused for the create call, the bootable update and the availability
        // zone listing.
        this.volumeApi = apiFactory.createVolumeApi();
        this.volumeManager = openStackVolumeManager;
        this.hypervisorStorageRepository = hypervisorStorageRepository;
    }

    public Volume createEmptyVolume(OpenstackVirtualMachineDisk vmDisk, OpenstackRestoreTaskOperations restoreTask) {
        return createEmptyVolume(DiskData.of(vmDisk), restoreTask, null, null, null);
    }

    /**
     * Same delegation as the three-argument createEmptyVolume below; the image id becomes the
     * volume's image reference, and no import runs because no importer is passed.
     */
    public Volume createCinderVolumeFromImage(OpenstackVirtualMachineDisk vmDisk, OpenstackRestoreTaskOperations restoreTask, Image image) {
        return createEmptyVolume(DiskData.of(vmDisk), restoreTask, image, null, null);
    }

    public Volume createEmptyVolume(OpenstackVirtualMachineDisk vmDisk, OpenstackRestoreTaskOperations restoreTask, Image image) {
        return createEmptyVolume(DiskData.of(vmDisk), restoreTask, image, null, null);
    }

    /**
     * The only entry point that can import an image first: when importer, image and the image's
     * instance UUID are all non-null, the import runs before the volume request is sent.
     */
    public Volume createEmptyVolume(OpenstackVirtualMachineDisk vmDisk, OpenstackRestoreTaskOperations restoreTask, Image image,
                                    List<OpenstackRestoreFile> restoredBackupFile, OpenstackImageImporter importer) {
        return createEmptyVolume(DiskData.of(vmDisk), restoreTask, image, restoredBackupFile, importer);
    }

    private Volume createEmptyVolume(DiskData vmDisk, OpenstackRestoreTaskOperations restoreTask, Image image,
                                     List<OpenstackRestoreFile> restoredBackupFile, OpenstackImageImporter importer) {
        // Resolved up front because the cluster's name is the candidate availability zone for the
        // new volume.
        OpenstackHypervisorCluster restoreCluster = restoreTask.resolveRestoreCluster();
        VolumeBuilder volumeBuilder = createVolumeBuilder(vmDisk);
        fetchVolumeName(vmDisk, restoreTask).ifPresent(volumeBuilder::name);
        // When an import is requested, it runs here as a side effect, before the request is built
        // and sent.
        fetchImageRef(image, restoredBackupFile, importer).ifPresent(volumeBuilder::imageRef);
        fetchVolumeTypeName(restoreTask, vmDisk).ifPresent(volumeBuilder::volumeType);
        fetchAvailabilityZoneName(restoreCluster).ifPresent(volumeBuilder::zone);
        return createVolume(volumeBuilder.build());
    }

    private Volume createVolume(Volume volumeMetadata) {
        LOGGER.debug("Sending request for cinder volume: {}", ToStringUtil.formatToJson(volumeMetadata));
        volume = volumeApi.create(volumeMetadata);
        LOGGER.info("Creating volume: {}", ToStringUtil.formatToJson(volume));
        // Blocks through the manager's resource waiter, using its post-creation status check as
        // the exit condition.
        volumeManager.waitUntilVolumeIsCreated(volume);
        // Runs after the wait and compares the requested flag with the volume object returned by
        // create; if bootable was requested but that object reports otherwise, the flag is set
        // with a separate API call.
        checkBootableStatus(volumeMetadata);
        return volume;
    }

    private VolumeBuilder createVolumeBuilder(DiskData vmDisk) {
        // Cinder sizes volumes in whole GiB, so the disk's size is converted with
        // ByteSizeConverter before it goes on the request.
        return Builders.volume()
                .size(ByteSizeConverter.toGibibytesRoundedUp(vmDisk.size()))
                .bootable(vmDisk.bootable());
    }

    private void checkBootableStatus(Volume volumeMetadata) {
        if (volumeMetadata.bootable() && !volume.bootable()) {
            volumeApi.setBootableStatus(volume.getId(), volumeMetadata.bootable());
        }
    }

    private Optional<String> fetchVolumeName(DiskData vmDisk, OpenstackRestoreTaskOperations restoreTask) {
        // A settings entry applies to this disk only when its originalDiskGuid is non-null and
        // equals the disk's guid, so a disk whose guid is null never picks up a configured name.
        Stream<String> names = restoreTask.diskSettings()
                .stream()
                .filter(settings -> settings.originalDiskGuid() != null &&
                        settings.originalDiskGuid().equals(vmDisk.guid()))
                .map(OpenstackRestoreDiskSettings::diskName);
        return fetchVolumeName(vmDisk, names);
    }

    private Optional<String> fetchVolumeName(DiskData vmDisk, Stream<String> names) {
        // The first non-blank configured name wins. For example, settings names "" and
        // "data-restored" give "data-restored", and no matching settings give the disk's own name.
        Optional<String> volumeName = names.filter(StringUtils::isNotBlank).findFirst();
        return volumeName.isPresent() ? volumeName : Optional.of(vmDisk.name());
    }

    private Optional<String> fetchImageRef(Image image, List<OpenstackRestoreFile> restoredBackupFile, OpenstackImageImporter imageImporter) {
        if(imageImporter != null && image != null && image.getInstanceUuid() != null){
            imageImporter.importImage(image.getInstanceUuid(), restoredBackupFile);
        }
        // The reference is the image id whether or not an import ran; with no image, no imageRef
        // is set.
        return Optional.ofNullable(image).map(Image::getId);
    }

    private Optional<String> fetchAvailabilityZoneName(OpenstackHypervisorCluster hypervisorCluster) {
        String azName = hypervisorCluster.getName();
        // The cluster name is used as the zone only when Cinder lists a volume availability zone
        // of exactly that name; otherwise the zone stays unset. The zone list is fetched again on
        // each volume creation.
        if (isVolumeAvailabilityZoneExists(azName)) {
            return Optional.of(azName);
        }
        return Optional.empty();
    }

    private boolean isVolumeAvailabilityZoneExists(String azName) {
        List<? extends AvailabilityZone> availabilityZones = volumeApi.listVolumeAvailabilityZones();
        return availabilityZones.stream().anyMatch(availabilityZone -> availabilityZone.getZoneName().equals(azName));
    }

    private Optional<String> fetchVolumeTypeName(String restoreStorageId) {
        OpenstackHypervisorStorage hypervisorStorage = hypervisorStorageRepository.getByUuid(restoreStorageId);
        // An unknown storage id yields no volume type rather than an error.
        if (hypervisorStorage == null) {
            return Optional.empty();
        }
        return Optional.of(hypervisorStorage.getName());
    }

    private Optional<String> fetchVolumeTypeName(OpenstackRestoreTaskOperations restoreTask, DiskData virtualMachineDisk) {
        String originalVolumeType = virtualMachineDisk.volumeType();
        // With restoreToOriginalVolumeType, the disk's original type is used and the per-disk
        // storage choice is ignored; a blank original type leaves the type unset.
        if (restoreTask.context().restoreToOriginalVolumeType()) {
            return StringUtils.isBlank(originalVolumeType) ? Optional.empty() : Optional.of(originalVolumeType);
        }
        Optional<String> restoreStorageId = restoreTask.diskSettings()
                .stream()
                .filter(settings -> Objects.equals(settings.originalDiskGuid(), virtualMachineDisk.guid()))
                .map(OpenstackRestoreDiskSettings::storageId)
                .findFirst();
        return restoreStorageId.flatMap(this::fetchVolumeTypeName);
    }

    /**
     * Holds the disk fields the builder needs, read once per call so the helpers never touch
     * OpenstackVirtualMachineDisk directly.
     */
    private record DiskData(long size, boolean bootable, String guid, String name, String volumeType) {
        private static DiskData of(OpenstackVirtualMachineDisk disk) {
            return new DiskData(disk.getSize(), disk.isBootable(), disk.getGuid(), disk.getName(), disk.getVolumeType());
        }
    }

    public void detachAndRemove() {
        // No-op when this instance has not created a volume yet.
        if (volume == null) {
            return;
        }
        LOGGER.info("Trying to remove volume id {}", volume.getId());
        volumeManager.detachAndRemove(volume);
    }

}
