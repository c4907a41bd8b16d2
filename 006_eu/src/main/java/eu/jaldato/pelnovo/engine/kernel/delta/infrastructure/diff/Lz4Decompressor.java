/*
 * Turns an LZ4 block back into its original bytes when the exact original length is known in
 * advance, and fails when the output length differs. Instances come only from create(). Apart from
 * a static flag that logs the chosen LZ4 implementation once per class load, it keeps no state.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.exceptions.DiffIteratorException;

import java.util.concurrent.atomic.AtomicBoolean;

import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4SafeDecompressor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Lz4Decompressor {

    private final static AtomicBoolean IMPLEMENTATION_LOGGED = new AtomicBoolean();

    private static final Logger log = LogManager.getLogger(Lz4Decompressor.class);

    /**
     * The output buffer is sized to expectedDecompressedSize, which caps what may be written. For
     * example, expecting 1024 bytes but decoding 1000 raises DiffIteratorException.
     */
    public byte[] decompress(byte[] decodedData, int expectedDecompressedSize) {
        byte[] decompressedBytes = new byte[expectedDecompressedSize];

        // fastestInstance picks the quickest LZ4 implementation available on this JVM.
        LZ4Factory factory = LZ4Factory.fastestInstance();
        // compareAndSet lets only the first caller on any thread log, even under concurrent first
        // use.
        if (IMPLEMENTATION_LOGGED.compareAndSet(false, true)) {
            log.info("Using LZ4 implementation: {}", (factory));
        }

        LZ4SafeDecompressor decompressor = factory.safeDecompressor();

        int actualDecompressedSize = decompressor.decompress(decodedData,
                0,
                decodedData.length,
                decompressedBytes,
                0,
                expectedDecompressedSize);

        if (actualDecompressedSize != expectedDecompressedSize) {
            throw new DiffIteratorException("Unexpected decompressed size. Expected: " + expectedDecompressedSize + ", got: " + actualDecompressedSize);
        }

        return decompressedBytes;
    }

    public static Lz4Decompressor create() {
        return new Lz4Decompressor();
    }

    private Lz4Decompressor() {
    }
}
