/*
 * Byte-size units in powers of 1024, each converting a byte count into that unit.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.file;

public enum SizeUnit {
    B(1),
    KB(1024),
    MB(1024 * 1024),
    GB(1024 * 1024 * 1024),
    TB(1024L * 1024 * 1024 * 1024);

    private final long bytes;

    SizeUnit(long bytes) {
        this.bytes = bytes;
    }

    public double convert(long sizeInBytes) {
        double result = (double) sizeInBytes / this.bytes;
        // Rounds half up to two decimals: 1536 bytes as KB gives 1.5, and 1000 bytes as KB
        // (0.9765…) gives 0.98.
        return Math.round(result * 100.0) / 100.0;
    }
}
