/*
 * Lists the five states a task can be in, from UNINITIALIZED to COMPLETE or ERROR.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

public enum TaskState {
    UNINITIALIZED, QUEUED, RUNNING, COMPLETE, ERROR
}
