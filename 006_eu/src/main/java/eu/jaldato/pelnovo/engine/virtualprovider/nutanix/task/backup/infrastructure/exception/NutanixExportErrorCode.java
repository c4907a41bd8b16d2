/*
 * Lists the ways a Nutanix export can fail and pairs each constant with a fixed default message.
 * Implementing ErrorCodeWithMessage lets these values be passed to ErrorCodeException, which is
 * what NutanixExportException does.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

public enum NutanixExportErrorCode implements ErrorCodeWithMessage {
    EXPORT_FAILED("Export failed"),
    INVALID_COMMAND("Invalid command"),
    ISCSI_MISSING_DEVICE_MAPPING("Missing device mapping for target"),
    ISCSI_INTERRUPTED("Interrupted while waiting for iSCSI login"),
    ISCSI_TIMEOUT_WAITING_FOR_TARGETS("Timeout waiting for iSCSI login"),
    ISCSI_DEVICE_NOT_READY("Device not ready"),

    ISCSI_TIMEOUT_WAITING_FOR_DEVICE_FILE("Timeout waiting for device file"),

    ISCSI_COULD_NOT_LOGOUT_FROM_TARGET("Could not logout from target"),
    ISCSI_COULD_NOT_LOGIN_TO_TARGET("Could not login to target"),

    /**
     * Both initiator-file messages include an operator hint to restart the iscsid service, because
     * this text is the default message reported for these failures.
     */
    ISCSI_INITIATOR_FILE_NOT_FOUND("Initiator file not found, try to restart 'iscsid' service"),
    COULD_NOT_INITIALIZE_INITIATOR_FILE("iSCSI Initiator file does not exists and reinitialization failed, try to restart 'iscsid' service"),
    COULD_NOT_FIND_IQN_VALUE("Could not find IQN value"),
    COULD_NOT_READ_IQN_VALUE("Could not read IQN value"),


    COULD_NOT_GET_CBT_MAP("Could not get CBT Map"),
    COULD_NOT_FIND_TARGET_DEVICE_FOR_DISK("Could not find target device for disk"),

    DISK_NOT_FOUND("Disk not found"),
    DISK_IS_INVALID("Disk is invalid"),

    COULD_NOT_LIST_STORAGE_VOLUMES("Could not list storage volumes from database"),

    VIRTUAL_MACHINE_NOT_FOUND("Virtual machine not found"),
    CLUSTER_NOT_FOUND("Cluster not found"),
    NO_PREVIOUS_RECOVERY_POINT_FOUND("No previous recovery point found"),
    INVENTORY_IS_NOT_VALID("Loaded export context is not valid");

    /**
     * The error code is the constant's own name, for example ISCSI_TIMEOUT_WAITING_FOR_TARGETS, so
     * renaming a constant changes the code that callers see.
     */
    @Override
    public String getErrorCode() {
        return name();
    }

    /**
     * Set once per constant from the string in its declaration and returned unchanged by
     * getDefaultMessage.
     */
    private final String defaultMessage;

    NutanixExportErrorCode(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    @Override
    public String getDefaultMessage() {
        return defaultMessage;
    }
}
