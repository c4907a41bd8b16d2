package eu.jaldato.pelnovo.engine.datamanager.hash.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import eu.jaldato.pelnovo.engine.datamanager.hash.core.exception.HashCalculationException;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.BlockWriter;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationSettings;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashDatabaseConnector;
import eu.jaldato.pelnovo.engine.datamanager.writers.StandardWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The parallel full CBT export of a disk: two workers hash 1 KiB blocks of a disk whose size is no
 * multiple of the block size, keep the checksums and write the blocks through a plain writer.
 */
class DefaultHashCalculationManagerTest {

    @TempDir
    Path work;

    private final byte[] disk = new byte[2560];

    @BeforeEach
    void disk() throws IOException {
        new Random(7).nextBytes(disk);
        Files.write(work.resolve("disk.raw"), disk);
    }

    @Test
    void fullRunWritesTheDiskAsItIs() {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        StandardWriter writer = new StandardWriter(image, null);

        long size = manager(new BlockWriter() {
            public void write(byte[] data, int length) throws IOException {
                writer.write(data, length);
            }

            public void skip(int length) {
            }
        }).executeFull();

        assertEquals(disk.length, size);
        assertArrayEquals(disk, image.toByteArray());
    }

    @Test
    void fullRunFailsWhenABlockCannotBeWritten() {
        DefaultHashCalculationManager manager = manager(new BlockWriter() {
            public void write(byte[] data, int length) throws IOException {
                throw new IOException("No space left on device");
            }

            public void skip(int length) {
            }
        });

        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> assertThrows(HashCalculationException.class, manager::executeFull));
    }

    private DefaultHashCalculationManager manager(BlockWriter writer) {
        HashCalculationSettings settings = HashCalculationSettings.of();
        settings.setThreadCount(2);
        settings.setBlockSize(1024);
        Map<Long, byte[]> checksums = new ConcurrentHashMap<>();
        HashDatabaseConnector database = new HashDatabaseConnector() {
            public boolean exists(long offset) {
                return checksums.containsKey(offset);
            }

            public void insert(long offset, int length, byte[] checksum) {
                checksums.put(offset, checksum);
            }

            public void update(long offset, int length, byte[] checksum) {
                checksums.put(offset, checksum);
            }

            public byte[] getChecksum(long offset) {
                return checksums.get(offset);
            }

            public void disableAutoCommit() {
            }

            public void enableAutoCommit() {
            }

            public void commit() {
            }
        };
        return DefaultHashCalculationManager.of(work.resolve("disk.raw").toString(), writer, database, (offset, length) -> { }, settings);
    }
}
