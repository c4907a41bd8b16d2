package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The restored full file is resized to its own disk's size from the VM config.
 */
class MergeFilesSshTransferTest {

    @Test
    void longerDiskNameListedFirstDoesNotGiveItsSize() {
        List<Long> sizes = new ArrayList<>();
        BufferedReader config = new BufferedReader(new StringReader(
                "scsi0: local-lvm:vm-100-disk-10,size=64G\nscsi1: local-lvm:vm-100-disk-1,size=32G\n"));

        new MergeFilesSshTransfer(null, null, (path, size) -> sizes.add(size), null)
                .adjustSizeForSparsifiedFiles("/restore/disk-1", "local-lvm:vm-100-disk-1", config);

        assertEquals(List.of(32L * 1024 * 1024 * 1024), sizes);
    }
}
