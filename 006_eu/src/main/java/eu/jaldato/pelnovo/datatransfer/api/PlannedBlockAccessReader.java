/*
 * Wraps a reader so that its read plan is built from a list of ranges given at construction rather
 * than by the delegate, while reads, support checks, block size and close go straight to the
 * delegate.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadPlan;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;

import java.util.List;

class PlannedBlockAccessReader implements BlockAccessReader {

    private final BlockAccessReader delegate;
    private final List<BlockReadRange> preparedRanges;

    PlannedBlockAccessReader(BlockAccessReader delegate, List<BlockReadRange> preparedRanges) {
        this.delegate = delegate;
        this.preparedRanges = preparedRanges;
    }

    @Override
    public int read(byte[] buffer, long position) {
        return delegate.read(buffer, position);
    }

    @Override
    public BlockReadPlan readPlan(long sourceSize) {
        // The requested sourceSize is passed through unchanged, and the callback handed to the
        // plan does nothing.
        return BlockReadPlan.of(sourceSize, preparedRanges, () -> { });
    }

    @Override
    public boolean supported() {
        return delegate.supported();
    }

    @Override
    public int transferBlockSize() {
        return delegate.transferBlockSize();
    }

    @Override
    public void close() throws Exception {
        delegate.close();
    }
}
