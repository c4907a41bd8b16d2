/*
 * Holds a byte count that may be unknown, with -1 kept internally as the undefined marker. defined
 * rejects negative values, so -1 can never be a real size. bytes throws unless isDefined holds, so
 * callers must check first.
 */
package eu.jaldato.pelnovo.datatransfer.source;

public final class SourceSize {

    private static final long UNDEFINED_BYTES = -1;
    private static final SourceSize UNDEFINED = new SourceSize(UNDEFINED_BYTES);

    private final long bytes;

    private SourceSize(long bytes) {
        this.bytes = bytes;
    }

    public static SourceSize defined(long bytes) {
        if (bytes < 0) {
            throw new IllegalArgumentException("source size cannot be negative");
        }
        return new SourceSize(bytes);
    }

    public static SourceSize undefined() {
        return UNDEFINED;
    }

    public boolean isDefined() {
        return bytes != UNDEFINED_BYTES;
    }

    public long bytes() {
        if (!isDefined()) {
            throw new IllegalStateException("source size is undefined");
        }
        return bytes;
    }
}
