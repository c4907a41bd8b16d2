/*
 * Pulls one numeric field from colon-separated parted output for the partition named by the
 * volume's final character, and returns 0 when no line matches.
 */
package eu.jaldato.pelnovo.engine.util;

import java.util.Arrays;

public class PartedUtil {
    public enum PartedResultValueType {
        /**
         * Positions of the fields within a line split on ":".
         */
        OFFSET(1), SIZE_LIMIT(3);

        public final int index;

        PartedResultValueType(int index) {
            this.index = index;
        }
    }

    public static Long findPartedResultValue(String output, String volume, PartedResultValueType valueType) {
        return Arrays.stream(output.split(System.lineSeparator()))
                .map(s -> s.split(":"))
                .filter(f -> f.length > 0 && f[0].equals(volume.substring(volume.length() - 1)))
                .map(f -> f[valueType.index].substring(0, f[valueType.index].length() - 1))
                .map(Long::parseLong)
                .findFirst()
                .orElse(0L);
    }
}
