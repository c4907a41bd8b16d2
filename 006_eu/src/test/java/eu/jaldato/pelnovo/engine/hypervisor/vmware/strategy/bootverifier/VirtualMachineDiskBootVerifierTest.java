package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The bootable flag that a VMware full export sets from each exported raw disk.
 */
class VirtualMachineDiskBootVerifierTest {

    /** The EFI System Partition type GUID as it is stored on disk. */
    private static final byte[] ESP_TYPE = {
        0x28, 0x73, 0x2A, (byte) 0xC1, 0x1F, (byte) 0xF8, (byte) 0xD2, 0x11,
        (byte) 0xBA, 0x4B, 0x00, (byte) 0xA0, (byte) 0xC9, 0x3E, (byte) 0xC9, 0x3B };

    @Test
    void gptDiskWhoseEfiSystemPartitionIsTheSecondEntryIsBootable(@TempDir Path dir) throws Exception {
        // No MBR boot code; the GPT header in LBA 1 and the partition entries from LBA 2, 128
        // bytes each. The first entry is a data partition, the second the EFI System Partition,
        // as on a disk with a recovery partition in front.
        Path disk = dir.resolve("disk-flat.raw");
        try (RandomAccessFile file = new RandomAccessFile(disk.toFile(), "rw")) {
            file.setLength(64 * 1024);
            file.seek(512);
            file.write("EFI PART".getBytes(StandardCharsets.US_ASCII));
            file.seek(1024);
            file.write(new byte[] { (byte) 0xA2, (byte) 0xA0, (byte) 0xD0, (byte) 0xEB });
            file.seek(1024 + 128);
            file.write(ESP_TYPE);
        }

        assertTrue(VirtualMachineDiskBootVerifier.of().isBootable(disk, "vm1"));
    }
}
