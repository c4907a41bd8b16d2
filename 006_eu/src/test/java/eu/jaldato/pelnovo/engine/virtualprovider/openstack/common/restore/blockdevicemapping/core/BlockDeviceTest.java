package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;

import java.util.List;

import org.junit.jupiter.api.Test;

class BlockDeviceTest {

    @Test
    void imageDeviceSizeIsSentInGibibytes() {
        // The storage device holds bytes; the block device mapping takes gibibytes, as for Cinder.
        StorageDevice image = StorageDevice.builder()
                .imageRef("image-1")
                .vmDiskType(VMDiskType.OPENSTACK_GLANCE)
                .size(20L * 1024 * 1024 * 1024)
                .build();
        assertEquals(20, BlockDevice.createImage(image).toBlockDeviceDto(0).getVolumeSize());
    }

    @Test
    void imagesWithoutDevicePathSortLast() {
        // No Nova device and two Glance images without a path: both keep a null path.
        List<StorageDevice> devices = List.of(image("image-1", null), image("image-2", "/dev/vdb"), image("image-3", null));
        assertEquals("image-2", BlockDevices.of(devices, null).getSortedDeviceToBoot().get(0).getImageRef());
        assertEquals("image-2", BlockDevicesWithFix.of(devices, null).getSortedDeviceToBoot().get(0).getImageRef());
    }

    private static StorageDevice image(String imageRef, String path) {
        return StorageDevice.builder().imageRef(imageRef).vmDiskType(VMDiskType.OPENSTACK_GLANCE).diskFullDevicePath(path).build();
    }
}
