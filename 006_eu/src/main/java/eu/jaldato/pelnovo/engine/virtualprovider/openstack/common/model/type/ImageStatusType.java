/*
 * Converts image status text into constants that each hold a readable label. Parsing is lenient:
 * unmatched text becomes UNRECOGNIZED instead of causing an error.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type;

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

        // Upper-casing first makes matching case-insensitive, so "pending_delete" becomes
        // "PENDING_DELETE" and maps to PENDING_DELETE; a null status throws NullPointerException
        // at toUpperCase.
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
            // Unmatched input falls through to UNRECOGNIZED, including the text "UNRECOGNIZED"
            // itself and hyphenated forms such as "pending-delete".
            default -> UNRECOGNIZED;

        };

    }

    public String getDescription() {

        return description;

    }

    ImageStatusType(String description) {

        this.description = description;

    }
}
