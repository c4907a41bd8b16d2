/*
 * Outcome states that a connector operation can report in its response.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.connector;

public enum OperationStatus {
    SUCCESS, FAILED, WARN, RUNNING
}
