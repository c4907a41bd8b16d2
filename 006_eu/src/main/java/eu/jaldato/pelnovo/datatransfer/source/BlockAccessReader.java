/*
 * Positional reader for a block source whose defaults are: supported, 8192-byte blocks, a
 * sequential read plan and a no-op close.
 */
package eu.jaldato.pelnovo.datatransfer.source;

public interface BlockAccessReader extends AutoCloseable {

    /**
     * Returns how many bytes were placed in buffer when reading from position.
     */
    int read(byte[] buffer, long position);

    default boolean supported() {
        return true;
    }

    default int transferBlockSize() {
        return 8192;
    }

    /**
     * Uses transferBlockSize(), so overriding that also changes the plan.
     */
    default BlockReadPlan readPlan(long sourceSize) {
        return BlockReadPlan.sequential(sourceSize, transferBlockSize());
    }

    static BlockAccessReader notSupported() {
        return NotSupportedBlockAccessReader.INSTANCE;
    }

    @Override
    default void close() throws Exception {
    }
}
