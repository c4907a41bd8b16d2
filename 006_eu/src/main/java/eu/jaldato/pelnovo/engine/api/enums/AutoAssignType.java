/*
 * Include or exclude, each bound to a short key, with lookup from key back to constant.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;

public enum AutoAssignType {
    INCLUDE("inc"),
    EXCLUDE("exc");
    private final String key;
    /**
     * Exact, case-sensitive match, so "inc" gives INCLUDE, while "INC" or null throws
     * IllegalArgumentException with the input as message.
     */
    public static AutoAssignType getByKey(String typeStr) {
        return Arrays.stream(AutoAssignType.values()).filter(t -> t.getKey().equals(typeStr)).findFirst().orElseThrow(() -> new IllegalArgumentException(typeStr));
    }

    public String getName() {
        return name();
    }

    public String getKey() {
        return key;
    }

    AutoAssignType(String key) {
        this.key = key;
    }
}
