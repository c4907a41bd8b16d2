/*
 * Holds the thread count and block size for hashing. of() starts at 4 threads and 64 MiB blocks,
 * and each later change is checked against fixed bounds. A rejected value throws
 * HashCalculationException and leaves the old value in place.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.usecase;

import eu.jaldato.pelnovo.engine.datamanager.hash.core.exception.HashCalculationException;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class HashCalculationSettings {

    private static final int DEFAULT_THREAD_COUNT = 4;
    private static final int MAXIMUM_THREAD_COUNT = 32;
    private static final int MINIMUM_THREAD_COUNT = 1;

    /**
     * The default equals the maximum, 64 MiB or 67,108,864 bytes, so the default block size can
     * only be lowered.
     */
    private static final int DEFAULT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(64);
    private static final int MAXIMUM_BLOCK_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(64);
    private static final int MINIMUM_BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(1);

    @Getter
    private int threadCount;

    @Getter
    private int blockSize;

    /**
     * Accepts 1 through 32 inclusive; for example, 0 or 33 throws.
     */
    public void setThreadCount(int threadCount) {
        if (threadCount < MINIMUM_THREAD_COUNT)
            throw new HashCalculationException(String.format("Thread count cannot be lesser than %d", MINIMUM_THREAD_COUNT));

        if (threadCount > MAXIMUM_THREAD_COUNT)
            throw new HashCalculationException(String.format("Thread count cannot be greater than %d", MAXIMUM_THREAD_COUNT));

        this.threadCount = threadCount;
    }

    /**
     * Accepts 1,024 through 67,108,864 bytes inclusive; for example, 512 or 67,108,865 throws.
     */
    public void setBlockSize(int blockSize) {
        if (blockSize < MINIMUM_BLOCK_SIZE)
            throw new HashCalculationException(String.format("Block size cannot be lesser than %d", MINIMUM_BLOCK_SIZE));

        if (blockSize > MAXIMUM_BLOCK_SIZE)
            throw new HashCalculationException(String.format("Block size cannot be greater than %d", MAXIMUM_BLOCK_SIZE));

        this.blockSize = blockSize;
    }

    public static HashCalculationSettings of() {
        return new HashCalculationSettings(DEFAULT_THREAD_COUNT, DEFAULT_BLOCK_SIZE);
    }

}
