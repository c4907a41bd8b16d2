package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core.TapeStreamGzipExtractor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Data sent to tape in chunks comes back from the tape download path byte for byte.
 */
class TapeDataProcessorWriterTest {

    @Test
    void fileWithShortLastChunkComesBackUnchanged() throws Exception {
        byte[] data = "twenty bytes of data".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream onTape = new ByteArrayOutputStream();
        new TapeDataProcessorWriter(8, 2, 4).compressAndWrite(new ByteArrayInputStream(data), onTape);

        ByteArrayOutputStream restored = new ByteArrayOutputStream();
        new TapeStreamGzipExtractor().processAndTransfer(new ByteArrayInputStream(onTape.toByteArray()), restored);

        assertArrayEquals(data, restored.toByteArray());
    }
}
