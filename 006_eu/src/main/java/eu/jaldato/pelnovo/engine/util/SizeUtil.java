package eu.jaldato.pelnovo.engine.util;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

public final class SizeUtil {

    /**
     * Converts bytes to human-readable(ish) and retrieves digits eg. (9417412608l => 8GB => 8)
     *
     * @param size in bytes
     * @return digits
     */
    public static int convertBytesToGigabytes(long size) {
        // Keeps only the digits of the display string: 9417412608 bytes shows "8 GB", giving 8.
        // Sizes round down, and below 1 GB the number is in MB. From 1 TB up, whole gigabytes are counted directly.
        if (size / FileUtils.ONE_GB >= 1024) {
            return (int) (size / FileUtils.ONE_GB);
        }
        return Integer.parseInt(StringUtils.getDigits(FileUtils.byteCountToDisplaySize(size)));
    }

    private SizeUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
