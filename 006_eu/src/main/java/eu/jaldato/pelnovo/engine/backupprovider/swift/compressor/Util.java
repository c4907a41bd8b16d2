package eu.jaldato.pelnovo.engine.backupprovider.swift.compressor;

/**
 * Helpers shared by the compressors' log lines.
 */
public final class Util {

    private static final String SI_PREFIXES = "kMGTPE";

    private Util() {
    }

    /**
     * A byte count in SI units (powers of 1000) with one decimal, e.g. 33554432 gives "33.6 MB" and 999 gives "999 B".
     */
    public static String getReadableByteCountSI(long bytes) {
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        double value = bytes;
        int prefix = -1;
        while ((value <= -999_950 || value >= 999_950) && prefix < SI_PREFIXES.length() - 2) {
            value /= 1000;
            prefix++;
        }
        value /= 1000;
        prefix++;
        return String.format(java.util.Locale.ROOT, "%.1f %cB", value, SI_PREFIXES.charAt(prefix));
    }
}
