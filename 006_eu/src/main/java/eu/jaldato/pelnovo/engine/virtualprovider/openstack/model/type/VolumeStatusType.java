/*
 * Enumerates volume statuses with display descriptions and parses several spellings of each, so
 * the same status given as an enum name, a description or a lower-case hyphenated value maps to
 * one constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum VolumeStatusType {
    AVAILABLE("Available"),
    ATTACHING("Attaching"),
    BACKING_UP("Backing up"),
    CREATING("Creating"),
    DELETING("Deleting"),
    DOWNLOADING("Downloading"),
    UPLOADING("Uploading"),
    ERROR("Error"),
    ERROR_DELETING("Error deleting"),
    ERROR_RESTORING("Error restoring"),
    IN_USE("In use"),
    RESTORING_BACKUP("Restoring backup"),
    DETACHING("Detaching"),
    RETYPING("Retyping"),
    UNRECOGNIZED("Unrecognized");


    private final String description;

    /**
     * Each case lists its accepted spellings explicitly and nothing is case-folded: "IN_USE", "In
     * use" and "in-use" all give IN_USE, while "In Use" or "IN-USE" throws
     * IllegalArgumentException. A null status throws NullPointerException from the switch.
     */
    public static VolumeStatusType fromString(String status) {
        return switch (status) {
            case "AVAILABLE", "Available", "available" -> AVAILABLE;
            case "ATTACHING", "Attaching", "attaching" -> ATTACHING;
            // Both Backing_up and the description Backing up are accepted; the
            // lower-case form is backing-up with a hyphen.
            case "BACKING_UP", "Backing_up", "Backing up", "backing-up" -> BACKING_UP;
            case "CREATING", "Creating", "creating" -> CREATING;
            case "DELETING", "Deleting", "deleting" -> DELETING;
            case "DOWNLOADING", "Downloading", "downloading" -> DOWNLOADING;
            case "UPLOADING", "Uploading", "uploading" -> UPLOADING;
            case "ERROR", "Error", "error" -> ERROR;
            // Two-word error states accept the description with a space or the lower-case
            // hyphenated form, so "error_deleting" or "Error_deleting" throws.
            case "ERROR_DELETING", "Error deleting", "error-deleting" -> ERROR_DELETING;
            case "ERROR_RESTORING", "Error restoring", "error-restoring" -> ERROR_RESTORING;
            case "IN_USE", "In use", "in-use" -> IN_USE;
            case "RESTORING_BACKUP", "Restoring backup", "restoring-backup" -> RESTORING_BACKUP;
            case "DETACHING", "Detaching", "detaching" -> DETACHING;
            case "RETYPING", "Retyping", "retyping" -> RETYPING;
            // UNRECOGNIZED is reached only through its own three spellings; an unknown status
            // throws at default instead of mapping here.
            case "UNRECOGNIZED", "Unrecognized", "unrecognized" -> UNRECOGNIZED;
            default -> throw new IllegalArgumentException("Invalid status type: " + status);
        };
    }
}
