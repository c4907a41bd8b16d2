/*
 * Defines the contract every Nutanix response type shares: validity and emptiness checks plus a
 * string form. empty() supplies a placeholder that reports both valid and empty. printResponse
 * renders a set of objects as text, one line per object, with field values read reflectively and
 * joined by commas.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public interface NutanixResponse {
    static NutanixResponse empty() {
        return new NutanixResponse() {
            @Override
            public boolean isValid() {
                return true;
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public String toString() {
                return "EMPTY_RESPON SE";
            }
        };
    }
    boolean isValid();
    boolean isEmpty();
    String toString();

    default <T> String printResponse(Set<T> objects, List<String> fields) {
        return objects.stream()
                .map(object -> fields.stream()
                        .map(fieldName -> getFieldValue(object, fieldName))
                        .collect(Collectors.joining(", ")))
                .collect(Collectors.joining("\n"));
    }

    /**
     * Looks only at fields declared on the object's own class, not inherited ones. A missing or
     * inaccessible field yields "?" and a null value yields "null", so a bad field name shows up
     * in the output instead of failing it.
     */
    private static <T> String getFieldValue(T object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true); // Zezwolenie na dostęp do prywatnych pól
            Object value = field.get(object);
            return value != null ? value.toString() : "null";
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return "?";
        }
    }
}
