/*
 * Enumerates failures of a cloud integration that covers service-account keys, storage buckets,
 * disk snapshots, disk and instance import, and node placement. Each constant stores its default
 * message when it is constructed. The two interface methods only read back the constant's name and
 * that text, so the set of codes is fixed at compile time.
 */
package eu.jaldato.pelnovo.engine.exception.errorcode;

public enum GcpErrorCode implements ErrorCodeWithMessage {
    CANNOT_LOAD_KEY("Service account key could not be loaded"),
    /**
     * Unlike the other messages, this one tells the user how to fix the problem, by enabling
     * bucket versioning, and includes instructions text.
     */
    VERSIONING_DISABLED("Please enable bucket versioning. For instructions see: https://cloud.google.com/storage/docs/using-object-versioning#enable"),
    UPLOAD_FAILED("File could not be uploaded"),
    DELETION_FAILED("Failed to delete file"),
    BUCKET_NAME_NOT_SET("Bucket name has not been provided"),
    FILE_NOT_FOUND("File not found"),
    DISK_SNAPSHOT_NOT_FOUND("Disk snapshot not found"),
    PROJECTID_NOT_FOUND("Project ID has not been found inside service account key"),
    INCORRECT_KEY_FORMAT("Incorrect service account key format"),
    CANNOT_CREATE_CREDENTIALS("Cannot create Google Credentials"),
    CANNOT_CREATE_CLIENT("Cannot create api client"),
    MISSING_PROPERTIES("Resource has missing properties"),
    CANNOT_FIND_ATTACHED_DEVICE("Cannot find attached device"),
    OPERATION_ERROR("Operation execution error"),
    DISK_EXPORT_ERROR("Error occurred during disk export"),
    METADATA_EXPORT_ERROR("Error occurred during metadata export"),
    METADATA_READ_ERROR("Error occurred during reading metadata file"),
    MISSING_METADATA_FILE("Cannot find metadata file"),
    FETCH_MAC_ADDRESS_ERROR("Failed to fetch MAC address"),
    PROXY_VM_ERROR("Node is not running on instance inside GCP"),
    RESOURCE_NOT_FOUND("GCP Resource not found"),
    URL_REGEX_NO_MATCH("URL is not matching regex"),
    /**
     * OpenNebulaErrorCode has a constant with the same name and message, so getErrorCode returns
     * an identical string for both; check the enum type when the source matters.
     */
    INCREMENTAL_SNAPSHOT_CREATION_ERROR("Failed to create incremental snapshot"),
    DISK_IMPORT_ERROR("Failed to import disk"),
    DATA_IMPORT_ERROR("Failed to import data to disk"),
    DISK_DATA_MERGE_ERROR("Failed to merge incremental disk data"),
    INSTANCE_IMPORT_ERROR("Failed to import instance"),
    DISK_NAME_GENERATION_ERROR("Max generated disk name version reached"),
    VM_PLACEMENT_ERROR("Node is in different zone than instance"),
    RESTORE_DESTINATION_ERROR("Node is in different zone than restore destination"),
    PROXY_VM_CONFIGURATION_ERROR("Node configuration associated with this node is assigned to the wrong zone");

    private final String defaultMessage;

    @Override
    public String getErrorCode() {
        // Returns the constant's identifier, e.g. UPLOAD_FAILED gives "UPLOAD_FAILED", so renaming
        // a constant changes the code that clients receive.
        return name();
    }

    GcpErrorCode(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    @Override
    public String getDefaultMessage() {
        return defaultMessage;
    }
}
