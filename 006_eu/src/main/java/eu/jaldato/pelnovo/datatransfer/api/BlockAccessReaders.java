package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.adapters.nio.NioBlockAccessReader;

import java.nio.file.Path;
import java.util.Objects;

/**
 * Factory methods for {@link BlockAccessReader}.
 */
public final class BlockAccessReaders {

    /**
     * Holds only static factories and is never instantiated.
     */
    private BlockAccessReaders() {
    }

    /**
     * Creates a NIO-backed reader.
     *
     * @param sourcePath source disk or protected source opened for reading blocks.
     * @param transferBlockSize size in bytes of each read block.
     * @return reader configured for the supplied source and block size.
     */
    public static BlockAccessReader nio(Path sourcePath, int transferBlockSize) {
        return NioBlockAccessReader.create(sourcePath, transferBlockSize);
    }

    /**
     * Creates a reader that opens a NIO-backed reader on demand, with a transfer block size of 8192 bytes.
     *
     * @param sourcePath source disk or protected source opened for reading blocks; must be non-null.
     * @return reader configured for the supplied source.
     */
    public static BlockAccessReader regularFile(Path sourcePath) {
        // Checked eagerly because the deferred supplier would otherwise fail only when the reader
        // is first opened.
        Objects.requireNonNull(sourcePath, "sourcePath cannot be null");
        int transferBlockSize = 8192;
        // The same 8192 is passed to both readers, so the deferred reader reports the block size
        // the opened reader will use.
        return new DeferredBlockAccessReader(() -> nio(sourcePath, transferBlockSize), transferBlockSize);
    }
}
