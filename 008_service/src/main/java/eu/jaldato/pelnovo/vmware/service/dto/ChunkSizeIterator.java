/*
 * Splits a region into chunks and hands out the size of each chunk in order through the standard
 * Iterator contract. Every chunk but the last has chunkSize, and the last has lastChunkSize. The
 * static factory picks those sizes from the region length and a minimum and maximum chunk size,
 * then builds the iterator. The position lives in one mutable index with no synchronization, so an
 * instance can be walked only once.
 */
package eu.jaldato.pelnovo.vmware.service.dto;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.logging.log4j.Logger;

public class ChunkSizeIterator implements Iterator<Integer> {

    private static final Logger LOGGER = AgentLogger.getLogger();

    private final long numberOfChunks;
    private final int chunkSize;
    private final int lastChunkSize;

    /**
     * Count of chunk sizes already returned; it is package-private and not final, so code in this
     * package can read or change it directly.
     */
    int currentChunkIndex = 0;

    @Override
    public boolean hasNext() {
        // True while fewer than numberOfChunks sizes have been handed out; with numberOfChunks 0
        // the iterator is empty from the start.
        return currentChunkIndex + 1 <= numberOfChunks;
    }

    @Override
    public Integer next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        int result = chunkSize;

        // Only the final chunk takes lastChunkSize; with 13 chunks, the 13th call returns the
        // remainder size.
        if (currentChunkIndex + 1 == numberOfChunks) {
            result = lastChunkSize;
        }

        currentChunkIndex++;
        return result;
    }

    @Override
    public String toString() {
        return "ChunkSizeIterator{" +
            "numberOfChunks=" + numberOfChunks +
            ", chunkSize=" + chunkSize +
            ", lastChunkSize=" + lastChunkSize +
            ", currentChunkIndex=" + currentChunkIndex +
            '}';
    }

    /**
     * Halves maxChunkSize until it divides regionSize evenly, so all chunks are equal. For
     * example, with region 96, max 64 and min 8, 96 % 64 is 32, so 32 is tried; it divides, giving
     * three chunks of 32. A regionSize of 0 divides at once and yields an empty iterator.
     */
    public static ChunkSizeIterator getChunkSizeIteratorForRegion(long regionSize, int minChunkSize, int maxChunkSize) {
        int blockSize = maxChunkSize;
        while (regionSize % blockSize != 0) {
            if (blockSize > minChunkSize) {
                blockSize = blockSize / 2;
            } else {
                // Once halving reaches minChunkSize without dividing, chunks fall back to
                // minChunkSize and one shorter extra chunk takes the remainder. For example,
                // region 100 with max 32 and min 8 tries 32, 16 and 8, then gives 13 chunks, the
                // last of size 4.
                long numberOfChunks = (regionSize / minChunkSize) + 1;
                int finalChunkSize = (int) (regionSize % minChunkSize);
                LOGGER.warn("Calculated block size reached its minimal value and it's not a divisor of disk " +
                    "size. The size of final region will be different");
                LOGGER.debug("Region size = {}, final region size = {} -> block size = {}", regionSize, finalChunkSize, blockSize);
                return new ChunkSizeIterator(numberOfChunks, minChunkSize, finalChunkSize);

            }
        }

        LOGGER.debug("Region size = {} -> block size = {}", regionSize, blockSize);
        return new ChunkSizeIterator(regionSize / blockSize, blockSize, blockSize);
    }

    public ChunkSizeIterator(long numberOfChunks, int chunkSize, int lastChunkSize) {
        this.numberOfChunks = numberOfChunks;
        this.chunkSize = chunkSize;
        this.lastChunkSize = lastChunkSize;
    }
}
