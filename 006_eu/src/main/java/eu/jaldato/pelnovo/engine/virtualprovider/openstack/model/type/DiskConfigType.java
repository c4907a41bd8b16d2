/*
 * Holds the two disk configuration modes with display descriptions and parses a mode name into a
 * constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum DiskConfigType {
    MANUAL("Manual"),
    AUTO("Auto");

    private final String description;

    /**
     * Only the exact names "MANUAL" and "AUTO" are accepted; "Auto" or "auto" throws
     * IllegalArgumentException.
     */
    public static DiskConfigType fromString(String type) {
        return switch (type) {
            case "MANUAL" -> MANUAL;
            case "AUTO" -> AUTO;
            default -> throw new IllegalArgumentException("Invalid disk config type: " + type);
        };
    }
}
