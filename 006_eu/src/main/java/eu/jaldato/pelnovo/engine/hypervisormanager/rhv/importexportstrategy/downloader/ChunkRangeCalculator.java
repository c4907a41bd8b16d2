package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.downloader;

/**
 * Calculates ranges for chunked downloading.
 */
public class ChunkRangeCalculator {
    private final long blockSize;
    private long rangeStart = 0;
    /**
     * Bytes not yet covered by a returned range; it falls by exactly the returned length and ends
     * at 0.
     */
    private long remaining;

    /**
     * Construct range-calculator for downloading `totalLength` from offset 0
     * with chunks `blockSize` long.
     *
     * @param totalLength full length of download in bytes
     * @param blockSize   desired maximum (up to) chunk length
     */
    public ChunkRangeCalculator(long totalLength, long blockSize) {
        // Zero or negative totalLength yields no ranges at all.
        this(0, totalLength, blockSize);
    }

    /**
     * Construct range-calculator for downloading from `from` at most `length`
     * with chunks `blockSize` long.
     *
     * @param from      offset in first chunk
     * @param length    full length of download in bytes
     * @param blockSize desired maximum (up to) chunk length
     */
    public ChunkRangeCalculator(long from, long length, long blockSize) {
        // blockSize must be positive: with zero or a negative value, remaining never reaches 0 and
        // hasNext stays true.
        this.blockSize = blockSize;
        this.rangeStart = from;
        this.remaining = length;
    }

    /**
     * @return true if more chunks can be generated.
     */
    public boolean hasNext() {
        return (remaining > 0);
    }

    /**
     * Calculate next range for download.
     *
     * @return next Range object
     */
    public Range next() {
        // Only the last chunk can be shorter. For total 150 and block 64: [0-63], [64-127],
        // [128-149].
        var range_length = Math.min(blockSize, remaining);
        // End is inclusive, hence the -1.
        var range = new Range(this.rangeStart, (this.rangeStart + range_length - 1));
        this.rangeStart = this.rangeStart + range_length;
        this.remaining -= range_length;

        return range;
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

    /**
     * Range representation.
     *
     * @param start offset in downloaded file
     * @param end   last position to be downloaded (including)
     */
    @SuppressWarnings("squid:S2115")
    public record Range(long start, long end) {
        /**
         * Helper length calculation
         */
        public long length() {
            // Inclusive end, so [128-149] has length 22.
            return this.end - this.start + 1;
        }

        /**
         * String representation
         *
         * @return String
         */
        @Override
        public String toString() {
            return "Range[" + this.start + "-" + this.end + "]";
        }
    }
}
