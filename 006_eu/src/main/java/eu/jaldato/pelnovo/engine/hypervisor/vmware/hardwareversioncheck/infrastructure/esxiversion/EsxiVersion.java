package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion;

import java.util.Objects;

/**
 * An ESXi release as major.minor.patch, ordered by those numbers.
 */
public final class EsxiVersion implements Comparable<EsxiVersion> {

    private final int major;
    private final int minor;
    private final int patch;

    public EsxiVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Reads the leading digits of the first three dot-separated parts; a missing part is 0, so "8.0"
     * is 8.0.0 and "7.0.3a" is 7.0.3.
     *
     * @throws IllegalArgumentException when the first part has no digits
     */
    public static EsxiVersion parseVersion(String version) {
        String[] parts = version.trim().split("\\.");
        int[] numbers = new int[3];
        for (int i = 0; i < Math.min(3, parts.length); i++) {
            String digits = parts[i].trim().replaceAll("^(\\d*).*$", "$1");
            if (digits.isEmpty()) {
                if (i == 0) {
                    throw new IllegalArgumentException("Not an ESXi version: " + version);
                }
                break;
            }
            numbers[i] = Integer.parseInt(digits);
        }
        return new EsxiVersion(numbers[0], numbers[1], numbers[2]);
    }

    public String getAsString() {
        return major + "." + minor + "." + patch;
    }

    @Override
    public int compareTo(EsxiVersion other) {
        if (major != other.major) {
            return Integer.compare(major, other.major);
        }
        if (minor != other.minor) {
            return Integer.compare(minor, other.minor);
        }
        return Integer.compare(patch, other.patch);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EsxiVersion)) {
            return false;
        }
        EsxiVersion that = (EsxiVersion) o;
        return major == that.major && minor == that.minor && patch == that.patch;
    }

    @Override
    public int hashCode() {
        return Objects.hash(major, minor, patch);
    }

    @Override
    public String toString() {
        return getAsString();
    }
}
