package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A Nutanix version of up to four numbers, e.g. 7.0.1.7. Parsed from the version text of the cluster ("6.5.2",
 * "pc.2022.6"): its numbers in order, missing ones being 0, so text with no number (e.g. "" when the version could not
 * be fetched) reads as 0.0.0.0, lower than any real version.
 */
public class Version implements Comparable<Version> {

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    private final int[] parts;

    public Version(int major, int minor, int patch, int build) {
        this.parts = new int[]{major, minor, patch, build};
    }

    public static Version parseVersion(String text) {
        List<Integer> numbers = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(text == null ? "" : text);
        while (numbers.size() < 4 && matcher.find()) {
            numbers.add(Integer.parseInt(matcher.group()));
        }
        while (numbers.size() < 4) {
            numbers.add(0);
        }
        return new Version(numbers.get(0), numbers.get(1), numbers.get(2), numbers.get(3));
    }

    public String getAsString() {
        return List.of(parts[0], parts[1], parts[2], parts[3]).stream().map(String::valueOf).collect(Collectors.joining("."));
    }

    @Override
    public int compareTo(Version other) {
        for (int i = 0; i < parts.length; i++) {
            int compared = Integer.compare(parts[i], other.parts[i]);
            if (compared != 0) {
                return compared;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }

    @Override
    public String toString() {
        return getAsString();
    }
}
