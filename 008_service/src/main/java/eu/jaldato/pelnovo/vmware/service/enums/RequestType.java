/*
 * Lists the kinds of disk-access request, each paired with a fixed log message text that
 * getOperation returns.
 */
package eu.jaldato.pelnovo.vmware.service.enums;

/**
 * String operation - arg for log4j2 (CONNECT)
 */
public enum RequestType {

    /**
     * Only this text has a {} placeholder, so its log call must supply an argument.
     */
    CONNECT("Connecting to host via VixDiskLib: {}"),
    OPEN_DISK_HANDLER("Opening disk"),
    CLOSE_DISK_HANDLER("Closing disk"),
    READ_DISK("Reading disk"),
    WRITE_DISK("Writing disk"),
    DISCONNECT("Disconnecting"),
    PREPARE_FOR_ACCESS("Preparing for access"),
    END_OF_ACCESS("Ending of access"),
    CANCEL_TASK("Cancelling"),
    UPDATE_PROGRESS("Updating progress");

    private final String operation;

    RequestType(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }
}
