/*
 * Four status values for a task, ending in either success or failure.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.client;

public enum TaskStatus {
    waiting,
    running,
    success,
    failed;
}
