/*
 * Four states an operation can report, including one still running.
 */
package eu.jaldato.pelnovo.vmware.service.enums;

public enum OperationStatus {

    SUCCESS, FAILED, WARN, RUNNING
}
