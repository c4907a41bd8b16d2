package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Version;

/**
 * An engine or host version; a part that was not reported is null.
 */
public class OvirtVersion {

    private final Integer major;
    private final Integer minor;
    private final Integer build;

    public static OvirtVersion of(Version version) {
        Objects.requireNonNull(version, "Version cannot be null");
        return of(version.majorPresent() ? version.majorAsInteger() : null,
                version.minorPresent() ? version.minorAsInteger() : null,
                version.buildPresent() ? version.buildAsInteger() : null);
    }

    public static OvirtVersion of(Integer major, Integer minor, Integer build) {
        return new OvirtVersion(major, minor, build);
    }

    public Integer getMajor() {
        return major;
    }

    public Integer getMinor() {
        return minor;
    }

    public Integer getBuild() {
        return build;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + build;
    }

    private OvirtVersion(Integer major, Integer minor, Integer build) {
        this.major = major;
        this.minor = minor;
        this.build = build;
    }
}
