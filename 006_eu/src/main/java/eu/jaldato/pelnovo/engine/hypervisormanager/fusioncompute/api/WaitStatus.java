/*
 * Three possible outcomes of a wait: success, timeout or exception.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public enum WaitStatus {
    SUCCESS,
    TIMEOUT,
    EXCEPTION,
}
