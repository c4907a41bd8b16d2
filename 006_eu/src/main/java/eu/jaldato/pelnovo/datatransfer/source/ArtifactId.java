/*
 * Wraps an artifact id string that may be absent: defined ids must be non-null and non-blank,
 * while one shared undefined instance holds null. value throws on the undefined instance, so
 * callers check isDefined first.
 */
package eu.jaldato.pelnovo.datatransfer.source;

import java.util.Objects;

public final class ArtifactId {

    private static final ArtifactId UNDEFINED = new ArtifactId(null);

    private final String value;

    private ArtifactId(String value) {
        this.value = value;
    }

    public static ArtifactId defined(String value) {
        Objects.requireNonNull(value, "artifact id cannot be null");
        if (value.isBlank()) {
            throw new IllegalArgumentException("artifact id cannot be blank");
        }
        return new ArtifactId(value);
    }

    public static ArtifactId undefined() {
        return UNDEFINED;
    }

    public boolean isDefined() {
        return value != null;
    }

    public String value() {
        if (!isDefined()) {
            throw new IllegalStateException("artifact id is undefined");
        }
        return value;
    }
}
