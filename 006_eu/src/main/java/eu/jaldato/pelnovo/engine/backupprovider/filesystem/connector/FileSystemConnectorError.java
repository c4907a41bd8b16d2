/*
 * Lists the failures a file-system connector can report, each with a fixed user-facing default
 * message. FileSystemConnectorException carries one of these values and starts its getMessage text
 * with that message, adding any cause's details after a colon.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

public enum FileSystemConnectorError {

    EMPTY_CONTAINER_LIST ("Paths list cannot be empty - please configure at least one storage path"),
    FAILED_TO_COMPUTE_CONTAINER_SPACE ("Could not compute available size in backup destination - please verify access and permissions for all storage paths"),
    NULL_PATH ("Path cannot be null"),
    NULL_INPUT_STREAM ("Input stream cannot be null"),
    CANNOT_STORE ("File cannot be stored"),
    CANNOT_MOVE ("File cannot be moved"),
    FILE_NOT_FOUND ("File not found"),
    CANNOT_RESTORE ("File cannot be restored"),
    CANNOT_SET_RETENTION_LOCK ("Cannot set retention lock"),
    ENCRYPTION_NOT_SUPPORTED ("Encryption not supported"),
    FAILED_TO_CREATE_RESTORE_DIRECTORY ("Failed to create restore directory for file"),
    COULD_NOT_CREATE_DIRECTORY ("Failed to create directory");

    private final String defaultMessage;

    public String getDefaultMessage() {
        return defaultMessage;
    }

    FileSystemConnectorError(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

}
