/*
 * Supplies one shared PermitAll annotation object, whose equality and hashing match any other
 * PermitAll annotation.
 */
package jakarta.annotation.security;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

/**
 * @see jakarta.annotation.security.PermitAll
 *
 */
@SuppressWarnings("all")
public class PermitAll_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements jakarta.annotation.security.PermitAll {

    public static final PermitAll_ArcAnnotationLiteral INSTANCE = new PermitAll_ArcAnnotationLiteral();

    private PermitAll_ArcAnnotationLiteral() {
    }

    public Class annotationType() {
        return jakarta.annotation.security.PermitAll.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any annotation whose annotationType is PermitAll counts as equal, whatever its class.
        if (!(o instanceof Annotation)) {
            return false;
        }
        Class type = ((Annotation) o).annotationType();
        return jakarta.annotation.security.PermitAll.class.equals(type);
    }

    public int hashCode() {
        // PermitAll has no members and the Annotation contract sums member hashes, so zero matches
        // any real PermitAll.
        return 0;
    }

    public String toString() {
        return "@jakarta.annotation.security.PermitAll()";
    }

}
