/*
 * Enumerates image lifecycle states with display descriptions and maps status strings onto them,
 * falling back to UNRECOGNIZED for unknown text instead of throwing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ImageStatusType {
    UNRECOGNIZED("Unrecognized"),
    UNKNOWN("Unknown"),
    ACTIVE("Active"),
    SAVING("Saving"),
    ERROR("Error"),
    DELETED("Deleted"),
    QUEUED("Queued"),
    KILLED("Killed"),
    PENDING_DELETE("Pending Delete"),
    DEACTIVATED("Deactivated"),
    UPLOADING("Uploading"),
    IMPORTING("Importing");

    private final String description;

    public static ImageStatusType fromString(String status) {
        // Upper-casing first makes the match case-insensitive: "pending_delete" becomes
        // "PENDING_DELETE" and maps to PENDING_DELETE, but the description "Pending Delete"
        // becomes "PENDING DELETE", reaches default and gives UNRECOGNIZED. A null status throws
        // NullPointerException at toUpperCase.
        return switch (status.toUpperCase()) {
            case "UNKNOWN" -> UNKNOWN;
            case "ACTIVE" -> ACTIVE;
            case "SAVING" -> SAVING;
            case "ERROR" -> ERROR;
            case "DELETED" -> DELETED;
            case "QUEUED" -> QUEUED;
            case "KILLED" -> KILLED;
            case "PENDING_DELETE" -> PENDING_DELETE;
            case "DEACTIVATED" -> DEACTIVATED;
            case "UPLOADING" -> UPLOADING;
            case "IMPORTING" -> IMPORTING;
            // The literal "UNRECOGNIZED" has no case of its own and also lands here.
            default -> UNRECOGNIZED;
        };
    }
}
