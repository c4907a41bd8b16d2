package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.ovirt.engine.sdk4.builders.Builders;
import org.ovirt.engine.sdk4.types.DiskInterface;

/**
 * The disk interfaces a restore reads from the backed-up OVF metadata before it attaches the disks.
 */
class MetadataParserTest {

    @Test
    void diskWithoutMetadataEntryLeavesTheOthersMapped() {
        String metadata = "<ovf:Envelope><Section>"
                + "<Disk ovf:diskId=\"i1\" ovf:disk-interface=\"VirtIO_SCSI\" ovf:boot=\"true\" ovf:disk-alias=\"vm1_Disk1\"></Disk>"
                + "</Section></ovf:Envelope>";

        Map<String, DiskInterface> interfaces = MetadataParser.getDiskIdToInterfaceMap(metadata, List.of(
                Builders.disk().id("d1").name("vm1_Disk1").build(),
                Builders.disk().id("d2").name("vm1_Disk2").build()), new Task());

        assertEquals(Map.of("d1", DiskInterface.VIRTIO_SCSI), interfaces);
    }
}
