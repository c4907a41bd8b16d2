/*
 * Provides one shared object standing in for @Authenticated, whose equality, hash and text follow
 * the java.lang.annotation.Annotation contract for an annotation with no members.
 */
package io.quarkus.security;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class Authenticated_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Authenticated {

    public static final Authenticated_ArcAnnotationLiteral INSTANCE = new Authenticated_ArcAnnotationLiteral();

    private Authenticated_ArcAnnotationLiteral() {
        // Not supposed to be called from the application code
    }

    @Override
    public Class annotationType() {
        return Authenticated.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any Annotation whose type is Authenticated counts as equal, including instances the JVM
        // creates through reflection.
        if (!(other instanceof Annotation)) {
            return false;
        }
        Annotation instance = (Annotation) other;
        return Authenticated.class.equals(instance.annotationType());
    }

    @Override
    public int hashCode() {
        // An annotation with no members hashes to the empty sum, 0.
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        return "@io.quarkus.security.Authenticated()";
    }

}
