/*
 * Records whether a backup destination's local metadata is uninitialised or file-based, and parses
 * a status from its constant name.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum LocalMetadataBackupDestinationStatus {
    NO_METADATA_INIT("No metadata init"),
    FILE_METADATA("File metadata");

    private final String description;

    /**
     * Case-sensitive match on name(), not on description, so "FILE_METADATA" parses but "File
     * metadata" or null throws IllegalArgumentException.
     */
    public static LocalMetadataBackupDestinationStatus fromString(String typeName) {
        for (LocalMetadataBackupDestinationStatus type : LocalMetadataBackupDestinationStatus.values()) {
            if (type.name().equals(typeName))
                return type;
        }
        throw new IllegalArgumentException("Cannot create enum from " + typeName);
    }

    public String getDescription() {
        return description;
    }

    LocalMetadataBackupDestinationStatus(String description) {
        this.description = description;
    }
}
