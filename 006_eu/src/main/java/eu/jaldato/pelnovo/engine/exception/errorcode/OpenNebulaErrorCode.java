/*
 * Defines the error codes of a virtual-machine backup and restore integration driven through a
 * remote API. They cover creating and calling the API connector, waiting for VMs, images and disks
 * to reach a state, exporting, importing and reading metadata, restoring disks, and checking
 * restore targets such as host, datastores and network. Each constant holds a fixed message set by
 * the private constructor, and getErrorCode returns the constant's name.
 */
package eu.jaldato.pelnovo.engine.exception.errorcode;

/**
 * Same contract as GcpErrorCode: the code is the constant's name and the string is the default
 * message. Default messages are not guaranteed to be unique here, so compare codes, not message
 * text, when telling errors apart.
 */
public enum OpenNebulaErrorCode implements ErrorCodeWithMessage {

    /**
     * The first four codes cover the API link itself, from building the connector and URL through
     * the call to parsing its response.
     */
    CONNECTOR_CREATION_ERROR("Could not create API connector"),
    API_URL_ERROR("Could not create URL to API"),
    API_INVOCATION_ERROR("Error occurred during API invocation"),
    API_RESPONSE_PARSING_ERROR("Failed to parse API response"),
    VM_IN_FAILED_STATE("VM is in failed state"),
    VM_ERROR_OCCURRED("VM error occurred"),
    /**
     * Kept apart from TIMEOUT_WAITING_FOR_VM so callers can tell a wait cut short by interruption
     * from one that ran out of time; images and disks follow the same split.
     */
    WAITING_FOR_VM_INTERRUPTED("Waiting for VM to reach target state was interrupted"),
    TIMEOUT_WAITING_FOR_VM("Timeout occurred while waiting for VM to reach target state"),
    IMAGE_IN_FAILED_STATE("Image is in failed state"),
    WAITING_FOR_IMAGE_INTERRUPTED("Waiting for image to reach target state was interrupted"),
    TIMEOUT_WAITING_FOR_IMAGE("Timeout occurred while waiting for image to reach target state"),
    WAITING_FOR_DISK_INTERRUPTED("Waiting for attached disk to be readable was interrupted"),
    TIMEOUT_WAITING_FOR_DISK("Timeout occurred while waiting for attached disk to be readable"),
    RESOURCE_UUID_DOES_NOT_HAVE_PROPER_FORMAT("Resource UUID does not have proper format"),
    ALLOCATED_RESOURCE_DOES_NOT_HAVE_PROPER_FORMAT("Allocated resource does not have proper format"),
    /**
     * Distinct from COULD_NOT_FIND_DISK_ERROR, whose wording differs only by leaving out the VM,
     * so a handler that matches one code does not catch the other.
     */
    DISK_NOT_FOUND_ERROR("Disk was not found for VM"),
    DISK_SNAPSHOT_NOT_FOUND_ERROR("Disk snapshot was not found for VM"),
    COULD_NOT_EXPORT_VM_METADATA_ERROR("Could not export VM metadata"),
    COULD_NOT_IMPORT_VM_METADATA_ERROR("Could not import VM metadata"),
    COULD_NOT_EXPORT_IMAGE_METADATA_ERROR("Could not export image metadata"),
    COULD_NOT_RESTORE_DISK_ERROR("Could not restore disk"),
    COULD_NOT_FIND_VM_METADATA_FILE_ERROR("Could not find VM metadata backup file"),
    COULD_NOT_FIND_IMAGE_METADATA_FILE_ERROR("Could not find image metadata backup file"),
    COULD_NOT_READ_VM_METADATA_FILE_ERROR("Could not read VM metadata file"),
    COULD_NOT_READ_IMAGE_METADATA_FILE_ERROR("Could not read image metadata file"),
    COULD_NOT_FIND_DEVICE_AFTER_ATTACHMENT("Could not find device after attachment"),
    COULD_NOT_FIND_DISK_METADATA_ERROR("Could not find disk metadata"),
    COULD_NOT_FIND_DISK_ERROR("Could not find disk"),
    NODE_IS_NOT_LOCATED_ON_PROXY_VM("Node is not located on proxy VM"),
    INCORRECT_PROXY_VM_UUID("Incorrect proxy VM UUID"),
    /**
     * The codes from here to DISK_NAME_FOR_RESTORED_DISKS_DUPLICATED describe restore settings
     * that are missing, point to nothing, or conflict, such as storage that is not of image type
     * or two restored disks given the same name.
     */
    COULD_NOT_FIND_DISK_RESTORE_CONFIG("Could not find restore configuration for the disk"),
    STORAGE_NOT_SPECIFIED_FOR_RESTORE("Storage was not specified for restored disk"),
    STORAGE_SPECIFIED_FOR_RESTORE_NOT_FOUND("Storage specified for disk restore was not found"),
    STORAGE_IS_NOT_OF_IMAGE_TYPE("Storage specified for disk restore is not of type image"),
    DISK_NAME_FOR_RESTORED_DISKS_DUPLICATED("Disk name for restored disks was duplicated"),
    /**
     * Same name and message as the constant in GcpErrorCode, so the code string alone cannot show
     * which enum raised it.
     */
    INCREMENTAL_SNAPSHOT_CREATION_ERROR("Failed to create incremental snapshot"),
    FAILED_TO_CREATE_EXPORT_DIRECTORY("Failed to create export directory"),
    DATASTORE_ID_NOT_FOUND_IN_DISK_METADATA("Datastore ID not found in disk metadata"),
    HOST_ID_WAS_NOT_SPECIFIED("Host ID was not specified for restore. Could not restore VM"),
    HOST_WITH_SPECIFIED_ID_WAS_NOT_FOUND("Host with specified ID was not found"),
    UNKNOWN_DATASTORE_TYPE_ERROR("Unknown datastore type"),
    VM_WITH_THIS_NAME_ALREADY_EXISTS("Virtual machine with this name already exists"),
    SPECIFIED_SYSTEM_DATASTORE_DOES_NOT_EXIST("Specified system datastore does not exist"),
    SPECIFIED_IMAGE_DATASTORE_DOES_NOT_EXIST("Specified image datastore does not exist"),
    SYSTEM_DATASTORE_WAS_NOT_SPECIFIED("System datastore was not specified"),
    IMAGE_DATASTORE_WAS_NOT_SPECIFIED("Image datastore was not specified"),
    SYSTEM_DATASTORE_IS_IMPROPER_FOR_HOST("Selected system datastore does not have access to selected host"),
    IMAGE_DATASTORE_IS_IMPROPER_FOR_HOST("Selected image datastore does not have access to selected host"),
    NETWORK_DOES_NOT_EXIST("Network specified for restore does not exit"),
    COULD_NOT_RETRIEVE_DISK_SIZE("Could not retrieve disk size"),
    VM_IS_IN_HOTPLUG_STATUS("Could not attach disk, because VM is in HOTPLUG status");

    private final String defaultMessage;

    @Override
    public String getErrorCode() {
        // Returns the identifier itself, e.g. VM_IS_IN_HOTPLUG_STATUS, so renaming a constant
        // changes the code that callers see.
        return name();
    }

    OpenNebulaErrorCode(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    @Override
    public String getDefaultMessage() {
        return defaultMessage;
    }

}
