/*
 * Tells whether a method is a public instance equals(Object), hashCode() or toString() with the
 * standard return type.
 */
package eu.jaldato.pelnovo.architecture;

import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaMethod;
import com.tngtech.archunit.core.domain.JavaModifier;

import java.util.List;

/** Recognises public instance overrides of {@code equals}, {@code hashCode} and {@code toString}. */
final class IgnoredObjectMethods {
    boolean ignored(JavaMethod method) {
        // Non-public or static methods are never ignored.
        if (!method.getModifiers().contains(JavaModifier.PUBLIC)
                || method.getModifiers().contains(JavaModifier.STATIC)) {
            return false;
        }
        List<JavaClass> parameters = method.getRawParameterTypes();
        String returnType = method.getRawReturnType().getName();
        return switch (method.getName()) {
            // The single parameter must be exactly java.lang.Object, so an overload such as
            // equals(Order) is not ignored.
            case "equals" -> returnType.equals("boolean")
                    && parameters.size() == 1
                    && parameters.get(0).getName().equals("java.lang.Object");
            case "hashCode" -> parameters.isEmpty() && returnType.equals("int");
            case "toString" -> parameters.isEmpty()
                    && returnType.equals("java.lang.String");
            default -> false;
        };
    }
}
