/*
 * Enum of binary byte units, each holding its size in bytes. Its to* methods convert an amount of
 * the receiver's unit through Convertible.convert, passing the target scale as destination and the
 * receiver's scale as source. Converting to a larger unit divides and truncates, e.g.
 * BYTE.toKibiBytes(1500) is 1. Converting to a smaller unit multiplies and throws
 * ArithmeticException past the Long range.
 */
package eu.jaldato.pelnovo.engine.util.byteunit;

/**
 * <p>All fields in enum represents units of measure.</p>
 *
 * <p>Use:</p>
 *
 * <p>{@code BinaryByteUnitCalculator.TEBIBYTE.toGibiBytes(500)} converts 500 tebibytes to gibibytes.</p>
 */
public enum BinaryByteUnitCalculator implements Convertible {
    BYTE(1L),
    KIBIBYTE(1024L),
    MEBIBYTE(1048576L),
    GIBIBYTE(1073741824L),
    TEBIBYTE(1099511627776L),
    PEBIBYTE(1125899906842624L);

    private static final long BYTE_SCALE = 1L;
    private static final long KIBIBYTE_SCALE = 1024L;
    private static final long MEBIBYTE_SCALE = KIBIBYTE_SCALE * 1024;
    private static final long GIBIBYTE_SCALE = MEBIBYTE_SCALE * 1024;
    private static final long TEBIBYTE_SCALE = GIBIBYTE_SCALE * 1024;
    private static final long PEBIBYTE_SCALE = TEBIBYTE_SCALE * 1024;

    private final long scale;

    public long toBytes(long kibibytes) {
        return convert(kibibytes, BYTE_SCALE, scale);
    }

    public long toKibiBytes(long bytes) {
        return convert(bytes, KIBIBYTE_SCALE, scale);
    }

    public long toMebiBytes(long bytes) {
        return convert(bytes, MEBIBYTE_SCALE, scale);
    }

    public long toGibiBytes(long bytes) {
        return convert(bytes, GIBIBYTE_SCALE, scale);
    }

    public long toTebiBytes(long bytes) {
        return convert(bytes, TEBIBYTE_SCALE, scale);
    }

    public long toPebiBytes(long bytes) {
        return convert(bytes, PEBIBYTE_SCALE, scale);
    }

    /**
     * Multiplies a fractional count of this unit by scale and truncates, e.g.
     * MEBIBYTE.toBytes(0.5) gives 524288.
     */
    public long toBytes(double ratio) {
        return convert(ratio, 1D, (double) scale);
    }

    public long getScale() {
        return scale;
    }

    BinaryByteUnitCalculator(long scale) {
        this.scale = scale;
    }
}
