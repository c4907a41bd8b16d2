package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read.VolumesDeleteOnTerminationMetadata;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.openstack4j.api.Builders;

class LegacyStorageDeviceMapperTest {

    @Test
    void imageDeviceWithoutDiskIsMapped() {
        // A reused Glance image whose disk is not in the repository gives a device with no disk.
        OpenstackStorageDevice device = new OpenstackStorageDevice(Builders.imageV2().id("image-1").build());
        var mapped = new LegacyStorageDeviceMapper(path -> null)
                .mapLegacyDevices(List.of(device), List.of(), VolumesDeleteOnTerminationMetadata.empty());
        assertEquals("image-1", mapped.get(0).getImageRef());
    }
}
