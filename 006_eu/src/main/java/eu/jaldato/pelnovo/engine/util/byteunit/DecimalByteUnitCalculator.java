/*
 * Enum of decimal byte units plus the mebibyte and gibibyte sizes. It converts through
 * Convertible.convert, with the target scale as destination and the receiver's scale as source.
 * Ratios need not be whole: MEBIBYTE.toMegaBytes(3) uses 1048576/1000000 = 1.048576, giving
 * 3.145728, truncated to 3. Negative amounts throw IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.util.byteunit;

/**
 * <p>All fields in enum represents units of measure.</p>
 *
 * <p>Use:</p>
 *
 * <p>{@code DecimalByteUnitCalculator.PETABYTE.toGigaBytes(10000)} converts 10000 petabytes to gigabytes.</p>
 */
public enum DecimalByteUnitCalculator implements Convertible {
    BYTE(1L),
    KILOBYTE(1000L),
    MEGABYTE(1000000L),
    MEBIBYTE(1048576L),
    GIGABYTE(1000000000L),
    GIBIBYTE(1073741824L),
    TERABYTE(1000000000000L),
    PETABYTE(1000000000000000L);

    private static final long BYTE_SCALE = 1L;
    private static final long KILOBYTE_SCALE = 1_000L;
    private static final long KIBIBYTE_SCALE = 1_024L;
    private static final long MEGABYTE_SCALE = KILOBYTE_SCALE * 1_000L;
    private static final long MEBIBYTE_SCALE = KIBIBYTE_SCALE * 1_024L;
    private static final long GIGABYTE_SCALE = MEGABYTE_SCALE * 1_000L;
    private static final long GIBIBYTE_SCALE = MEBIBYTE_SCALE * 1_024L;
    private static final long TERABYTE_SCALE = GIGABYTE_SCALE * 1_000L;
    private static final long PETABYTE_SCALE = TERABYTE_SCALE * 1_000L;

    private final long scale;

    public long toBytes(long kiloBytes) {
        return convert(kiloBytes, BYTE_SCALE, scale);
    }

    public long toKiloBytes(long bytes) {
        return convert(bytes, KILOBYTE_SCALE, scale);
    }

    public long toMegaBytes(long bytes) {
        return convert(bytes, MEGABYTE_SCALE, scale);
    }

    /**
     * PETABYTE.toGigaBytes(10000) multiplies by 1000000 to give 10000000000. Amounts above
     * Long.MAX_VALUE divided by the ratio throw ArithmeticException.
     */
    public long toGigaBytes(long bytes) {
        return convert(bytes, GIGABYTE_SCALE, scale);
    }

    public long toTeraBytes(long bytes) {
        return convert(bytes, TERABYTE_SCALE, scale);
    }

    public long toPetaBytes(long bytes) {
        return convert(bytes, PETABYTE_SCALE, scale);
    }

    public long getScale() {
        return scale;
    }

    DecimalByteUnitCalculator(long scale) {
        this.scale = scale;
    }
}
