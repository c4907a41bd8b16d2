/*
 * Converts a byte count to gibibytes, either rounded up to an int or truncated to a long.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ByteSizeConverter {

    private static final long BYTES_PER_GIBIBYTE = 1024L * 1024L * 1024L;

    private ByteSizeConverter() {
    }

    public static int toGibibytesRoundedUp(long sizeBytes) {
        // Divides by 2^30 in floating point, so 1,073,741,825 bytes gives just over 1.0 and
        // CEILING yields 2.
        double gibibytes = sizeBytes / 1.073741824E9;
        BigDecimal gibibytesRoundedUp = new BigDecimal(gibibytes).setScale(0, RoundingMode.CEILING);
        return Math.toIntExact(gibibytesRoundedUp.intValue());
    }

    public static long toGibibytes(long sizeBytes) {
        return sizeBytes / 1024 / 1024 / 1024;
    }
}
