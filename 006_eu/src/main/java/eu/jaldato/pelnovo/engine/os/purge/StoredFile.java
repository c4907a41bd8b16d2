/*
 * Holds one storage entry from a comparison result line, split into three parts, and rebuilds
 * paths by joining the parts without separators.
 */
package eu.jaldato.pelnovo.engine.os.purge;

public class StoredFile {

    private final String part1;
    private final String part2;
    private final String part3;

    /**
     * Splits at the first and last colon, so part2 keeps any inner colons: "a:b:c:d" gives "a",
     * "b:c", "d". A line with fewer than two colons throws StringIndexOutOfBoundsException.
     */
    public static StoredFile of(String line) {
        int first = line.indexOf(':');
        int last = line.lastIndexOf(':');
        return new StoredFile(line.substring(0, first), line.substring(first + 1, last), line.substring(last + 1));
    }

    /**
     * Returns the line without its first and last character, so ":x:" gives "x"; a line shorter
     * than two characters throws.
     */
    public static String parseDBPart2(String line) {
        return line.substring(1, line.length() - 1);
    }

    public String getFullPath() {
        return part1 + part2 + part3;
    }

    public String getPathWithoutPart3() {
        return part1 + part2;
    }

    public String getPart1() {
        return part1;
    }

    public String getPart2() {
        return part2;
    }

    public String getPart3() {
        return part3;
    }

    public StoredFile(String part1, String part2, String part3) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
    }
}
