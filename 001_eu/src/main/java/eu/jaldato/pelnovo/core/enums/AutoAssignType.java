/*
 * Include or exclude types, each carrying a short key.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum AutoAssignType {
    INCLUDE("inc"),
    EXCLUDE("exc");

    private final String key;

    /**
     * Compares typeStr case-sensitively with getName(), the constant name; when nothing matches it
     * throws IllegalArgumentException carrying typeStr.
     */
    public static AutoAssignType getByKey(String typeStr) {
        return Arrays.stream(values()).filter(t -> t.getName().equals(typeStr)).findFirst().orElseThrow(
                () -> new IllegalArgumentException(typeStr));
    }

    public String getName() {
        return name();
    }
}
