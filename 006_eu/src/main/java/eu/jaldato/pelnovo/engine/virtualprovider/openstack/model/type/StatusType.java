/*
 * Enumerates 21 statuses, from build and reboot phases to shelved and rescue, each with a display
 * description, and parses an exact status name into one. UNKNOWN and UNRECOGNIZED are both
 * ordinary values here, each reached only by its own name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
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
     * Each case mirrors a constant name, so multi-word statuses need their underscore form:
     * "HARD_REBOOT" gives HARD_REBOOT, but "Hard Reboot" or "hard_reboot" throws
     * IllegalArgumentException. A null status throws NullPointerException from the switch.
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
            // Any text outside the listed names, such as "SHUTDOWN", ends here rather than mapping
            // to UNKNOWN or UNRECOGNIZED.
            default -> throw new IllegalArgumentException("Invalid status type: " + status);
        };
    }

}
