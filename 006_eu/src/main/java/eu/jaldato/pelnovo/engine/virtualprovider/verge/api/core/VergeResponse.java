/*
 * Verge API responses expose validity, duplicate and empty checks. printResponse renders a set as
 * one line per object, with the named fields' values joined by ", ".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public interface VergeResponse {

    boolean isValid();

    boolean isDuplicated();

    boolean isEmpty();

    @Override
    String toString();

    default <T> String printResponse(Set<T> objects, List<String> fields) {
        return objects.stream()
                .map(object -> fields.stream()
                        .map(fieldName -> getFieldValue(object, fieldName))
                        .collect(Collectors.joining(", ")))
                .collect(Collectors.joining("\n"));
    }

    /**
     * Only fields declared on the object's own class are found, so inherited or unknown names
     * print as "?" and null values as "null"; for example, fields [id, name] on id=7, name=null
     * give "7, null".
     */
    private static <T> String getFieldValue(T object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(object);
            return value != null ? value.toString() : "null";
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return "?";
        }
    }
}
