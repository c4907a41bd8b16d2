/*
 * Builds the list of ranges that a block transfer reads. An incremental reader supplies only its
 * changed ranges and commits its metadata on completion. Any other reader gets the whole source
 * split into consecutive blocks of its transfer block size, and completion does nothing.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockReadRange;
import eu.jaldato.pelnovo.datatransfer.genericincremental.reader.IncrementalGenericReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.util.ArrayList;
import java.util.List;

final class BlockReadPlanFactory {
    private BlockReadPlanFactory() {
    }

    static BlockReadPlan create(BlockAccessReader reader, long sourceSize) {
        if (reader instanceof IncrementalGenericReader incrementalReader) {
            // The changed ranges are computed once, here, before any read is made.
            return new IncrementalBlockReadPlan(incrementalReader.changedBlockRanges(sourceSize), incrementalReader);
        }
        return new SequentialBlockReadPlan(sourceSize, reader.transferBlockSize());
    }

    private record IncrementalBlockReadPlan(List<BlockReadRange> ranges,
                                            IncrementalGenericReader reader) implements BlockReadPlan {
        @Override
        public void complete() {
            // The runner calls this only after every range was copied, so metadata is not
            // committed for a copy that stopped early.
            reader.commitIncrementalMetadata();
        }
    }

    private record SequentialBlockReadPlan(List<BlockReadRange> ranges) implements BlockReadPlan {
        private SequentialBlockReadPlan(long sourceSize, int transferBlockSize) {
            this(rangesFor(sourceSize, transferBlockSize));
        }

        @Override
        public void complete() {
        }

        private static List<BlockReadRange> rangesFor(long sourceSize, int transferBlockSize) {
            List<BlockReadRange> ranges = new ArrayList<>();
            // Example: a size of 10 with a block size of 4 gives (0,4), (4,4) and (8,2); a size of
            // 0 gives an empty list. The block size must be positive, or position never advances.
            for (long position = 0; position < sourceSize; ) {
                // The min never exceeds the int block size, so the cast keeps the value.
                int length = (int) Math.min(transferBlockSize, sourceSize - position);
                ranges.add(new BlockReadRange(position, length));
                position += length;
            }
            return ranges;
        }
    }
}
