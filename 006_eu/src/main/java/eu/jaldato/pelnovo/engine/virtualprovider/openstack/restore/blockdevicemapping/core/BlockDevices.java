/*
 * Holds the BlockDevice list built from one set of storage devices and decides the order in which
 * they are mapped. getSortedDeviceToBoot first filters or patches the list, depending on whether
 * any device has type OPENSTACK_NOVA. It then sorts by image presence and by full device path.
 * toString prints the numbered summary shown in the facade's debug log.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.model.VMDiskType;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
class BlockDevices {

    private static final Logger log = LoggerFactory.getLogger(BlockDevices.class);
    List<BlockDevice> blockDeviceList;

    /**
     * With one argument, isNoneBlank is true only for an external id that is not null, empty or
     * whitespace; other devices go to createImage. A Cinder device without a VM disk throws and
     * aborts the whole list.
     */
    public static BlockDevices of(List<StorageDevice> storageDevices) {
        List<BlockDevice> wrappers = storageDevices.stream()
                .map(device -> StringUtils.isNoneBlank(device.getExternalId()) ? BlockDevice.createCinderVolume(device) : BlockDevice.createImage(device)).collect(Collectors.toList());
        return new BlockDevices(wrappers);
    }

    /**
     * List.sort is stable, so the second sort decides the order and the first only breaks ties:
     * equal paths keep image-backed devices first. Devices without a path sort last.
     */
    public List<BlockDevice> getSortedDeviceToBoot() {
        // With no Nova device, the returned list is the stored list itself, so both sorts reorder
        // blockDeviceList in place; with a Nova device, a new filtered list is sorted instead.
        List<BlockDevice> wrappers = ignoreGlanceImageWhenNovaExist();
        wrappers.sort(sortByDeviceType());
        wrappers.sort(sortByDiskFullDevicePath());
        return wrappers;
    }

    /**
     * Puts devices with a non-null image reference before those without; devices on the same side
     * compare equal, so they keep their earlier order.
     */
    private Comparator<? super BlockDevice> sortByDeviceType() {
        return (BlockDevice volume1, BlockDevice volume2) -> {
            boolean v1HasImage = volume1.getImageRef() != null;
            boolean v2HasImage = volume2.getImageRef() != null;

            if(v1HasImage && !v2HasImage) {
                return -1;
            }else if(!v1HasImage && v2HasImage) {
                return 1;
            }else {
                return 0;
            }
        };
    }


    /**
     * One OPENSTACK_NOVA device is enough: every device that isGlanceImage accepts is then left
     * out, and no default path is set.
     */
    private List<BlockDevice> ignoreGlanceImageWhenNovaExist() {
        Optional<BlockDevice> novaVolume = blockDeviceList.stream()
                .filter(device -> device.getVmDiskType().equals(VMDiskType.OPENSTACK_NOVA))
                .findFirst();

        if(novaVolume.isPresent()) {
            return blockDeviceList.stream()
                    .filter(device -> !device.isGlanceImage())
                    .collect(Collectors.toList());
        }
        // a single glance device without a path gets the default boot path
        setupPathForNovaVolume(blockDeviceList);

        return blockDeviceList;
    }

    /**
     * Paths change only when exactly one Glance device lacks a path. With two or more, none is
     * changed and a warning lists the devices. The change is made on the shared BlockDevice
     * objects.
     */
    private void setupPathForNovaVolume(List<BlockDevice> blockDeviceList) {
        List<BlockDevice> glanceToNova = blockDeviceList.stream()
                .filter(bdm -> bdm.getVmDiskType() == VMDiskType.OPENSTACK_GLANCE)
                .filter(bdm -> bdm.getDiskFullDevicePath() == null)
                .toList();

        if (glanceToNova.size() > 1) {
            log.warn("Found more then one device with null path, devices: {}", blockDeviceList);
        }
        else if (glanceToNova.size() == 1) {
            log.debug("Setup path for null name for device: {}", glanceToNova.get(0));
            blockDeviceList.stream()
                    .filter(bdm -> bdm.getVmDiskType() == VMDiskType.OPENSTACK_GLANCE)
                    .filter(bdm -> bdm.getDiskFullDevicePath() == null)
                    .forEach(bdm -> bdm.setDiskFullDevicePath("/dev/vda"));
        }
    }

    /**
     * Orders by full device path in plain character order, with null paths last, for example
     * /dev/vda, /dev/vdb, then null.
     */
    private Comparator<BlockDevice> sortByDiskFullDevicePath() {
        return Comparator.comparing(BlockDevice::getDiskFullDevicePath, Comparator.nullsLast(CharSequence::compare));
    }


    /**
     * Shows each device with its position from 1, then its image reference, or its external id
     * when that is null, then its full device path.
     */
    @Override
    public String toString() {
        AtomicInteger index = new AtomicInteger(1);
        return blockDeviceList.stream().map(device -> String.format("%d. %s %s", index.getAndIncrement(), device.getImageRef() != null ? device.getImageRef() : device.getExternalId(), device.getDiskFullDevicePath()))
                .collect(Collectors.joining(",\n", "[\n", "\n]"));
    }
}
