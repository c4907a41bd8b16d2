/*
 * Enumerates eight image statuses with display descriptions and parses a status name into one; it
 * has none of ImageStatusType's UNKNOWN, ERROR, UPLOADING and IMPORTING values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum V2ImageStatusType {

    UNRECOGNIZED("Unrecognized"),
    QUEUED("Queued"),
    SAVING("Saving"),
    ACTIVE("Active"),
    DEACTIVATED("Deactivated"),
    KILLED("Killed"),
    DELETED("Deleted"),
    PENDING_DELETE("Pending Delete");

    private final String description;

    /**
     * Unlike ImageStatusType.fromString, this neither upper-cases nor falls back: "active" throws
     * IllegalArgumentException, and UNRECOGNIZED comes only from the literal "UNRECOGNIZED". A
     * null status throws NullPointerException.
     */
    public static V2ImageStatusType fromString(String status) {
        return switch (status) {
            case "UNRECOGNIZED" -> UNRECOGNIZED;
            case "QUEUED" -> QUEUED;
            case "SAVING" -> SAVING;
            case "ACTIVE" -> ACTIVE;
            case "DEACTIVATED" -> DEACTIVATED;
            case "KILLED" -> KILLED;
            case "DELETED" -> DELETED;
            case "PENDING_DELETE" -> PENDING_DELETE;
            default -> throw new IllegalArgumentException("Invalid image status type: " + status);
        };
    }

}
