/*
 * Lifecycle states from pending through complete or error, including retry and deletion phases.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api;

public enum VGState {
    PENDING,
    RUNNING,
    COMPLETE,
    ERROR,
    DELETE_PENDING,
    RETRY,
    DELETE_IN_PROGRESS
}
