/*
 * Presents a source as a dense image of logicalSize bytes: bytes inside the allocated ranges come
 * from the delegate and every other byte reads as zero. The constructor sorts and merges the
 * ranges once; each read zero-fills the window, binary-searches to the first range that can
 * overlap it and overlays each overlap read through readFully.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadPlan;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

final class SparseFullBlockAccessReader implements BlockAccessReader {

    private final BlockAccessReader delegate;
    private final long logicalSize;
    /**
     * Sorted, disjoint and non-touching after prepareRanges, so their ends ascend too, which the
     * binary search in firstRangeEndingAfter needs.
     */
    private final List<AllocatedRange> allocatedRanges;

    SparseFullBlockAccessReader(
            BlockAccessReader delegate,
            long logicalSize,
            List<BlockReadRange> allocatedRanges) {
        this.delegate = Objects.requireNonNull(delegate, "delegate cannot be null");
        if (logicalSize < 0) {
            throw new IllegalArgumentException("logicalSize cannot be negative");
        }
        this.logicalSize = logicalSize;
        this.allocatedRanges = prepareRanges(allocatedRanges, logicalSize);
    }

    @Override
    public int read(byte[] buffer, long position) {
        Objects.requireNonNull(buffer, "buffer cannot be null");
        if (position < 0) {
            throw new IllegalArgumentException("position cannot be negative");
        }
        if (position >= logicalSize) {
            return -1;
        }

        // The cast is safe because the minimum never exceeds buffer.length; near the end it
        // shrinks, e.g. logicalSize 100, position 90 and buffer 32 give 10.
        int resultLength = (int) Math.min(buffer.length, logicalSize - position);
        // Gaps between ranges must read as zeros; only the returned prefix is cleared, and bytes
        // past resultLength are left as they were.
        Arrays.fill(buffer, 0, resultLength, (byte) 0);
        if (resultLength == 0) {
            return 0;
        }

        long requestedEnd = position + resultLength;
        // Example: merged range [20,40), position 10 and buffer 32 give requestedEnd 42;
        // result[10..30) gets source bytes 20 to 39 and the rest stays zero.
        for (int index = firstRangeEndingAfter(position); index < allocatedRanges.size(); index++) {
            AllocatedRange range = allocatedRanges.get(index);
            if (range.startPosition() >= requestedEnd) {
                break;
            }
            readIntersection(buffer, position, requestedEnd, range);
        }
        return resultLength;
    }

    @Override
    public BlockReadPlan readPlan(long sourceSize) {
        // Ignores sourceSize and plans the whole logical size sequentially, so holes are
        // transferred as zeros rather than skipped.
        return BlockReadPlan.sequential(logicalSize, transferBlockSize());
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

    private void readIntersection(
            byte[] result,
            long requestedStart,
            long requestedEnd,
            AllocatedRange allocatedRange) {
        long intersectionStart = Math.max(requestedStart, allocatedRange.startPosition());
        long intersectionEnd = Math.min(requestedEnd, allocatedRange.endPosition());
        int destinationOffset = Math.toIntExact(intersectionStart - requestedStart);
        int length = Math.toIntExact(intersectionEnd - intersectionStart);
        // A range covering the whole buffer is read straight into it, skipping the temporary copy.
        if (destinationOffset == 0 && length == result.length) {
            readFully(result, intersectionStart);
            return;
        }

        byte[] allocatedData = new byte[length];
        readFully(allocatedData, intersectionStart);
        System.arraycopy(allocatedData, 0, result, destinationOffset, length);
    }

    /**
     * Loops until result is full; after a short first read, each retry reads into a fresh buffer
     * sized to the remainder and copies it in at totalRead, since read takes no buffer offset. End
     * of data, a zero-byte read or an over-long read throws IllegalStateException.
     */
    private void readFully(byte[] result, long sourcePosition) {
        for (int totalRead = 0; totalRead < result.length; ) {
            byte[] target = totalRead == 0 ? result : new byte[result.length - totalRead];
            int read = delegate.read(target, sourcePosition + totalRead);
            if (read < 0) {
                throw new IllegalStateException("Unexpected end of allocated source data at position "
                        + (sourcePosition + totalRead));
            }
            if (read == 0) {
                throw new IllegalStateException("Allocated source reader made no progress at position "
                        + (sourcePosition + totalRead));
            }
            if (read > target.length) {
                throw new IllegalStateException("Allocated source reader returned more bytes than requested");
            }
            if (totalRead > 0) {
                System.arraycopy(target, 0, result, totalRead, read);
            }
            totalRead += read;
        }
    }

    /**
     * Returns the index of the first range whose end is after position, or the range count if
     * there is none; e.g. ranges [0,20),[30,40) and position 20 give 1, as a range ending exactly
     * at 20 holds no byte there.
     */
    private int firstRangeEndingAfter(long position) {
        int lower = 0;
        int upper = allocatedRanges.size();
        while (lower < upper) {
            int middle = lower + ((upper - lower) / 2);
            if (allocatedRanges.get(middle).endPosition() <= position) {
                lower = middle + 1;
            } else {
                upper = middle;
            }
        }
        return lower;
    }

    /**
     * Ranges ending past logicalSize are rejected, and overlapping or touching ones merge, e.g.
     * [0,10),[5,20),[20,25),[30,40) become [0,25),[30,40).
     */
    private static List<AllocatedRange> prepareRanges(List<BlockReadRange> ranges, long logicalSize) {
        Objects.requireNonNull(ranges, "allocatedRanges cannot be null");
        ArrayList<BlockReadRange> sortedRanges = new ArrayList<>(ranges.size());
        for (BlockReadRange range : ranges) {
            sortedRanges.add(Objects.requireNonNull(range, "allocatedRanges cannot contain null"));
        }
        sortedRanges.sort(Comparator.comparingLong(BlockReadRange::startPosition));

        ArrayList<AllocatedRange> mergedRanges = new ArrayList<>();
        for (BlockReadRange range : sortedRanges) {
            long rangeEnd = range.endPosition();
            if (rangeEnd > logicalSize) {
                throw new IllegalArgumentException("allocated range cannot exceed logicalSize");
            }
            if (mergedRanges.isEmpty()) {
                mergedRanges.add(new AllocatedRange(range.startPosition(), rangeEnd));
                continue;
            }

            AllocatedRange previous = mergedRanges.get(mergedRanges.size() - 1);
            if (range.startPosition() <= previous.endPosition()) {
                mergedRanges.set(mergedRanges.size() - 1,
                        new AllocatedRange(previous.startPosition(), Math.max(previous.endPosition(), rangeEnd)));
            } else {
                mergedRanges.add(new AllocatedRange(range.startPosition(), rangeEnd));
            }
        }
        return List.copyOf(mergedRanges);
    }

    private record AllocatedRange(long startPosition, long endPosition) {
    }
}
