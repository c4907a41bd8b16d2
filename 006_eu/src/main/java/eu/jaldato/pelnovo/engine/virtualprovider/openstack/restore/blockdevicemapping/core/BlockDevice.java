/*
 * Models one disk of a restored machine as an OpenStack block device and turns it into a
 * BlockDeviceDto. BlockDevices builds each one from a StorageDevice through createCinderVolume
 * when the device has an external id and through createImage otherwise. BlockDevices may then set
 * diskFullDevicePath and sort the devices. The facade calls toBlockDeviceDto with a computed boot
 * index, and the stored fields decide between the Cinder and Glance forms. Every DTO gets a volume
 * size of at least one gigabyte.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.BDMDestType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.BDMSourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception.BlockDeviceMappingException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.DeleteOnTerminationRestoreRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.model.VMDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.model.VMDiskType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
class BlockDevice {
    private static final Logger log = LogManager.getLogger(BlockDevice.class);
    private static final int MIN_DISK_SIZE_IN_GB = 1;
    private String externalId;
    private String imageRef;
    private BDMSourceType sourceType;
    private BDMDestType destinationType;
    private boolean deletionOnTermination;
    /**
     * Static, so the builder never sets it; it holds the same one-gigabyte floor and is used only
     * in createCinderVolume.
     */
    private static int minDiskSizeInGB = MIN_DISK_SIZE_IN_GB;
    private String deviceName;
    private long volumeSize;
    private int bootIndex;

    private String hwDiskBus;
    private VMDisk vmDisk;

    private VMDiskType vmDiskType;

    /**
     * The only field with a setter: BlockDevices writes /dev/vda here for a lone Glance device
     * without a path, before sorting and DTO creation.
     */
    @Setter
    private String diskFullDevicePath;
    private boolean isBootable;

    /**
     * Needs both a non-blank external id and the OPENSTACK_CINDER type; a Cinder-typed device with
     * a blank id does not qualify.
     */
    boolean isCinderVolume() {
        return !StringUtils.isBlank(externalId) && VMDiskType.OPENSTACK_CINDER.equals(vmDiskType);
    }

    /**
     * Glance-typed devices with an image reference; toBlockDeviceDto maps them to an image source
     * with a local destination.
     */
    private boolean isNovaVolume() {
        return !StringUtils.isBlank(imageRef) && VMDiskType.OPENSTACK_GLANCE.equals(vmDiskType);
    }

    /**
     * Because && binds before ||, this is true for any OPENSTACK_GLANCE device, and otherwise only
     * when there is no VM disk and the image reference is not blank; BlockDevices uses it to drop
     * devices when a Nova device exists.
     */
    boolean isGlanceImage() {
        return !hasVmDisk() && !StringUtils.isBlank(imageRef) || VMDiskType.OPENSTACK_GLANCE.equals(vmDiskType);
    }

    boolean hasReferenceToGlanceImage() {
        return StringUtils.isNotBlank(imageRef);
    }



    /**
     * Cinder is checked first, so a device that passes both tests becomes a volume mapping; a
     * device that passes neither raises OpenStackException naming its VM disk.
     */
    BlockDeviceDto toBlockDeviceDto(int bootIndex) {
        if(isCinderVolume()) {
            log.info("Create block device for cinder");
            return createBlockDeviceForCinder(bootIndex);
        }
        else if (isNovaVolume()) {
            log.info("Create block device for nova volume");
            return createBlockDeviceForNovaVolume(bootIndex);
        }
        throw new OpenStackException("Storage device is not supported for import: " + vmDisk);
    }

    /**
     * The DTO's device name is diskFullDevicePath, so a /dev/vda default set by BlockDevices
     * reaches OpenStack here. Deletion on termination is always false. A volumeSize of 0 is sent
     * as 1.
     */
    private BlockDeviceDto createBlockDeviceForNovaVolume(int bootIndex) {
        return BlockDeviceDto.builder()
                .bootIndex(bootIndex)
                .externalId(imageRef)
                .sourceType(BDMSourceType.IMAGE)
                .destinationType(BDMDestType.LOCAL)
                .deviceName(diskFullDevicePath)
                .isBootable(isBootable)
                .deletionOnTermination(false)
                .volumeSize(Math.max(volumeSize, MIN_DISK_SIZE_IN_GB))
                .build();
    }

    /**
     * vmDisk is set here because only createCinderVolume sets externalId, and it rejects a missing
     * VM disk. A bootable disk without a path gets /dev/vda, and a blank path is sent as null.
     */
    private BlockDeviceDto createBlockDeviceForCinder(int bootIndex) {
        String devicePath = vmDisk.getDevicePath();
        if(StringUtils.isEmpty(devicePath) && isBootable) {
            devicePath = "/dev/vda";
        }
        return BlockDeviceDto.builder()
                .bootIndex(bootIndex)
                .externalId(externalId)
                .deletionOnTermination(deletionOnTermination)
                .deviceName(StringUtils.isBlank(devicePath) ? null : devicePath)
                .sourceType(BDMSourceType.VOLUME)
                .isBootable(isBootable)
                .volumeSize(Math.max(volumeSize, MIN_DISK_SIZE_IN_GB))
                .hwDiskBus0(hwDiskBus)
                .build();
    }

    /**
     * Sets neither a VM disk nor an external id, so the device never passes isCinderVolume and the
     * facade gives it boot index 0. The size is not raised to the minimum here; that happens when
     * the DTO is built.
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
                .volumeSize(NumberUtil.toGigabytes(device.getSize()))
                .isBootable(device.isBootable())
                .build();
    }

    /**
     * The VM disk is required because the Cinder DTO reads its device path. Math.toIntExact throws
     * ArithmeticException if the gigabyte count exceeds the int range, and a count below one is
     * raised to one.
     */
    static BlockDevice createCinderVolume(StorageDevice device) {
        if(device.getVmDisk() == null) {
            throw new BlockDeviceMappingException("No virtual machine disk found");
        }
        VMDisk vmDisk = device.getVmDisk();
        String devicePath = vmDisk.getDevicePath();
        if (StringUtils.isEmpty(devicePath) && device.isBootable()) {
            devicePath = "/dev/vda";
        }

        var blockBuilder = BlockDevice.builder()
                .externalId(device.getExternalId());

        // The source device's delete-on-termination flag is kept only when
        // DeleteOnTerminationRestoreRouter's createByToggle returns true; otherwise the flag is
        // false and the volume outlives the instance.
        if (DeleteOnTerminationRestoreRouter.createProd().createByToggle()) {
            blockBuilder.deletionOnTermination(device.isDeleteOnTermination());
        } else {
            blockBuilder.deletionOnTermination(false);
        }

        return blockBuilder.deviceName(devicePath)
                .sourceType(BDMSourceType.VOLUME)
                .volumeSize(Math.max(Math.toIntExact(NumberUtil.toGigabytes(device.getSize())), minDiskSizeInGB))
                .hwDiskBus(device.getHwDiskBus())
                .vmDiskType(device.getVmDiskType())
                .vmDisk(device.getVmDisk())
                .diskFullDevicePath(device.getDiskFullDevicePath())
                .deviceName(device.getName())
                .isBootable(device.isBootable())
                .imageRef(device.getImageRef())
                .build();
    }

    /**
     * Devices from createImage have no VM disk, and the facade gives them boot index 0.
     */
    public boolean hasVmDisk() {
        return vmDisk != null;
    }
}
