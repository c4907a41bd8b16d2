/*
 * Kinds of operations that a connector request or response names in its requestType field.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.connector;

public enum RequestType {
    CONNECT,
    OPEN_DISK_HANDLER,
    CLOSE_DISK_HANDLER,
    READ_DISK,
    WRITE_DISK,
    DISCONNECT,
    PREPARE_FOR_ACCESS,
    END_OF_ACCESS,
    CANCEL_TASK,
    UPDATE_PROGRESS
}
