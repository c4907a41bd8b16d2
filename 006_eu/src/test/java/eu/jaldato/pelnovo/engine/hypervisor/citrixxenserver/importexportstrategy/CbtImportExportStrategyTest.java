package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The merge of an incremental into the restored full image, as a Citrix restore runs it.
 */
class CbtImportExportStrategyTest {

    private static final int BLOCK = 64 * 1024;

    @Test
    void blockChangedAfterTheDiskGrewLandsAtItsOwnOffset(@TempDir Path dir) throws Exception {
        // The full backup holds one block; the disk grew to three, and only the third changed.
        Path full = Files.write(dir.resolve("disk.raw"), filled(BLOCK, 1));
        Path inc = Files.write(dir.resolve("disk.raw.inc"), filled(BLOCK, 3));
        Files.writeString(dir.resolve("disk.raw.inc.cbt"), Base64.getEncoder().encodeToString(new byte[] {0x20}));
        BackupFile fullFile = new BackupFile();
        fullFile.setGuid("full");
        BackupFile incFile = new BackupFile();
        incFile.setGuid("inc");

        new CbtImportExportStrategy(null, null, 0, null, null)
                .mergeFiles(fullFile, incFile, Map.of("full", full.toString(), "inc", inc.toString()));

        byte[] merged = Files.readAllBytes(full);
        assertArrayEquals(filled(BLOCK, 3), Arrays.copyOfRange(merged, 2 * BLOCK, merged.length));
    }

    private static byte[] filled(int length, int value) {
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }
}
