/*
 * Enumerates migration statuses with display descriptions and parses an exact upper-case status
 * name into one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum MigrationStatusType {
    MIGRATING("Migrating"),
    ERROR("Error"),
    SUCCESS("Success"),
    COMPLETING("Completing"),
    NONE("None"),
    STARTING("Starting");

    private final String description;

    /**
     * Case-sensitive: "COMPLETING" gives COMPLETING, but "completing" or "Completing" throws
     * IllegalArgumentException; NONE is an ordinary value reached only through the string "NONE",
     * not a default for unknown input.
     */
    public static MigrationStatusType fromString(String status) {
        return switch (status) {
            case "MIGRATING" -> MIGRATING;
            case "ERROR" -> ERROR;
            case "SUCCESS" -> SUCCESS;
            case "COMPLETING" -> COMPLETING;
            case "NONE" -> NONE;
            case "STARTING" -> STARTING;
            default -> throw new IllegalArgumentException("Invalid migration status type: " + status);
        };
    }
}
