/*
 * Describes one disk of an OpenStack instance being restored and turns it into a block-device
 * mapping DTO. The static factories createImage and createCinderVolume fill a BlockDevice from a
 * StorageDevice through the hand-written builder. Later, toBlockDeviceDto chooses the Cinder or
 * the image-backed DTO shape from the disk type and from whether an external id or image reference
 * is present. Both DTO shapes raise the volume size to at least one, and the Cinder paths fall
 * back to /dev/vda for a bootable disk with an empty device path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.BDMDestType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.BDMSourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception.BlockDeviceMappingException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util.ByteSizeConverter;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
class BlockDevice {
    private static final Logger log = LogManager.getLogger(BlockDevice.class);
    /**
     * Lower bound for every volume size written into a DTO or computed for a Cinder volume, so a
     * zero or negative size becomes 1.
     */
    private static final int MIN_DISK_SIZE_IN_GB = 1;

    private String externalId;
    private String imageRef;
    private BDMSourceType sourceType;
    private BDMDestType destinationType;
    private boolean deletionOnTermination;
    /**
     * Static, so the builder never sets it and it takes its value only from MIN_DISK_SIZE_IN_GB
     * here; createCinderVolume reads this copy while the DTO builders read the constant.
     */
    private static int minDiskSizeInGB = MIN_DISK_SIZE_IN_GB;
    private String deviceName;
    private long volumeSize;
    private int bootIndex;
    private String hwDiskBus;

    private VMDisk vmDisk;
    private VMDiskType vmDiskType;
    /**
     * The only field with a setter; for image-backed devices it becomes the DTO device name.
     */
    @Setter
    private String diskFullDevicePath;
    private boolean isBootable;


    /**
     * True only with a non-blank external id and the OPENSTACK_CINDER type; toBlockDeviceDto
     * checks this before the image case, so a device meeting both takes the Cinder path.
     */
    boolean isCinderVolume() {
        return (!StringUtils.isBlank(externalId) && VMDiskType.OPENSTACK_CINDER.equals(vmDiskType));
    }


    /**
     * Needs both a non-blank image reference and the OPENSTACK_GLANCE type; a Glance-typed device
     * with a blank imageRef falls through to the unsupported branch of toBlockDeviceDto.
     */
    private boolean isNovaVolume() {
        return (!StringUtils.isBlank(imageRef) && VMDiskType.OPENSTACK_GLANCE.equals(vmDiskType));
    }

    /**
     * Evaluated as (no VMDisk and non-blank imageRef) or Glance type: a device with a VMDisk, an
     * imageRef and another type is not a Glance image, while any Glance-typed device is, even with
     * a blank imageRef.
     */
    boolean isGlanceImage() {
        return !hasVmDisk() && !StringUtils.isBlank(imageRef) || VMDiskType.OPENSTACK_GLANCE.equals(vmDiskType);
    }

    boolean hasReferenceToGlanceImage() {
        return StringUtils.isNotBlank(imageRef);
    }

    /**
     * The bootIndex argument goes into the DTO, not the field of the same name. A device that is
     * neither a Cinder volume nor an image-backed Glance device raises OpenStackException, and the
     * message includes the VMDisk, which may be null.
     */
    BlockDeviceDto toBlockDeviceDto(int bootIndex) {
        if (isCinderVolume()) {
            log.info("Create block device for cinder");
            return createBlockDeviceForCinder(bootIndex);
        } else if (isNovaVolume()) {
            log.info("Create block device for nova volume");
            return createBlockDeviceForNovaVolume(bootIndex);
        } else {
            throw new OpenStackException("Storage device is not supported for import: " + vmDisk);
        }
    }

    /**
     * Image-sourced local disk that is never deleted on termination; the image reference becomes
     * the DTO external id and diskFullDevicePath becomes the device name. Example: a volumeSize of
     * 0 gives 1, while 20 stays 20.
     */
    private BlockDeviceDto createBlockDeviceForNovaVolume(int bootIndex) {
        return BlockDeviceDto.builder()
                .bootIndex(bootIndex)
                .externalId(this.imageRef)
                .sourceType(BDMSourceType.IMAGE)
                .destinationType(BDMDestType.LOCAL)
                .deviceName(diskFullDevicePath)
                .isBootable(isBootable)
                .deletionOnTermination(false)
                .volumeSize(Math.max(volumeSize, BlockDevice.MIN_DISK_SIZE_IN_GB))
                .build();
    }

    /**
     * Requires vmDisk to be set; createCinderVolume guarantees this by rejecting a storage device
     * without one.
     */
    private BlockDeviceDto createBlockDeviceForCinder(int bootIndex) {
        String devicePath = vmDisk.getDevicePath();
        // Example: a bootable disk with an empty path gets /dev/vda, while a non-bootable one
        // keeps the empty path and the DTO gets null. A whitespace-only path passes isEmpty
        // unchanged and is then turned into null by the isBlank check below.
        if (StringUtils.isEmpty(devicePath) && isBootable) devicePath = "/dev/vda";
        return BlockDeviceDto.builder().bootIndex(bootIndex)
                .externalId(this.externalId)
                .deletionOnTermination(this.deletionOnTermination)
                .deviceName(StringUtils.isBlank(devicePath) ? null : devicePath)
                .sourceType(BDMSourceType.VOLUME)
                .isBootable(isBootable)
                .volumeSize(Math.max(volumeSize, MIN_DISK_SIZE_IN_GB))
                .hwDiskBus0(hwDiskBus)
                .build();
    }

    /**
     * Image-backed device with no VMDisk and no external id and with deletion on termination off;
     * the storage device size is converted to gibibytes without clamping, and clamping happens only
     * when the DTO is built.
     */
    static BlockDevice createImage(StorageDevice device) {
        return BlockDevice.builder()
                .imageRef(device.getImageRef())
                        .sourceType(BDMSourceType.IMAGE)
                        .destinationType(BDMDestType.LOCAL)
                        .deletionOnTermination(false)
                        .diskFullDevicePath(device.getDiskFullDevicePath())
                        .vmDiskType(device.getVmDiskType())
                        .deviceName(device.getName())
                        .volumeSize(ByteSizeConverter.toGibibytes(device.getSize()))
                        .isBootable(device.isBootable())
                        .build();
    }

    /**
     * Throws BlockDeviceMappingException when the storage device has no VMDisk, so every device
     * built here can later produce a Cinder DTO.
     */
    static BlockDevice createCinderVolume(StorageDevice device, ToggleClient toggleClient) {
        if (device.getVmDisk() == null)
            throw new BlockDeviceMappingException("No virtual machine disk found");
        VMDisk vmDisk = device.getVmDisk();
        String devicePath = vmDisk.getDevicePath();
        if(StringUtils.isEmpty(devicePath) && device.isBootable())devicePath = "/dev/vda";
        BlockDevice.BlockDeviceBuilder blockBuilder = BlockDevice.builder()
                .externalId(device.getExternalId());
        // Deletion on termination follows the stored device only while the feature toggle is on;
        // with the toggle off, restored volumes are always kept after instance termination.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_DELETE_ON_TERMINATION_RESTORE)) {
            blockBuilder.deletionOnTermination(device.isDeleteOnTermination());
        } else {
            blockBuilder.deletionOnTermination(false);
        }
        // The size is converted to gibibytes, narrowed with Math.toIntExact (which throws
        // ArithmeticException above int range), and then raised to at least minDiskSizeInGB; e.g.
        // a conversion result of 0 becomes 1.
        return blockBuilder
                        .deviceName(devicePath)
                        .sourceType(BDMSourceType.VOLUME)
                        .volumeSize(Math.max(Math.toIntExact(ByteSizeConverter.toGibibytes(device.getSize())), minDiskSizeInGB))
                        .hwDiskBus(device.getHwDiskBus())
                        .vmDiskType(device.getVmDiskType())
                        .vmDisk(device.getVmDisk())
                        .diskFullDevicePath(device.getDiskFullDevicePath())
                        .deviceName(device.getName())
                        .isBootable(device.isBootable())
                        .imageRef(device.getImageRef())
                        .build();
    }


    public boolean hasVmDisk() {
        return vmDisk != null;
    }

    public static BlockDeviceBuilder builder(){
        return new BlockDeviceBuilder();
    }

    /**
     * Hand-written builder mirroring the instance fields, with no setter for the static minimum
     * size; any field left unset stays null, false or zero.
     */
    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @ToString
    public static class BlockDeviceBuilder {
        private String externalId;
        private String imageRef;
        private BDMSourceType sourceType;
        private BDMDestType destinationType;
        private boolean deletionOnTermination;
        private String deviceName;
        private long volumeSize;
        private int bootIndex;
        private String hwDiskBus;

        private VMDisk vmDisk;
        private VMDiskType vmDiskType;
        private String diskFullDevicePath;
        private boolean isBootable;

        public BlockDeviceBuilder externalId(String externalId) {
            this.externalId = externalId;
            return this;
        }
        public BlockDeviceBuilder imageRef(String imageRef) {
            this.imageRef = imageRef;
            return this;
        }
        public BlockDeviceBuilder sourceType(BDMSourceType sourceType) {
            this.sourceType= sourceType;
            return this;
        }
        public BlockDeviceBuilder destinationType(BDMDestType destinationType) {
            this.destinationType= destinationType;
            return this;
        }

        public BlockDeviceBuilder deletionOnTermination(boolean deletionOnTermination) {
            this.deletionOnTermination = deletionOnTermination;
            return this;
        }
        public BlockDeviceBuilder deviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }
        public BlockDeviceBuilder volumeSize(long volumeSize) {
            this.volumeSize = volumeSize;
            return this;
        }
        public BlockDeviceBuilder bootIndex(int bootIndex) {
            this.bootIndex= bootIndex;
            return this;
        }
        public BlockDeviceBuilder hwDiskBus(String hwDiskBus) {
            this.hwDiskBus= hwDiskBus;
            return this;
        }
        public BlockDeviceBuilder vmDisk(VMDisk vmDisk) {
            this.vmDisk = vmDisk;
            return this;
        }
        public BlockDeviceBuilder vmDiskType(VMDiskType vmDiskType) {
            this.vmDiskType= vmDiskType;
            return this;
        }
        public BlockDeviceBuilder diskFullDevicePath(String diskFullDevicePath) {
            this.diskFullDevicePath= diskFullDevicePath;
            return this;
        }
        public BlockDeviceBuilder isBootable(boolean isBootable) {
            this.isBootable= isBootable;
            return this;
        }

        /**
         * Arguments must follow the declaration order of the instance fields, because the private
         * all-args constructor takes them in that order; a new field needs a matching entry here.
         */
        public BlockDevice build() {
            return new BlockDevice(externalId, imageRef, sourceType, destinationType, deletionOnTermination,
                    deviceName, volumeSize, bootIndex, hwDiskBus, vmDisk, vmDiskType, diskFullDevicePath, isBootable);
        }
    }
}
