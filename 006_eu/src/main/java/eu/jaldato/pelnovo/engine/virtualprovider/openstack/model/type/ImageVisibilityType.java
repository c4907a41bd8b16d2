/*
 * Enumerates image visibility values with display descriptions and parses an upper-case constant
 * name into one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ImageVisibilityType {
    PUBLIC("Public"),
    PRIVATE("Private"),
    UNKNOWN("Unknown");

    private final String description;

    /**
     * Only "PUBLIC", "PRIVATE" and "UNKNOWN" match; any other text, including lower-case "public",
     * throws IllegalArgumentException, so UNKNOWN is not a fallback.
     */
    public static ImageVisibilityType fromString(String type) {
        return switch (type) {
            case "PUBLIC" -> PUBLIC;
            case "PRIVATE" -> PRIVATE;
            case "UNKNOWN" -> UNKNOWN;
            default -> throw new IllegalArgumentException("Invalid image visibility type: " + type);
        };
    }
}
