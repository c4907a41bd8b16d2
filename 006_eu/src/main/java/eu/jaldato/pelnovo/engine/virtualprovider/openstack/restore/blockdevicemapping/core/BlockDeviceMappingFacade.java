/*
 * Turns a restore command's storage devices into the ordered list of BlockDeviceDto objects for an
 * OpenStack instance. With the fix toggle on, it logs the input through the diagnose component and
 * builds the list twice, through BlockDevicesWithFix and through BlockDevices. It logs both
 * results together and returns the BlockDevicesWithFix one. With the toggle off, only the
 * BlockDevices path runs. Both paths sort the devices, number them with boot indices and convert
 * them one by one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping.configuration.FixOpenstackBlockDeviceMappingRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.OpenstackBlockDeviceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.diagnose.OpenstackDiagnose;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.diagnose.OpenstackDiagnoseRouter;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core.BlockDevicesWithFix;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class BlockDeviceMappingFacade {
    private static final Logger log = LogManager.getLogger();
    private final FixOpenstackBlockDeviceMappingRouter router;
    private final OpenstackDiagnose diagnose;

    /**
     * When the toggle is on, both mappings are computed, so an exception in the BlockDevices path
     * also fails the call even though its result is only logged.
     */
    public List<BlockDeviceDto> mapToBlockDevices(OpenstackBlockDeviceCommand command) {
        if (router.isEnabled()) {
            diagnose.log("[Block device mapping] Input", command);

            List<BlockDeviceDto> blockDeviceDtoListOld = mapWithoutFix(command);
            List<BlockDeviceDto> blockDeviceDtoList = mapWithFix(command);

            diagnose.log("[Block device mapping] Output", blockDeviceDtoList, blockDeviceDtoListOld);

            return blockDeviceDtoList;
        } else {
            return mapWithoutFix(command);
        }
    }

    private List<BlockDeviceDto> mapWithFix(OpenstackBlockDeviceCommand command) {
        BlockDevicesWithFix blockDevicesWithFix = BlockDevicesWithFix.of(command.getStorageDeviceList());
        return fetchBlockDevices(blockDevicesWithFix);
    }

    @NotNull
    private List<BlockDeviceDto> mapWithoutFix(OpenstackBlockDeviceCommand command) {
        BlockDevices blockDevices = getBlockDevices(command.getStorageDeviceList());
        return fetchBlockDevices(blockDevices);
    }

    private BlockDevices getBlockDevices(List<StorageDevice> storageDeviceList) {
        return BlockDevices.of(storageDeviceList);
    }

    /**
     * The constructor is private, so this factory is how callers get an instance; it wires the
     * toggle router and a diagnose from their own create methods.
     */
    public static BlockDeviceMappingFacade of() {
        OpenstackDiagnoseRouter openstackDiagnoseRouter = OpenstackDiagnoseRouter.create();
        return new BlockDeviceMappingFacade(FixOpenstackBlockDeviceMappingRouter.create(), openstackDiagnoseRouter.createDiagnose());
    }

    /**
     * Boot indices count only bootable devices in sorted order. Example: a bootable image, a
     * bootable Cinder volume and a non-bootable Cinder volume get 0, 1 and -1, while the counter
     * moves to 1 after the image and to 2 after the first volume.
     */
    private List<BlockDeviceDto> fetchBlockDevices(BlockDevices blockDevices) {
        List<BlockDevice> blockDeviceToBoot = blockDevices.getSortedDeviceToBoot();
        long bootIndex = 0;

        ArrayList<BlockDeviceDto> wrappers = new ArrayList<>();
        log.debug("Storage devices to boot: {}", blockDevices);
        for(BlockDevice blockDevice: blockDeviceToBoot) {
            wrappers.add(toBlockDevice(blockDevice, bootIndex));
            if(blockDevice.isBootable())
                bootIndex++;
        }
        return wrappers;
    }

    private BlockDeviceDto toBlockDevice(BlockDevice blockDevice, Long index) {
        int bootIndex = calculateBootIndex(blockDevice, index);
        BlockDeviceDto blockDeviceDto = blockDevice.toBlockDeviceDto(bootIndex);
        log.debug("Metadata of block device {}", blockDeviceDto);
        return blockDeviceDto;
    }

    /**
     * Numbers devices exactly like the BlockDevices overload; only the source of the sorted list
     * differs.
     */
    private List<BlockDeviceDto> fetchBlockDevices(BlockDevicesWithFix blockDevices) {
        List<BlockDevice> blockDeviceToBoot = blockDevices.getSortedDeviceToBoot();
        long bootIndex = 0;

        ArrayList<BlockDeviceDto> wrappers = new ArrayList<>();
        log.debug("Storage devices to boot: {}", blockDevices);
        for(BlockDevice blockDevice: blockDeviceToBoot) {
            wrappers.add(toBlockDevice(blockDevice, bootIndex));
            if(blockDevice.isBootable())
                bootIndex++;
        }
        return wrappers;
    }

    /**
     * Devices without a VM disk, which are those from createImage, always get 0, even when not
     * bootable. Non-bootable disks get -1. Math.toIntExact throws if the counter leaves the int
     * range.
     */
    private int calculateBootIndex(BlockDevice blockDevice, Long index) {
        if (blockDevice.getVmDisk() == null) {
            return 0;
        }
        return blockDevice.isBootable() ? Math.toIntExact(index) : -1;
    }

}
