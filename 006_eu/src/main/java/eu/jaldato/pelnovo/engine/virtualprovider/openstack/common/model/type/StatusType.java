/*
 * Represents server status values, each with a readable label, and offers two parsers that handle
 * bad input differently. fromString is strict and throws on anything but an exact constant name.
 * from never throws and maps missing or unknown text to UNKNOWN or UNRECOGNIZED, letting
 * processing continue.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type;

public enum StatusType {

    ACTIVE("Active"),
    BUILD("Build"),
    REBUILD("Rebuild"),
    SUSPENDED("Suspended"),
    PAUSED("Paused"),
    RESIZE("Resize"),
    VERIFY_RESIZE("Verify Resize"),
    REVERT_RESIZE("Revert Resize"),
    PASSWORD("Password"),
    REBOOT("Reboot"),
    HARD_REBOOT("Hard Reboot"),
    DELETED("Deleted"),
    UNKNOWN("Unknown"),
    ERROR("Error"),
    STOPPED("Stopped"),
    SHUTOFF("Shutoff"),
    MIGRATING("Migrating"),
    SHELVED("Shelved"),
    SHELVED_OFFLOADED("Shelved Offloaded"),
    RESCUE("Rescue"),
    UNRECOGNIZED("Unrecognized");

    private final String description;

    /**
     * Exact, case-sensitive match on constant names: "active" or "Hard Reboot" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static StatusType fromString(String status) {

        return switch (status) {
            case "ACTIVE" -> ACTIVE;
            case "BUILD" -> BUILD;
            case "REBUILD" -> REBUILD;
            case "SUSPENDED" -> SUSPENDED;
            case "PAUSED" -> PAUSED;
            case "RESIZE" -> RESIZE;
            case "VERIFY_RESIZE" -> VERIFY_RESIZE;
            case "REVERT_RESIZE" -> REVERT_RESIZE;
            case "PASSWORD" -> PASSWORD;
            case "REBOOT" -> REBOOT;
            case "HARD_REBOOT" -> HARD_REBOOT;
            case "DELETED" -> DELETED;
            case "UNKNOWN" -> UNKNOWN;
            case "ERROR" -> ERROR;
            case "STOPPED" -> STOPPED;
            case "SHUTOFF" -> SHUTOFF;
            case "MIGRATING" -> MIGRATING;
            case "SHELVED" -> SHELVED;
            case "SHELVED_OFFLOADED" -> SHELVED_OFFLOADED;
            case "RESCUE" -> RESCUE;
            case "UNRECOGNIZED" -> UNRECOGNIZED;
            default -> throw new IllegalArgumentException("Invalid status type: " + status);
        };
    }

    /**
     * Lenient parse: null maps to UNKNOWN, and a constant name in any case matches, so
     * "shelved_offloaded" gives SHELVED_OFFLOADED. Anything else, such as "Hard Reboot" with a
     * space, gives UNRECOGNIZED.
     */
    public static StatusType from(String value) {

        if (value == null) {
            return UNKNOWN;
        }

        // Linear scan over every constant that compares names only, never descriptions; "UNKNOWN"
        // text therefore returns UNKNOWN even though null does too.
        for (StatusType status : values()) {
            if (status.name().equalsIgnoreCase(value)) {
                return status;
            }
        }

        return UNRECOGNIZED;
    }

    public String getDescription() {

        return description;

    }

    StatusType(String description) {

        this.description = description;

    }
}
