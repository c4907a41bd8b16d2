package eu.jaldato.pelnovo.engine.os.compress.infrastructure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Unpacking an OS metadata database archive beside itself, as the OS retention does before its
 * task runs.
 */
class OsCompressorFilesTest {

    @TempDir
    Path backup;

    @Test
    void truncatedArchiveFailsAndLeavesNoPartialDatabase() throws IOException {
        byte[] archive = gzip("metadata ".repeat(10_000));
        Path archivePath = Files.write(backup.resolve("metadata.db.gz"), Arrays.copyOf(archive, archive.length / 2));

        assertThrows(IOException.class, () -> OsCompressorFiles.createProd().decompress(archivePath));

        assertTrue(Files.exists(archivePath));
        assertFalse(Files.exists(backup.resolve("metadata.db")));
        assertFalse(Files.exists(backup.resolve("temp-os-metadata").resolve("metadata.db")));
    }

    @Test
    void databaseLeftByAnEarlierFailedRunIsReplaced() throws IOException {
        Path archivePath = Files.write(backup.resolve("metadata.db.gz"), gzip("current"));
        Files.createDirectories(backup.resolve("temp-os-metadata"));
        Files.writeString(backup.resolve("temp-os-metadata").resolve("metadata.db"), "left over");

        OsCompressorFiles.createProd().decompress(archivePath);

        assertEquals("current", Files.readString(backup.resolve("metadata.db")));
        assertFalse(Files.exists(archivePath));
    }

    private static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
