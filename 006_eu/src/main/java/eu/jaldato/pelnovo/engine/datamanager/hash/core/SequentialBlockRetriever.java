/*
 * Hands out block offsets in rising order from a shared counter.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.core;

import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationSettings;

class SequentialBlockRetriever implements BlockRetriever {

    private long offset;
    private int blockSize;

    @Override
    public synchronized long next() {
        long currentOffset = this.offset;
        offset += blockSize;
        return currentOffset;
    }

    public static SequentialBlockRetriever of(HashCalculationSettings settings) {
        return new SequentialBlockRetriever(0, settings.getBlockSize());
    }

    private SequentialBlockRetriever(long offset, int blockSize) {
        this.offset = offset;
        this.blockSize = blockSize;
    }
}
