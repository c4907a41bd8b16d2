/*
 * Parses volume status text into constants that each hold a readable description, e.g. IN_USE is
 * described as "In use". Parsing is strict: only the spellings listed in the switch are accepted,
 * and anything else throws, so supporting another spelling means adding it to the case label of
 * the matching constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type;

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

    public static VolumeStatusType fromString(String status) {

        // Each status accepts three spellings: the constant name, a capitalised form and a
        // lower-case form with hyphens. BACKING_UP also takes "Backing_up" besides its description
        // "Backing up". Lower-case multi-word values need hyphens, so "in_use" throws
        // IllegalArgumentException. A null status throws NullPointerException.
        return switch (status) {
            // Case labels must be unique across the whole switch, so each spelling can belong to
            // only one constant; a duplicate label would not compile.
            case "AVAILABLE", "Available", "available" -> AVAILABLE;
            case "ATTACHING", "Attaching", "attaching" -> ATTACHING;
            case "BACKING_UP", "Backing_up", "Backing up", "backing-up" -> BACKING_UP;
            case "CREATING", "Creating", "creating" -> CREATING;
            case "DELETING", "Deleting", "deleting" -> DELETING;
            case "DOWNLOADING", "Downloading", "downloading" -> DOWNLOADING;
            case "UPLOADING", "Uploading", "uploading" -> UPLOADING;
            case "ERROR", "Error", "error" -> ERROR;
            case "ERROR_DELETING", "Error deleting", "error-deleting" -> ERROR_DELETING;
            case "ERROR_RESTORING", "Error restoring", "error-restoring" -> ERROR_RESTORING;
            case "IN_USE", "In use", "in-use" -> IN_USE;
            case "RESTORING_BACKUP", "Restoring backup", "restoring-backup" -> RESTORING_BACKUP;
            case "DETACHING", "Detaching", "detaching" -> DETACHING;
            case "RETYPING", "Retyping", "retyping" -> RETYPING;
            // UNRECOGNIZED is reachable only through its own three spellings; unknown text throws
            // rather than falling back to it.
            case "UNRECOGNIZED", "Unrecognized", "unrecognized" -> UNRECOGNIZED;
            default -> throw new IllegalArgumentException("Invalid status type: " + status);
        };
    }

    public String getDescription() {

        return description;

    }

    /**
     * Each description also appears as a case label in fromString, so
     * fromString(x.getDescription()) returns x for every constant, e.g. "Restoring backup" gives
     * RESTORING_BACKUP. Changing a description without updating its case label breaks that round
     * trip.
     */
    VolumeStatusType(String description) {

        this.description = description;

    }

}
