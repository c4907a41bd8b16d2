/*
 * Maps upper-case disk config names to their constants, each carrying a display label such as
 * "Manual" for MANUAL.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type;

public enum DiskConfigType {

    MANUAL("Manual"),
    AUTO("Auto");

    private final String description;

    /**
     * Matching is exact and case-sensitive, so "MANUAL" works while "Manual" or "manual" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static DiskConfigType fromString(String type) {

        return switch (type) {

            case "MANUAL" -> MANUAL;
            case "AUTO" -> AUTO;
            default -> throw new IllegalArgumentException("Invalid disk config type: " + type);

        };


    }

    public String getDescription() {

        return description;

    }

    DiskConfigType(String description) {

        this.description = description;

    }

}
