/*
 * Lists the kinds of failure a Swift connector reports. Each constant carries a fixed
 * human-readable text, and SwiftConnectorException starts its message with that text.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

public enum SwiftConnectorError {

    GENERAL_ERROR("General error"),
    CONTAINER_DOES_NOT_EXIST("Container does not exist"),
    OBJECT_DOES_NOT_EXIST("Object does not exist"),
    VERSION_CONTAINER_DOES_NOT_EXIST("Container for versions does not exist"),
    FAILED_TO_GET_CONTAINER("Failed to get container"),
    BACKUP_FAILED("Backup failed"),
    RESTORE_FAILED("Restore failed"),
    LISTING_FAILED("Listing failed"),
    FILE_DELETION_FAILED("File deletion failed"),
    CONTAINER_DELETION_FAILED("Container deletion failed"),
    UPLOAD_FAILED("File could not be uploaded");


    /**
     * Fixed text for each constant. SwiftConnectorException.getMessage begins with this text and
     * may add the cause's message after it.
     */
    private final String defaultMessage;

    SwiftConnectorError(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public String getDefaultMessage() {
        return this.defaultMessage;
    }
}
