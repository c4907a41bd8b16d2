/*
 * Converts a nullable byte count into a short readable string using binary (1024-based) units.
 * Null shows as "-", and zero or negative counts show as "0 B".
 */
package eu.jaldato.pelnovo.core.util;

import java.text.DecimalFormat;

public class NumberUtil {

    private static final long KB_FACTOR = 1000;
    private static final long KIB_FACTOR = 0x400L;
    private static final long MB_FACTOR = 1000 * 1000;
    private static final long MIB_FACTOR = 0x100000L;
    private static final long GB_FACTOR = 1000 * 1000 * 1000;
    private static final long GIB_FACTOR = 0x40000000L;
    private static final int MAX_OCTET_VALUE = 0xFF;
    private static final String MAC_SEPARATOR = ":";

    private NumberUtil() {
    }

    public static String getReadableFileSize(Long size) {
        if (size == null) {
            return "-";
        }
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KiB", "MiB", "GiB", "TiB", "PiB"};
        // digitGroups is the base-1024 exponent and also the index into units. For 1536,
        // log10(1536)/log10(1024) ≈ 1.06, which truncates to 1, so 1536/1024 = 1.5 is printed as
        // "1.5 KiB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("###0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
