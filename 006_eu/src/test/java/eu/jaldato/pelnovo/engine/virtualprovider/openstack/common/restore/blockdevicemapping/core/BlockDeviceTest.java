package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;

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
}
