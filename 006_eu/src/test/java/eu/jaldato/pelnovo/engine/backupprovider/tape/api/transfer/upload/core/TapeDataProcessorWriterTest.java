package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core.TapeStreamGzipExtractor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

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

    @Test
    void chunksReadBackThroughAnUnbufferedStreamWithPaddingComeBackUnchanged() throws Exception {
        byte[] data = new byte[1100];
        new Random(1).nextBytes(data);
        ByteArrayOutputStream onTape = new ByteArrayOutputStream();
        new TapeDataProcessorWriter(1000, 2, 4).compressAndWrite(new ByteArrayInputStream(data), onTape);
        onTape.write(new byte[1024]);
        // Like a decrypting stream, it reports no bytes available between reads.
        InputStream tape = new FilterInputStream(new ByteArrayInputStream(onTape.toByteArray())) {
            @Override
            public int available() {
                return 0;
            }
        };

        ByteArrayOutputStream restored = new ByteArrayOutputStream();
        new TapeStreamGzipExtractor().processAndTransfer(tape, restored);

        assertArrayEquals(data, restored.toByteArray());
    }
}
