/*
 * Splits a byte span into consecutive inclusive ranges of at most blockSize bytes, handed out one
 * at a time through hasNext and next. Each next moves rangeStart past the returned range and
 * lowers remaining by its length, so the last range may be shorter.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.downloader;

public class ChunkRangeCalculator {

    private final long blockSize;
    private long rangeStart = 0;
    private long remaining;

    public ChunkRangeCalculator(long fileSize, long blockSize) {
        this(0, fileSize, blockSize);
    }

    public ChunkRangeCalculator(long startOffset, long length, long blockSize) {
        this.blockSize = blockSize;
        this.rangeStart = startOffset;
        this.remaining = length;
    }

    public boolean hasNext() {
        return remaining > 0;
    }

    public Range next() {
        // With length 100 and block 40 this yields 0-39, 40-79 and 80-99; a length of zero or less
        // makes hasNext false at once.
        long blockLength = Math.min(blockSize, remaining);
        long rangeEnd = rangeStart + blockLength - 1;
        Range result = new Range(rangeStart, rangeEnd);
        rangeStart = rangeEnd + 1;
        remaining -= blockLength;
        return result;
    }

    public long getBlockSize() {
        return blockSize;
    }

    public long getRangeStart() {
        return rangeStart;
    }

    public long getRemaining() {
        return remaining;
    }

    public record Range(long start, long end) {
        public long length() {
            return end - start + 1;
        }

        @Override
        public String toString() {
            return "Range[" + start + "-" + end + "]";
        }
    }
}
