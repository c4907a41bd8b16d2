/*
 * Dotted numeric version, parsed into a list of Long components and compared component by
 * component. isGreaterThan holds the whole comparison, and isLessThan simply swaps the operands.
 * Equality and the inclusive checks are built only from those two, so trailing zero components
 * never change a result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class OadpVersion {
    private final List<Long> versions;

    /**
     * Lists of different length are equal only when the extra components are all zero.
     */
    public boolean isEqualTo(OadpVersion other) {
        return !isGreaterThan(other) && !isLessThan(other);
    }

    public boolean isGreaterThan(OadpVersion other) {
        // Only the shared prefix is compared, and the first differing component decides. For
        // example, 1.4.2 against 1.10 compares 4 with 10, so the result is false.
        int versionSize = Math.min(versions.size(), other.versions.size());
        for (int index = 0; index < versionSize; index++) {
            if (!versions.get(index).equals(other.versions.get(index))) {
                return versions.get(index) > other.versions.get(index);
            }
        }

        return  versions.size() > versionSize
                &&  versions.subList(versionSize, versions.size())
                .stream()
                .anyMatch(version -> !Objects.equals(version, 0L));
    }

    public boolean isLessThan(OadpVersion other) {
        return other.isGreaterThan(this);
    }

    public boolean isGreaterThanOrEqualTo(OadpVersion other) {
        return isGreaterThan(other)
                || isEqualTo(other);
    }
    public boolean isLesserThanOrEqualTo(OadpVersion other) {
        return isLessThan(other)
                || isEqualTo(other);
    }

    @Override
    public String toString() {
        // Rebuilds the dotted form from the parsed numbers, so leading zeros are lost: "1.05"
        // prints as "1.5".
        return String.join(".", versions.stream()
                                        .map(version -> Long.toString(version))
                                        .toList());
    }

    /**
     * Splits on literal dots and parses each part as a long. An empty inner part such as "1..2",
     * or non-numeric text, throws NumberFormatException, while a trailing dot as in "1.2." is
     * dropped by split and accepted.
     */
    public static OadpVersion of(String version) {
        return new OadpVersion(Arrays.stream(version.split("\\."))
                .map(Long::parseLong)
                .toList());
    }

    public List<Long> getVersions() {
        return versions;
    }

    private OadpVersion(List<Long> versions) {
        this.versions = versions;
    }
}
