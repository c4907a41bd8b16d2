/*
 * Lists which byte ranges of a source to read, plus a completion hook to run once reading is done.
 * sequential generates contiguous blocks lazily and has a no-op hook. of takes caller-supplied
 * ranges, checks them against the source size and copies them. Both return the same anonymous
 * implementation built by plan.
 */
package eu.jaldato.pelnovo.datatransfer.source;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public interface BlockReadPlan {

    /**
     * Example: size 20000 with block 8192 gives (0,8192), (8192,8192) and (16384,3616). Size 0
     * gives no ranges. Each iterator() call starts again at position 0, so the ranges can be
     * walked more than once.
     */
    static BlockReadPlan sequential(long sourceSize, int transferBlockSize) {
        validateSourceSize(sourceSize);
        if (transferBlockSize <= 0) {
            throw new IllegalArgumentException("transferBlockSize must be greater than zero");
        }

        Iterable<BlockReadRange> ranges = () -> new Iterator<>() {
            private long position;

            @Override
            public boolean hasNext() {
                return position < sourceSize;
            }

            @Override
            public BlockReadRange next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The minimum never exceeds transferBlockSize, so the cast to int keeps the value.
                // The last block is shorter when the size is not a multiple of the block size.
                int length = (int) Math.min(transferBlockSize, sourceSize - position);
                BlockReadRange range = new BlockReadRange(position, length);
                position += length;
                return range;
            }
        };
        return plan(ranges, () -> {
        });
    }

    /**
     * Only two things are checked for each range: that it is not null, and that its end does not
     * pass sourceSize. Failures throw IllegalArgumentException rather than NullPointerException.
     * The list is copied, so later changes to the caller's list do not affect the plan.
     */
    static BlockReadPlan of(long sourceSize, List<BlockReadRange> ranges, Runnable completion) {
        validateSourceSize(sourceSize);
        if (ranges == null) {
            throw new IllegalArgumentException("ranges cannot be null");
        }
        if (completion == null) {
            throw new IllegalArgumentException("completion cannot be null");
        }
        for (BlockReadRange range : ranges) {
            validateRange(range, sourceSize);
        }
        return plan(List.copyOf(ranges), completion);
    }

    Iterable<BlockReadRange> ranges();

    /**
     * Runs the completion given when the plan was built.
     */
    void complete();

    private static BlockReadPlan plan(Iterable<BlockReadRange> ranges, Runnable completion) {
        return new BlockReadPlan() {
            @Override
            public Iterable<BlockReadRange> ranges() {
                return ranges;
            }

            @Override
            public void complete() {
                completion.run();
            }
        };
    }

    private static void validateSourceSize(long sourceSize) {
        if (sourceSize < 0) {
            throw new IllegalArgumentException("sourceSize cannot be negative");
        }
    }

    private static void validateRange(BlockReadRange range, long sourceSize) {
        if (range == null) {
            throw new IllegalArgumentException("range cannot be null");
        }
        // A range that ends exactly at sourceSize is accepted.
        if (range.endPosition() > sourceSize) {
            throw new IllegalArgumentException("range cannot exceed sourceSize");
        }
    }
}
